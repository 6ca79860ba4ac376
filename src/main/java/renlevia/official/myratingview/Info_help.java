/*
 * Help screen whose one button opens an email app addressed for feedback; if no app can handle the
 * mailto intent, a short toast says so instead. On large screens the activity is locked to
 * landscape.
 */
package renlevia.official.myratingview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import renlevia.universal.tv.remote.control.R;

public class Info_help extends Activity {

    private Button emailButton;
    /**
     * Subject and body go through Uri.encode so characters such as spaces or & stay inside their
     * query parameters. ACTION_SENDTO with a mailto URI matches only apps that handle that scheme.
     */
    protected void sendFeedbackEmail() {
        String to = "feedback@app.example";
        String subject = "";
        String body = "";
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to +
                "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body)));
        try {
            startActivity(intent);
        }
        catch (ActivityNotFoundException e){
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The masked size is compared for equality, so only the LARGE bucket is forced to
        // landscape; XLARGE and smaller screens keep the default orientation.
        if ((getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_help);

        emailButton= (Button) findViewById(R.id.email_button);
        emailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFeedbackEmail();
            }
        });

    }
}
