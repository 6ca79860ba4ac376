/*
 * Lets the user pick one of four themes, stored under selected_theme in SelectThemePrefsFile, and
 * then returns to _FirstScreen. onCreate applies the stored theme before the layout is built, and
 * onClick writes the new choice before navigating away.
 */
package renlevia.universal.tv.remote.control;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class Select_Theme extends Activity implements View.OnClickListener{


    @Override
    public void onBackPressed() {
        // The default back handling closes this screen, then _FirstScreen is started.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), _FirstScreen.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // setTheme is called before super.onCreate and setContentView so the style applies to the
        // inflated views. An absent or unknown value falls through to BlackTheme.
        SharedPreferences cpreference = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);

        if(cpreference.getString("selected_theme","themeBlack").equals("themeChoco")  )
        {
            setTheme(R.style.ChocoTheme);
        }
        else if(cpreference.getString("selected_theme","themeBlack").equals("themeGray")  )
        {
            setTheme(R.style.GrayTheme);
        }
        else if(cpreference.getString("selected_theme","themeBlack").equals("themePink")  )
        {
            setTheme(R.style.PinkTheme);
        }
        else
        {
            setTheme(R.style.BlackTheme);
        }


        // The value 3 is SCREENLAYOUT_SIZE_LARGE, so only large screens are locked to landscape.
        if((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 3)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }




        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_theme);

        ((ImageButton)findViewById(R.id.imageButton)).setOnClickListener(this);
        ((ImageButton)findViewById(R.id.imageButton2)).setOnClickListener(this);
        ((ImageButton)findViewById(R.id.imageButton3)).setOnClickListener(this);
        ((ImageButton)findViewById(R.id.imageButton4)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        SharedPreferences cpreference = getSharedPreferences("SelectThemePrefsFile", MODE_PRIVATE);
        SharedPreferences.Editor editor = cpreference.edit();

        // Views are compared by identity. A click from any other view saves nothing, but still
        // navigates.
        if(v==findViewById(R.id.imageButton))
        {
            editor.putString("selected_theme", "themeBlack");
            // commit writes synchronously, so the new value is stored before _FirstScreen starts.
            editor.commit();
        }
        if(v==findViewById(R.id.imageButton2))
        {
            editor.putString("selected_theme", "themeChoco");
            editor.commit();
        }
        if(v==findViewById(R.id.imageButton3))
        {
            editor.putString("selected_theme", "themeGray");
            editor.commit();
        }
        if(v==findViewById(R.id.imageButton4))
        {
            editor.putString("selected_theme", "themePink");
            editor.commit();
        }

            Intent intent1 = new Intent(getApplicationContext(), _FirstScreen.class);
            startActivity(intent1);
            finish();

    }

}
