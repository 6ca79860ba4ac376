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
    public final boolean verify(String str, SSLSession sSLSession) {
        if (str == null || str.isEmpty()) {
            ClickFeedback.logEvent("vizio_ssl_rejected", Collections.singletonMap("reason", "null_hostname"));
            return false;
        } else if (HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession)) {
            ClickFeedback.logEvent("vizio_ssl_default_ok", Collections.emptyMap());
            return true;
        } else {
            String str2 = AppState.savedUrl;
            if (str2 != null && !str2.isEmpty() && str.equals(str2)) {
                Bundle bundle = new Bundle();
                bundle.putString("match_source", "savedurl");
                ClickFeedback.logEvent("vizio_ssl_lan_ok", VizioRemoteActivity.bundleToStringMap(bundle));
                return true;
            }
            String str3 = AppState.fragmentUrl;
            if (str3 != null && !str3.isEmpty() && str.equals(str3)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("match_source", "fragment_url");
                ClickFeedback.logEvent("vizio_ssl_lan_ok", VizioRemoteActivity.bundleToStringMap(bundle2));
                return true;
            }
            VizioRemoteActivity activity = this.aBrowser;
            String str4 = activity.tvIp;
            if (str4 != null && !str4.isEmpty() && str.equals(activity.tvIp)) {
                Bundle bundle4 = new Bundle();
                bundle4.putString("match_source", "");
                ClickFeedback.logEvent("vizio_ssl_lan_ok", VizioRemoteActivity.bundleToStringMap(bundle4));
                return true;
            }
            Bundle bundle3 = new Bundle();
            bundle3.putString("had_savedurl", (str2 == null || str2.isEmpty()) ? "false" : "true");
            bundle3.putString("had_fragment_url", (str3 == null || str3.isEmpty()) ? "false" : "true");
            ClickFeedback.logEvent("vizio_ssl_rejected", VizioRemoteActivity.bundleToStringMap(bundle3));
            Log.w("", "HostnameVerifier: rejected hostname=" + str);
            return false;
        }
    }
}
