// Stand-in for Connect SDK (not served by Maven Central): only the members this app calls.
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

public final class Util {
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void runOnUI(Runnable r) {
        main.post(r);
    }

    public static <T> void postSuccess(final ResponseListener<T> listener, final T value) {
        if (listener != null) runOnUI(() -> listener.onSuccess(value));
    }

    public static void postError(final ResponseListener<?> listener, final ServiceCommandError error) {
        if (listener != null) runOnUI(() -> listener.onError(error));
    }
}
