/*
 * Finds views by id inside the fragment's current view and reports an error through Errors.fail
 * when the fragment has no view.
 */
package unnamed;

import android.view.View;

public final class FragmentViewFinder extends Geometry {

    public final BaseFragment fragment;

    public FragmentViewFinder(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View findViewById(int id) {
        BaseFragment fragment = this.fragment;
        View view = fragment.view;
        // If Errors.fail returns, the caller gets null, so callers can check hasView first.
        if (view != null) return view.findViewById(id);
        Errors.fail(Hashing.concat("Fragment ", fragment, " does not have a view"));
        return null;
    }

    @Override
    public final boolean hasView() {
        return fragment.view != null;
    }

}
