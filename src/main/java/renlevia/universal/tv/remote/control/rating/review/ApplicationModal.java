/*
 * Holds two string identifiers, one for native ads and one for interstitial ads, with a getter and
 * a setter for each. One constructor sets both; the other leaves both null until the setters run.
 */
package renlevia.universal.tv.remote.control.rating.review;

public class ApplicationModal {

    private String utrc_remove_native_ads_id;
    private String utrc_remove_interstitial_ads_id;

    public ApplicationModal(String utrc_remove_native_ads_id, String utrc_remove_interstitial_ads_id) {
        this.utrc_remove_native_ads_id = utrc_remove_native_ads_id;
        this.utrc_remove_interstitial_ads_id = utrc_remove_interstitial_ads_id;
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

    /**
     * Both fields stay null until the setters are called.
     */
    public ApplicationModal() {
    }
}
