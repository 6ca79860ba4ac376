/*
 * Shows the premium screen in Compose and records a "paywall_view" analytics event. The event
 * carries the launching intent's "source" extra, sanitized, or "unknown" when the extra is absent.
 */
package d.i.v.a.activities;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import com.google.firebase.analytics.FirebaseAnalytics;

import unnamed.BaseActivity;
import unnamed.ThemeHelper;
import unnamed.ClickFeedback;
import unnamed.PremiumContent;

public final class PremiumActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.apply(this);
        // Logging only when there is no saved state keeps a recreation, such as a rotation, from
        // counting a second view.
        if(savedInstanceState == null) {
            FirebaseAnalytics analytics = ClickFeedback.analytics();
            String source = this.getIntent().getStringExtra("source");
            if(source == null) {
                source = "unknown";
            }

            Bundle params = new Bundle();
            params.putString("source", ClickFeedback.sanitize(source));
            analytics.logEvent("paywall_view", params);
        }

        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-683150661, true, new PremiumContent(this, (byte) 0)));
    }
}
