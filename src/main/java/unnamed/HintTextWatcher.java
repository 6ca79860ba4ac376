package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import app.remote.RemoteActivity;

/**
 * The text overlay's hint: with no text it sits over the field, small and dim; once there is
 * text it moves up to full size and the hint colour.
 */
public final class HintTextWatcher implements TextWatcher {
    public final RemoteActivity activity;
    public final int translationY;
    public final float scale;
    public final int colorDefault;
    public final int colorHint;

    public HintTextWatcher(RemoteActivity activity, int translationY, float scale, int colorDefault, int colorHint) {
        this.activity = activity;
        this.translationY = translationY;
        this.scale = scale;
        this.colorDefault = colorDefault;
        this.colorHint = colorHint;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        TextView hint = activity.hintText;
        if (hint.getText().length() == 0) {
            return;
        }
        boolean empty = s.length() == 0;
        hint.setVisibility(View.VISIBLE);
        ViewPropertyAnimator animator = hint.animate()
                .translationY(empty ? translationY : 0)
                .scaleX(empty ? scale : 1f)
                .scaleY(empty ? scale : 1f)
                .alpha(empty ? 0.5f : 1f);
        activity.animateTextColor(animator, hint, empty ? colorDefault : colorHint);
    }
}
