// Stand-in for Connect SDK (not served by Maven Central): only the members this app calls.
package com.connectsdk.service.sessions;

public class LaunchSession {
    private final String appId;
    private final String sessionId;

    public LaunchSession(String appId, String sessionId) {
        this.appId = appId;
        this.sessionId = sessionId;
    }

    public String getAppId() { return appId; }

    public String getSessionId() { return sessionId; }
}
