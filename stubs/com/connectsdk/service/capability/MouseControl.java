// Stand-in for Connect SDK (not served by Maven Central): only the members this app calls.
package com.connectsdk.service.capability;

public interface MouseControl {
    String[] Capabilities = {"MouseControl.Connect", "MouseControl.Move", "MouseControl.Click", "MouseControl.Scroll"};

    void connectMouse();

    void disconnectMouse();

    void click();

    void move(double dx, double dy);

    void scroll(double dx, double dy);
}
