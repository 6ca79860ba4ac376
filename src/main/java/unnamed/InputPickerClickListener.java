package unnamed;

import android.view.View;

import app.remote.LgRemoteActivity;

/**
 * The LG input button opens the TV's input picker.
 */
public final class InputPickerClickListener implements View.OnClickListener {
    public final LgRemoteActivity activity;

    public InputPickerClickListener(LgRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.externalInputControl != null) {
            activity.externalInputControl.launchInputPicker(null);
        }
    }
}
