/*
 * Supplies one of three values derived from an ad source's type string, chosen by weight0: an
 * AdType constant, the type lower-cased, or a one-element set holding the lower-cased type.
 */
package unnamed;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class AdTypeSupplier implements Factory {
    /**
     * 0 selects the AdType mapping, 1 the lower-cased string, and any other value the set.
     */
    public final byte weight0;

    public final AdSource adSource;

    public AdTypeSupplier(AdSource adSource, byte weight0) {
        this.weight0 = weight0;
        this.adSource = adSource;
    }

    @Override
    public final Object get() {
        switch (this.weight0) {
            case 0:
            {
                String adSourceType = this.adSource.type;
                // Matching is exact and case-sensitive, so any other type, e.g. banner, gives
                // AD_INITIATER_UNSPECIFIED.
                switch (adSourceType) {
                    case "BANNER":
                        return AdType.BANNER;
                    case "INTERSTITIAL":
                        return AdType.INTERSTITIAL;
                    case "REWARDED":
                        return AdType.REWARD_BASED_VIDEO_AD;
                    case "NATIVE":
                        return AdType.AD_LOADER;
                }
                return AdType.AD_INITIATER_UNSPECIFIED;
            }
            case 1:    // lower case string
            {
                String adSourceType = this.adSource.type;
                // Locale.ROOT keeps the result independent of the device locale, e.g. REWARDED
                // gives rewarded.
                String lowerCase = adSourceType.toLowerCase(Locale.ROOT);
                Checks.checkNotNull(lowerCase);
                return lowerCase;
            }
            default: // set of lower case string with one element
            {
                Set<String> singleSet = new HashSet<>();
                String adSourceType = this.adSource.type;
                String lowerCaseSourceType = adSourceType.toLowerCase(Locale.ROOT);
                singleSet.add(lowerCaseSourceType);
                return singleSet;

            }
        }
    }

}
