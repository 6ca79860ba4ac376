package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.connectsdk.core.AppInfo;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.sessions.LaunchSession;

import app.remote.LgRemoteActivity;
import w.a.l.AppsList;

/**
 * A tapped app in the LG apps list is launched on the TV; its session is kept.
 */
public final class AppClickListener implements AdapterView.OnItemClickListener, Launcher.AppLaunchListener {
    public final AppsList screen;

    public AppClickListener(AppsList screen) {
        this.screen = screen;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        AppInfo app = (AppInfo) adapterView.getItemAtPosition(position);
        LgRemoteActivity.launcher.launchAppWithInfo(app, this);
    }

    @Override
    public final void onSuccess(LaunchSession session) {
        screen.launchSession = session;
    }

    @Override
    public final void onError(ServiceCommandError error) {
    }
}
