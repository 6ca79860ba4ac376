// Stand-in for Connect SDK (not served by Maven Central): only the members this app calls.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.Launcher.AppLaunchListener;

public interface ExternalInputControl {
    String[] Capabilities = {"ExternalInputControl.Picker.Launch"};

    void launchInputPicker(AppLaunchListener listener);
}
