/*
 * Decides whether a TLS hostname is accepted. The platform's default verifier is tried first; if
 * it refuses, the hostname is still accepted when it equals the saved URL, the fragment URL or the
 * activity's TV IP, checked in that order. Each outcome is logged as an event, and a rejection
 * records which of the stored values were present.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import app.remote.VizioRemoteActivity;

import java.util.Collections;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class VizioHostnameVerifier implements HostnameVerifier {
    public final VizioRemoteActivity aBrowser;

    public VizioHostnameVerifier(VizioRemoteActivity activity) {
        this.aBrowser = activity;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        // A null or empty hostname is refused before any other check runs.
        if (hostname == null || hostname.isEmpty()) {
            ClickFeedback.logEvent("vizio_ssl_rejected", Collections.singletonMap("reason", "null_hostname"));
            return false;
        } else if (HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)) {
            ClickFeedback.logEvent("vizio_ssl_default_ok", Collections.emptyMap());
            return true;
        } else {
            String savedUrl = AppState.savedUrl;
            // Only exact string equality counts, so a stored value that includes a scheme or port
            // does not match a bare hostname.
            if (savedUrl != null && !savedUrl.isEmpty() && hostname.equals(savedUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("match_source", "savedurl");
                ClickFeedback.logEvent("vizio_ssl_lan_ok", VizioRemoteActivity.bundleToStringMap(bundle));
                return true;
            }
            String fragmentUrl = AppState.fragmentUrl;
            if (fragmentUrl != null && !fragmentUrl.isEmpty() && hostname.equals(fragmentUrl)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("match_source", "fragment_url");
                ClickFeedback.logEvent("vizio_ssl_lan_ok", VizioRemoteActivity.bundleToStringMap(bundle2));
                return true;
            }
            VizioRemoteActivity activity = this.aBrowser;
            String tvIp = activity.tvIp;
            // tvIp is read from the activity at verification time, so it reflects the latest value
            // set there.
            if (tvIp != null && !tvIp.isEmpty() && hostname.equals(activity.tvIp)) {
                Bundle bundle4 = new Bundle();
                bundle4.putString("match_source", "");
                ClickFeedback.logEvent("vizio_ssl_lan_ok", VizioRemoteActivity.bundleToStringMap(bundle4));
                return true;
            }
            Bundle bundle3 = new Bundle();
            // Only presence flags are logged here, not the stored values themselves.
            bundle3.putString("had_savedurl", (savedUrl == null || savedUrl.isEmpty()) ? "false" : "true");
            bundle3.putString("had_fragment_url", (fragmentUrl == null || fragmentUrl.isEmpty()) ? "false" : "true");
            ClickFeedback.logEvent("vizio_ssl_rejected", VizioRemoteActivity.bundleToStringMap(bundle3));
            Log.w("", "HostnameVerifier: rejected hostname=" + hostname);
            return false;
        }
    }
}
