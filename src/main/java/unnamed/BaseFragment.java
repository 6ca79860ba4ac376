package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The AndroidX fragment base of the IR remote pages; a page builds its view in the two-argument
 * onCreateView.
 */
public abstract class BaseFragment extends Fragment {
    /** A page that sets this in its constructor gets that layout inflated and handed to onViewCreated(View). */
    public int layoutResId;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return layoutResId != 0 ? inflater.inflate(layoutResId, container, false) : null;
    }

    public void onViewCreated(View rootView) {}

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }
}
