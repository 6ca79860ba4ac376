package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import renlevia.universal.tv.remote.control.R;

/**
 * The flipper button of an IR remote: shows the next page of the remote's viewflipper. The kind
 * only tells the screens apart.
 */
public final class FlipperClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public FlipperClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        View root = target instanceof Fragment ? ((Fragment) target).requireView()
                : ((Activity) target).getWindow().getDecorView();
        ((ViewFlipper) root.findViewById(R.id.viewflipper)).showNext();
    }
}
