/*
 * Copies the topics ad-personalization consent value from a consent map into stored settings, but
 * only while the matching flag is on.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;

public final class AdTopicsConsentHandler implements MapParamsHandler {
    public AdTopicsConsentHandler() {
    }

    @Override
    public final void handle(HashMap consentValuesMap) {
        ConfigKey configKey = Flags.TOPICS_AD_PERSONALIZATION_ENABLED;
        if (((Boolean) ConfigHolder.instance.flagStore.get(configKey)).booleanValue() && !consentValuesMap.isEmpty()) {
            String allowed = (String) consentValuesMap.get("is_topics_ad_personalization_allowed");
            // An absent or empty value leaves the setting unchanged. Any other text except "true"
            // (any case) stores false.
            if (!TextUtils.isEmpty(allowed)) {
                AppGlobals.instance.storage.getSettings().setTopicsAdPersonalizationAllowed(Boolean.parseBoolean(allowed));
            }
        }
    }
}
