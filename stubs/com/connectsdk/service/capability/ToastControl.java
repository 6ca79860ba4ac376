// Stand-in for Connect SDK (not served by Maven Central): only the members this app calls.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface ToastControl {
    String[] Capabilities = {"ToastControl.Show"};

    void showToast(String message, ResponseListener<Object> listener);
}
