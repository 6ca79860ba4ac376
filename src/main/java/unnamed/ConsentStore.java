/*
 * Bundles a context with two empty hash maps and exposes a fixed list of consent key strings. The
 * constructor only stores the context and creates the maps. Nothing in this class fills either
 * map.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

/*
 * Holds consent-related values for a context. CONSENT_KEYS lists the consent keys it knows.
 */
public final class ConsentStore {
  /**
   * The count 5 passed to fromArray matches the five strings in the array.
   */
  public static final FrozenList CONSENT_KEYS =
      FrozenList.fromArray(
          new Object[] {
            "UMP_CoMoAdStoragePurposeConsentStatus",
            "UMP_CoMoAdUserDataPurposeConsentStatus",
            "UMP_CoMoAdPersonalizationPurposeConsentStatus",
            "UMP_CoMoAnalyticsStoragePurposeConsentStatus",
            "IABTCF_gdprApplies"
          },
          5);

  public final Context context;
  public final HashMap values;
  public final HashMap cache;

  public ConsentStore(Context context) {
    this.context = context;
    values = new HashMap();
    cache = new HashMap();
  }
}
