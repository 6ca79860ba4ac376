package unnamed;

import com.connectsdk.core.AppInfo;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

import w.a.l.AppsList;

/**
 * The TV's app list fills the LG apps screen.
 */
public final class AppListCallback implements Launcher.AppListListener {
    public final AppsList screen;

    public AppListCallback(AppsList screen) {
        this.screen = screen;
    }

    @Override
    public final void onSuccess(List<AppInfo> apps) {
        screen.adapter.clear();
        screen.adapter.addAll(apps);
    }

    @Override
    public final void onError(ServiceCommandError error) {
    }
}
