// Stand-in for Connect SDK (not served by Maven Central): only the members this app calls.
package com.connectsdk.service.capability;

import com.connectsdk.core.AppInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.sessions.LaunchSession;

import java.util.List;

public interface Launcher {
    interface AppListListener extends ResponseListener<List<AppInfo>> {}

    interface AppInfoListener extends ResponseListener<AppInfo> {}

    interface AppLaunchListener extends ResponseListener<LaunchSession> {}

    void getAppList(AppListListener listener);

    ServiceSubscription<AppInfoListener> subscribeRunningApp(AppInfoListener listener);

    void launchAppWithInfo(AppInfo appInfo, AppLaunchListener listener);
}
