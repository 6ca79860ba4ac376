/*
 * Holds two string ids, one for native ads and one for interstitial ads, filled through the
 * two-argument constructor or the setters. The public no-argument constructor and the get/set
 * pairs let code that builds objects by reflection create and fill it. @Keep keeps the class and
 * its members through code shrinking.
 */
package renlevia.official.myratingview;

import androidx.annotation.Keep;

import m7.e_2;

@e_2
@Keep
public class ApplicationModal {
    private String utrc_remove_native_ads_id,utrc_remove_interstitial_ads_id;

    public ApplicationModal(String utrc_remove_native_ads_id,String utrc_remove_interstitial_ads_id) {
        this.utrc_remove_native_ads_id = utrc_remove_native_ads_id;
        this.utrc_remove_interstitial_ads_id= utrc_remove_interstitial_ads_id;

    }

    public ApplicationModal() {
    }

    public String getUTRC_remove_interstitial_ads_id() {
        return utrc_remove_interstitial_ads_id;
    }

    public String getUTRC_remove_native_ads_id() {
        return utrc_remove_native_ads_id;
    }

    public void setUTRC_remove_interstitial_ads_id(String utrc_remove_interstitial_ads_id) {
        this.utrc_remove_interstitial_ads_id = utrc_remove_interstitial_ads_id;
    }

    public void setUTRC_remove_native_ads_id(String utrc_remove_native_ads_id) {
        this.utrc_remove_native_ads_id = utrc_remove_native_ads_id;
    }
}
