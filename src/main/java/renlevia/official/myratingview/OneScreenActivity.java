/*
 * Rating screen with five images; tapping one highlights it and every image before it, then shows
 * one of three panels. Ratings one and two open a checkbox form saved under Remote/Reviews_1_2.
 * Rating three opens a free-text form saved under Remote/Reviews_3. Ratings four and five open a
 * panel whose buttons call ReviewActions to share or rate the app. Both forms key their entry by
 * reviewActions.getUserKey() and store the token from TokenStore, which ensureFcmToken refreshes
 * at startup when it is too short. Each panel method hides the other two, so only one panel is
 * visible at a time.
 */
package renlevia.official.myratingview;

import static android.widget.Toast.LENGTH_SHORT;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import renlevia.official.myratingview.FirebaseFolder.UpdateReview_1_2;
import renlevia.official.myratingview.FirebaseFolder.ReviewActions;
import renlevia.official.myratingview.FirebaseFolder.TokenStore;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import renlevia.universal.tv.remote.control.R;

public class OneScreenActivity extends androidx.appcompat.app.AppCompatActivity {

    ReviewActions reviewActions;
    ImageView ratingImage1;
    ImageView ratingImage2;
    ImageView ratingImage3;
    ImageView ratingImage4;
    ImageView ratingImage5;
    CheckBox firstOptionCheckBox;
    CheckBox secondOptionCheckBox;
    CheckBox thirdOptionCheckBox;
    CheckBox helpCheckBox;
    Button submitReviewButton;
    Button submitTextReviewButton;
    Button helpButton;
    EditText firstOptionInputField;
    EditText secondOptionInputField;
    EditText thirdOptionInputField;
    TextView footerText;
    /**
     * Labels of the checked options. resetSelections sets all four to "no_check", and the submit
     * handler replaces only the first two, with the checkbox text, when those boxes are checked;
     * the third and fourth stay "no_check".
     */
    String firstOptionText;
    String secondOptionText;
    String thirdOptionText;
    String fourthOptionText;
    /**
     * Values read on submit. resetSelections does not clear them, so a value read in one submit
     * carries over into later submits where that box is unchecked.
     */
    String firstOptionInput;
    String secondOptionInput;
    String thirdOptionInput;
    EditText feedbackEditText;
    LinearLayout reviewFormLayout;
    LinearLayout textReviewLayout;
    LinearLayout shareLayout;

    /**
     * Called on every tap of rating one or two. It finds the views again and sets their listeners,
     * which replaces the earlier ones instead of adding more. resetSelections runs first so each
     * showing starts from "no_check" labels, while checkbox states are kept.
     */
    private void setupReviewForm() {

        reviewFormLayout.setVisibility(View.VISIBLE);
        textReviewLayout.setVisibility(View.GONE);
        shareLayout.setVisibility(View.GONE);
        resetSelections();
        submitReviewButton = (Button) findViewById(R.id.submit_review_button);
        firstOptionInputField = (EditText) findViewById(R.id.first_option_input);
        helpButton = (Button) findViewById(R.id.help_button);
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OneScreenActivity.this, Info_help.class);
                startActivity(intent);
            }
        });

        footerText = (TextView) findViewById(R.id.footer_text);
        thirdOptionInputField = (EditText) findViewById(R.id.third_option_input);

        firstOptionCheckBox = (CheckBox) findViewById(R.id.first_option_checkbox);
        // Each checkbox switches its matching view between VISIBLE and GONE. These listeners fire
        // only on later changes, so a box that was already checked keeps its view as it was.
        firstOptionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    firstOptionInputField.setVisibility(View.VISIBLE);
                }
                else {
                    firstOptionInputField.setVisibility(View.GONE);
                }
            }
        });

        helpCheckBox = (CheckBox) findViewById(R.id.help_checkbox);
        // Checking this box shows the help button, which opens Info_help.
        helpCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    helpButton.setVisibility(View.VISIBLE);
                }
                else {
                    helpButton.setVisibility(View.GONE);
                }
            }
        });
        // The footerText shown here is also where the second option's submitted value is read.
        secondOptionCheckBox = (CheckBox) findViewById(R.id.second_option_checkbox);
        secondOptionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    footerText.setVisibility(View.VISIBLE);
                }
                else {
                    footerText.setVisibility(View.GONE);
                }
            }
        });

        thirdOptionCheckBox = (CheckBox) findViewById(R.id.third_option_checkbox);
        thirdOptionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    thirdOptionInputField.setVisibility(View.VISIBLE);
                }
                else {
                    thirdOptionInputField.setVisibility(View.GONE);
                }
            }
        });

        submitReviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatabaseReference reviewsRef = FirebaseDatabase.getInstance().getReference("Remote/Reviews_1_2");
                String fcm_token = TokenStore.getInstance(OneScreenActivity.this).getToken();
                String userKey = reviewActions.getUserKey();

                // Example: with the first box checked and its field holding "slow", the first
                // entry becomes the box label + " , slow"; with the box unchecked it becomes
                // "no_check , " plus whatever value an earlier submit read.
                if(firstOptionCheckBox.isChecked()) {
                    firstOptionText = firstOptionCheckBox.getText().toString();
                    firstOptionInput = firstOptionInputField.getText().toString();
                }
                if(secondOptionCheckBox.isChecked()) {
                    secondOptionText = secondOptionCheckBox.getText().toString();
                    secondOptionInput = footerText.getText().toString();
                }

                // The third entry always uses the literal label "Other", so thirdOptionText plays
                // no part; its input is read only when the box is checked.
                if(thirdOptionCheckBox.isChecked()) {
                    thirdOptionInput = thirdOptionInputField.getText().toString();
                }
                // The last argument is the string "1".
                UpdateReview_1_2 review = new UpdateReview_1_2(firstOptionText + " , " + firstOptionInput,
                        secondOptionText + " ,  " + secondOptionInput, "Other , " + thirdOptionInput,
                        fcm_token, String.valueOf(1));
                // Writes to Remote/Reviews_1_2/<userKey>. setValue replaces any earlier entry for
                // that key, and the toast shows once the write succeeds or fails.
                reviewsRef.child(userKey).setValue(review).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Toast.makeText(OneScreenActivity.this, "Thank you for your feedback", LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(OneScreenActivity.this, "Oops something went wrong. Please try again", LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Shown for rating three; like setupReviewForm, it finds the views again and replaces the
     * click listener on each call.
     */
    private void setupTextReviewForm() {
        reviewFormLayout.setVisibility(View.GONE);
        shareLayout.setVisibility(View.GONE);
        textReviewLayout.setVisibility(View.VISIBLE);

        submitTextReviewButton = (Button) findViewById(R.id.submit_text_review_button);
        feedbackEditText = (EditText) findViewById(R.id.feedback_input);
        submitTextReviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved under Remote/Reviews_3 with the three-argument UpdateReview_1_2
                // constructor: the typed text, the token and "1".
                DatabaseReference textReviewRef = FirebaseDatabase.getInstance().getReference("Remote/Reviews_3");
                String fcm_token = TokenStore.getInstance(OneScreenActivity.this).getToken();
                String userKey = reviewActions.getUserKey();

                // feedbackEditText is null only when the layout has no feedback_input view; in
                // that case the click does nothing.
                if(feedbackEditText !=null){
                    UpdateReview_1_2 textReview = new UpdateReview_1_2(feedbackEditText.getText().toString(),
                            fcm_token, String.valueOf(1));
                    // setValue replaces this user's earlier text review under the same key.
                    textReviewRef.child(userKey).setValue(textReview).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()) {
                                Toast.makeText(OneScreenActivity.this, "Successfully reviewd", LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(OneScreenActivity.this , "Sorry, there seems to be some issue. Please try again", LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Shown for ratings four and five; both buttons only forward to ReviewActions.
     */
    private void setupShareForm() {
        reviewFormLayout.setVisibility(View.GONE);
        textReviewLayout.setVisibility(View.GONE);
        shareLayout.setVisibility(View.VISIBLE);

        Button shareLovingAppButton = (Button) findViewById(R.id.share_app_button);
        Button rateStoreButton = (Button) findViewById(R.id.rate_app_button);

        shareLovingAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reviewActions.shareApp();
            }
        });

        rateStoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reviewActions.rateApp();
            }
        });

    }

    /**
     * Only the label fields are reset; checkbox states and the input fields keep their values.
     */
    public void resetSelections() {
        firstOptionText = "no_check";
        secondOptionText = "no_check";
        thirdOptionText = "no_check";
        fourthOptionText = "no_check";
    }

    /**
     * Expects getToken() to return non-null, because length() is called on it. A stored token
     * shorter than 15 characters, for example one of 10, starts a fetch whose result is saved.
     * Submit handlers read TokenStore when clicked, so a fetch that finishes before a submit is
     * included.
     */
    public void ensureFcmToken(){
        Log.d("MyFirebaseIIDService", "Fcm_toakn length " + TokenStore.getInstance(OneScreenActivity.this).getToken().length());
        if(TokenStore.getInstance(OneScreenActivity.this).getToken().length() < 15)
        {
            Task<InstanceIdResult> instanceIdResults = FirebaseInstanceId.getInstance().getInstanceId();
            // Registered with this activity, so the Tasks API removes the listener when the
            // activity stops; a fetch that completes after that point is not saved.
            instanceIdResults.addOnSuccessListener(this, new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult instanceIdResult) {
                    String fcmtoken = instanceIdResult.getToken();
                    TokenStore.getInstance(OneScreenActivity.this).saveToken(fcmtoken);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_screen_activity);

        // Created before any listener is set, so the panel buttons and submit handlers can use it.
        reviewActions = new ReviewActions(OneScreenActivity.this);

        // All three panels must be found before any rating tap, because each setup method changes
        // their visibility first.
        reviewFormLayout = (LinearLayout) findViewById(R.id.review_form_layout);
        textReviewLayout = (LinearLayout) findViewById(R.id.text_review_layout);
        shareLayout = (LinearLayout) findViewById(R.id.share_layout);

        // Runs once per creation, before any submit can read the token.
        ensureFcmToken();

        ratingImage1 = (ImageView) findViewById(R.id.rating_image_1);
        ratingImage2 = (ImageView) findViewById(R.id.rating_image_2);
        ratingImage3 = (ImageView) findViewById(R.id.rating_image_3);
        ratingImage4 = (ImageView) findViewById(R.id.rating_image_4);
        ratingImage5 = (ImageView) findViewById(R.id.rating_image_5);

        // Ratings one and two open the checkbox form. Each handler sets all five backgrounds, so
        // moving down from a higher rating clears the extra highlights.
        ratingImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingImage1.setBackgroundResource(R.drawable.rating_selected);
                ratingImage2.setBackgroundResource(R.drawable.rating_unselected);
                ratingImage3.setBackgroundResource(R.drawable.rating_unselected);
                ratingImage4.setBackgroundResource(R.drawable.rating_unselected);
                ratingImage5.setBackgroundResource(R.drawable.rating_unselected);
                setupReviewForm();
            }
        });

        ratingImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingImage1.setBackgroundResource(R.drawable.rating_selected);
                ratingImage2.setBackgroundResource(R.drawable.rating_selected);
                ratingImage3.setBackgroundResource(R.drawable.rating_unselected);
                ratingImage4.setBackgroundResource(R.drawable.rating_unselected);
                ratingImage5.setBackgroundResource(R.drawable.rating_unselected);
                setupReviewForm();
            }
        });

        // Rating three opens the free-text form.
        ratingImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingImage1.setBackgroundResource(R.drawable.rating_selected);
                ratingImage2.setBackgroundResource(R.drawable.rating_selected);
                ratingImage3.setBackgroundResource(R.drawable.rating_selected);
                ratingImage4.setBackgroundResource(R.drawable.rating_unselected);
                ratingImage5.setBackgroundResource(R.drawable.rating_unselected);
                setupTextReviewForm();
            }
        });


        // Ratings four and five both open the share panel.
        ratingImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingImage1.setBackgroundResource(R.drawable.rating_selected);
                ratingImage2.setBackgroundResource(R.drawable.rating_selected);
                ratingImage3.setBackgroundResource(R.drawable.rating_selected);
                ratingImage4.setBackgroundResource(R.drawable.rating_selected);
                ratingImage5.setBackgroundResource(R.drawable.rating_unselected);
                setupShareForm();
            }
        });

        ratingImage5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingImage1.setBackgroundResource(R.drawable.rating_selected);
                ratingImage2.setBackgroundResource(R.drawable.rating_selected);
                ratingImage3.setBackgroundResource(R.drawable.rating_selected);
                ratingImage4.setBackgroundResource(R.drawable.rating_selected);
                ratingImage5.setBackgroundResource(R.drawable.rating_selected);
                setupShareForm();
            }
        });
    }
}
