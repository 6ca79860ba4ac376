// Stand-in for Connect SDK (not served by Maven Central): only the members this app calls.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

public interface TextInputControl {
    String[] Capabilities = {"TextInputControl.Send", "TextInputControl.Enter", "TextInputControl.Delete",
            "TextInputControl.Subscribe"};

    /** Reports whether the TV's keyboard is up. */
    interface TextInputStatusListener extends ResponseListener<Boolean> {}

    ServiceSubscription<TextInputStatusListener> subscribeTextInputStatus(TextInputStatusListener listener);

    void sendText(String input);

    void sendEnter();

    void sendDelete();
}
