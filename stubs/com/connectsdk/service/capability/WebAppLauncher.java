// Stand-in for Connect SDK (not served by Maven Central): only the members this app calls.
package com.connectsdk.service.capability;

public interface WebAppLauncher {
}
