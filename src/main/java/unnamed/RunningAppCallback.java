package unnamed;

import com.connectsdk.core.AppInfo;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;

import w.a.l.AppsList;

/**
 * Marks the app the TV is running in the LG apps list.
 */
public final class RunningAppCallback implements Launcher.AppInfoListener {
    public final AppsList screen;

    public RunningAppCallback(AppsList screen) {
        this.screen = screen;
    }

    @Override
    public final void onSuccess(AppInfo app) {
        screen.adapter.currentId = app.getId();
        screen.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(ServiceCommandError error) {
    }
}
