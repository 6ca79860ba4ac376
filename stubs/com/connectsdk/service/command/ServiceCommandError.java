// Stand-in for Connect SDK (not served by Maven Central): only the members this app calls.
package com.connectsdk.service.command;

public class ServiceCommandError extends Error {
    private final int code;
    private final Object payload;

    public ServiceCommandError(int code, String message, Object payload) {
        super(message);
        this.code = code;
        this.payload = payload;
    }

    public int getCode() { return code; }

    public Object getPayload() { return payload; }
}
