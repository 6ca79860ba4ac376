/*
 * Checkbox listener for OneScreenActivity that shows one of its views while the box is checked and
 * hides it with GONE when unchecked. Because GONE is used, the hidden view takes no layout space.
 * mode picks the view: 0 for otherEditText, 1 for checkbox1EditText, 2 for
 * requirementCheckbox2Button, any other value for extraOptionView.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import renlevia.universal.tv.remote.control.activities.OneScreenActivity;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction, so each checkbox needs its own listener instance.
     */
    public final byte mode;
    public final OneScreenActivity activity;

    public VisibilityToggleListener(OneScreenActivity oneScreenActivity, byte mode) {
        this.mode = mode;
        this.activity = oneScreenActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (this.mode) {
            case 0:
                OneScreenActivity oneScreenActivity = this.activity;
                // Visibility is set on every call, even when the view already has the target
                // value.
                if (checked) {
                    oneScreenActivity.otherEditText.setVisibility(View.VISIBLE);
                    return;
                } else {
                    oneScreenActivity.otherEditText.setVisibility(View.GONE);
                    return;
                }
            case 1:
                OneScreenActivity oneScreenActivity2 = this.activity;
                if (checked) {
                    oneScreenActivity2.checkbox1EditText.setVisibility(View.VISIBLE);
                    return;
                } else {
                    oneScreenActivity2.checkbox1EditText.setVisibility(View.GONE);
                    return;
                }
            case 2:
                OneScreenActivity oneScreenActivity3 = this.activity;
                if (checked) {
                    oneScreenActivity3.requirementCheckbox2Button.setVisibility(View.VISIBLE);
                    return;
                } else {
                    oneScreenActivity3.requirementCheckbox2Button.setVisibility(View.GONE);
                    return;
                }
            // Every value other than 0, 1 and 2 lands here, so mode 3 or -1 both toggle
            // extraOptionView.
            default:
                OneScreenActivity oneScreenActivity4 = this.activity;
                if (checked) {
                    oneScreenActivity4.extraOptionView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    oneScreenActivity4.extraOptionView.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
