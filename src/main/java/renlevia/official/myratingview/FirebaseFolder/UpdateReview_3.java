/*
 * Holds six string fields of a review record for the Firebase Realtime Database object mapping.
 * The single constructor sets all of them together, and the setters change them one at a time.
 * Getter names such as getVersion_app_code give the stored property keys, so @Keep stops code
 * shrinking from renaming them. @IgnoreExtraProperties lets a read skip keys that have no matching
 * property.
 */
package renlevia.official.myratingview.FirebaseFolder;

import androidx.annotation.Keep;

import com.google.firebase.database.IgnoreExtraProperties;

@IgnoreExtraProperties
@Keep
public class UpdateReview_3 {

    String checkbox_1,checkbox_2,checkbox_3,checkbox_4,fcm_toakn,version_app_code;

    /**
     * Parameters follow field order, checkbox_1 through version_app_code, and every field is
     * assigned, so a field is null only if null is passed.
     */
    public UpdateReview_3(String checkbox_1, String checkbox_2, String checkbox_3, String checkbox_4, String fcm_toakn, String version_app_code) {
        this.checkbox_1 = checkbox_1;
        this.checkbox_2 = checkbox_2;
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
}
