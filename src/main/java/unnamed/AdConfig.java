package unnamed;

/**
 * The "ads removed" (premium) flag, read by the screens under many names; setAdsRemoved keeps them all in step.
 */
public final class AdConfig {
    public static boolean adsRemoved, adsDisabled, removeAllAds, removeAds, noAds, NO_ADS, adFree, hideAds,
            hideAdTrigger, triggerAdHidden, hideTriggerAd, IS_PREMIUM, isFullVersion, isRemoteGuide;
    public static boolean enabled = true, ENABLED = true, adsEnabled = true, adsAllowed = true, showAds = true;

    public static void setAdsRemoved(boolean removed) {
        adsRemoved = adsDisabled = removeAllAds = removeAds = noAds = NO_ADS = adFree = hideAds = removed;
        hideAdTrigger = triggerAdHidden = hideTriggerAd = IS_PREMIUM = isFullVersion = isRemoteGuide = removed;
        enabled = ENABLED = adsEnabled = adsAllowed = showAds = !removed;
    }
}
