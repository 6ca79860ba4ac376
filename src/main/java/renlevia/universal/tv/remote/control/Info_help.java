/*
 * Help screen that applies the theme saved in SelectThemePrefsFile before inflating its layout,
 * and locks large screens to landscape.
 */
package renlevia.universal.tv.remote.control;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;

public class Info_help extends Activity{


    @Override
    public void onBackPressed(){
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences SelectThemePrefs = getSharedPreferences("SelectThemePrefsFile", 0);
        String selectedTheme = SelectThemePrefs.getString("selected_theme", "themeBlack");

        // An unset preference defaults to themeBlack, and any unrecognised value also falls
        // through to BlackTheme.
        if (selectedTheme.equals("themeChoco")){

            setTheme(R.style.ChocoTheme);

        }else if (selectedTheme.equals("themeGray")){

            setTheme(R.style.GrayTheme);

        }else if(selectedTheme.equals("themePink")){

            setTheme(R.style.PinkTheme);

        }else{

            setTheme(R.style.BlackTheme);
        }

        // The theme and orientation are both set before super.onCreate and setContentView, so the
        // layout inflates with the chosen theme.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_help);
    }
}
