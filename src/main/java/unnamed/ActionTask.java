/*
 * Runs one of two click actions, chosen by which constructor set kind. Kind 0 holds a MutableState
 * and a Tracker: only when flag is true does it play the click sound, set the state to true and
 * track the "apps" key. Kind 1 holds a Context and a Device: it always plays the sound and opens
 * AppsListActivity only when flag is false. Both branches return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import d.i.v.a.activities.AppsListActivity;
import d.i.v.a.controller.Device;

public final class ActionTask implements Callable2 {
    public final byte kind;
    public final boolean flag;
    /**
     * Holds a Context for kind 1 or a MutableState for kind 0, and second holds a Device or a
     * Tracker. The casts in invoke work only while kind matches the constructor that filled these
     * fields.
     */
    public final Object first;
    public final Object second;
    public final View view;
    public final ViewCallback callback;

    public ActionTask(boolean flag, Context first, Device second, View view, ViewCallback callback) {
        kind = 1;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.view = view;
        this.callback = callback;
    }

    public ActionTask(boolean flag, View view, ViewCallback callback, MutableState first, Tracker second) {
        kind = 0;
        this.flag = flag;
        this.view = view;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (flag) {
                    RemoteScreenKt2.playClickSound(view, callback, false);
                    ((MutableState) first).setValue(Boolean.TRUE);
                    ((Tracker) second).track(KeyClassifier.classifyKey("apps"));
                }
                return Unit.INSTANCE;
            default:
                Context context = (Context) first;
                Device device = (Device) second;
                RemoteControlScreenKt.playClickSound(view, callback, false);
                // Unlike kind 0, the sound plays whatever flag is. Only a false flag starts the
                // activity, which gets the device under the extra "selected_device".
                if (!flag) {
                    context.startActivity(new Intent(context, AppsListActivity.class).putExtra("selected_device", device));
                }
                return Unit.INSTANCE;
        }
    }
}
