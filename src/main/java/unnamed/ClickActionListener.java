/*
 * Turns a click into one remote-control action on the host LgRemoteActivity, picked by the fixed
 * byte code each instance holds. Key codes send d-pad and navigation keys through the activity's
 * keyControl, and do nothing while it is null. Other codes call the power, volume and media
 * controls, toggle the soft keyboard, ask for permission to read images, open the apps or channels
 * screens, or switch which control panel is shown. All state lives on the activity, whose
 * powerControl, volumeControl and mediaControl must be set before their buttons are clicked,
 * because they are not null-checked.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import renlevia.universal.tv.remote.control.R;

import com.connectsdk.service.capability.KeyControl;

import app.remote.LgRemoteActivity;

import w.a.l.AppsList;
import w.a.l.ChannelList;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Codes 0 to 17 each have their own case; any other value falls to the default branch, which
     * toggles the mouse panel.
     */
    public final byte action;

    public final LgRemoteActivity host;

    public ClickActionListener(LgRemoteActivity activity, byte action) {
        this.action = action;
        host = activity;
    }

    @Override
    public final void onClick(View view) {
        LgRemoteActivity activity = host;
        switch (action) {
            case 0:
                if (activity.keyControl != null) {
                    activity.keyControl.ok(null);
                }
                break;
            case 1:
                // The button's selected state records whether the keyboard is up, so each click
                // flips it. Hiding uses the edit field's window token with no flags; showing
                // passes flag 2, SHOW_FORCED.
                if (activity.keyboardButton.isSelected()) {
                    activity.keyboardButton.setSelected(false);
                    ((InputMethodManager)activity.getSystemService(
                            "input_method")).hideSoftInputFromWindow(
                                    activity.editField.getWindowToken(),
                                    0);
                } else {
                    activity.keyboardButton.setSelected(true);
                    // Focus must move to the edit field first, so that getCurrentFocus on the next
                    // line returns it as the view to type into.
                    activity.editField.requestFocus();
                    InputMethodManager imm = (InputMethodManager)activity.getSystemService(
                            "input_method");
                    imm.showSoftInput(activity.getCurrentFocus(), 2);
                }
                break;
            case 2:
                if (activity.keyControl != null) {
                    activity.keyControl.up(null);
                }
                break;
            case 3:
                if (activity.keyControl != null) {
                    activity.keyControl.left(null);
                }
                break;
            case 4:
                if (activity.keyControl != null) {
                    activity.keyControl.right(null);
                }
                break;
            case 5:
                if (activity.keyControl != null) {
                    activity.keyControl.down(null);
                }
                break;
            case 6:
                if (activity.keyControl != null) {
                    activity.keyControl.back(null);
                }
                break;
            case 7:
                if (activity.keyControl != null) {
                    activity.keyControl.home(null);
                }
                break;
            case 8:
                activity.powerControl.powerOff(null);
                break;
            case 9:
                // The checkbox's checked state is sent as the mute flag: checked mutes, unchecked
                // unmutes.
                activity.volumeControl.setMute(activity.muteCheckBox.isChecked(), null);
                if (!activity.muteCheckBox.isChecked()) {
                    activity.muteCheckBox.isChecked();
                }
                break;
            case 10:
                // Both volume buttons share code 10, and the clicked view's id picks the
                // direction; a click from any other view does nothing.
                switch (view.getId()) {
                    case R.id.volume_DOWN:
                        activity.volumeControl.volumeDown(null);
                        break;
                    case R.id.volume_UP:
                        activity.volumeControl.volumeUp(null);
                        break;
                    default:
                        break;
                }
                break;
            case 11:
                activity.mediaControl.play(null);
                break;
            case 12:
                activity.mediaControl.rewind(null);
                break;
            case 13:
                activity.mediaControl.fastForward(null);
                break;
            // On API 33 and later READ_MEDIA_IMAGES is requested, earlier READ_EXTERNAL_STORAGE;
            // the result callback must check for request code 1.
            case 14:
                // The gallery opens from onRequestPermissionsResult once reading media is allowed.
                ActivityCompat.requestPermissions(activity, new String[]{Build.VERSION.SDK_INT >= 33
                        ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE"}, 1);
                break;
            case 15:
                final Intent intent4 = new Intent(activity, AppsList.class);
                activity.startActivity(intent4);
                break;
            case 16:
                final Intent intent2 = new Intent(activity, ChannelList.class);
                activity.startActivity(intent2);
                break;
            case 17:
                // Flips between the dialpad and the circle pad. If the dialpad is showing, it is
                // hidden and the circle shown; otherwise the dialpad, left and right layouts are
                // shown and the circle and mouse hidden.
                if(activity.dialpadLayout.getVisibility() == View.VISIBLE) {
                    activity.dialpadLayout.setVisibility(View.INVISIBLE);
                    activity.circleLayout.setVisibility(View.VISIBLE);
                    activity.mouseLayout.setVisibility(View.INVISIBLE);
                }
                else{
                    activity.dialpadLayout.setVisibility(View.VISIBLE);
                    activity.circleLayout.setVisibility(View.INVISIBLE);
                    activity.mouseLayout.setVisibility(View.INVISIBLE);
                    activity.leftLayout.setVisibility(View.VISIBLE);
                    activity.rightLayout.setVisibility(View.VISIBLE);
                }
                if(activity.mouseLayout.getVisibility() == View.VISIBLE){
                    activity.dialpadLayout.setVisibility(View.INVISIBLE);
                    activity.leftLayout.setVisibility(View.VISIBLE);
                    activity.rightLayout.setVisibility(View.VISIBLE);
                    activity.mouseLayout.setVisibility(View.INVISIBLE);
                    activity.circleLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Flips the mouse panel. When it is visible, the circle, left and right layouts
                // come back and the dialpad stays hidden; otherwise the mouse is shown over a
                // hidden dialpad and circle, and left and right keep their current visibility.
                if(activity.mouseLayout.getVisibility() == View.VISIBLE){
                    activity.dialpadLayout.setVisibility(View.INVISIBLE);
                    activity.leftLayout.setVisibility(View.VISIBLE);
                    activity.rightLayout.setVisibility(View.VISIBLE);
                    activity.mouseLayout.setVisibility(View.INVISIBLE);
                    activity.circleLayout.setVisibility(View.VISIBLE);
                }
                else{
                    activity.mouseLayout.setVisibility(View.VISIBLE);
                    activity.dialpadLayout.setVisibility(View.INVISIBLE);
                    activity.circleLayout.setVisibility(View.INVISIBLE);
                }
        }
    }
}
