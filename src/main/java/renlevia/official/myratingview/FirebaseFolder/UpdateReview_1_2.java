/*
 * Holds one review record's string fields for the Firebase Realtime Database object mapping. The
 * getter names give the property keys, so getFcm_toakn maps to fcm_toakn and renaming a getter
 * changes the key. @Keep stops code shrinking from removing or renaming these members, and
 * @IgnoreExtraProperties lets a read skip stored keys that have no matching property. Each of the
 * two constructors fills a subset of the six fields, and a field it does not take stays null until
 * its setter is called.
 */
package renlevia.official.myratingview.FirebaseFolder;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
@Keep
public class UpdateReview_1_2 {

    String checkbox_1,checkbox_2,checkbox_3,checkbox_4,fcm_toakn,version_app_code;

    /**
     * checkbox_2 has no parameter here, so it stays null unless setCheckbox_2 is called.
     */
    public UpdateReview_1_2(String checkbox_1, String checkbox_3, String checkbox_4, String fcm_toakn, String version_app_code) {
        this.checkbox_1 = checkbox_1;
        this.checkbox_3 = checkbox_3;
        this.checkbox_4 = checkbox_4;
        this.fcm_toakn = fcm_toakn;
        this.version_app_code = version_app_code;


    }

    public String getCheckbox_1() {
        return checkbox_1;
    }

    public String getCheckbox_2() {
        return checkbox_2;
    }

    public String getCheckbox_3() {
        return checkbox_3;
    }

    public String getCheckbox_4() {
        return checkbox_4;
    }

    public String getFcm_toakn() {
        return fcm_toakn;
    }

    public String getVersion_app_code() {
        return version_app_code;
    }

    public void setCheckbox_1(String checkbox_1) {
        this.checkbox_1 = checkbox_1;
    }

    public void setCheckbox_2(String checkbox_2) {
        this.checkbox_2 = checkbox_2;
    }

    public void setCheckbox_3(String checkbox_3) {
        this.checkbox_3 = checkbox_3;
    }

    public void setCheckbox_4(String checkbox_4) {
        this.checkbox_4 = checkbox_4;
    }

    public void setFcm_toakn(String fcm_toakn) {
        this.fcm_toakn = fcm_toakn;
    }

    public void setVersion_app_code(String version_app_code) {
        this.version_app_code = version_app_code;
    }

    /**
     * Only checkbox_4, fcm_toakn and version_app_code are set, so checkbox_1, checkbox_2 and
     * checkbox_3 stay null.
     */
    public UpdateReview_1_2(String checkbox_4, String fcm_toakn, String version_app_code) {
        this.checkbox_4 = checkbox_4;
        this.fcm_toakn = fcm_toakn;
        this.version_app_code = version_app_code;
    }
}
