package renlevia.official.myratingview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renlevia.official.myratingview.FirebaseFolder.UpdateReview_1_2;
import renlevia.universal.tv.remote.control.R;

/** The rating screen and the help screen, through their own clicks. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    @Test
    public void lowRating_sendsTheReviewForm_andItsHelpOpensHelp() {
        OneScreenActivity rating = Robolectric.buildActivity(OneScreenActivity.class).setup().get();
        rating.findViewById(R.id.rating_image_1).performClick();
        assertEquals(View.VISIBLE, rating.findViewById(R.id.review_form_layout).getVisibility());
        rating.findViewById(R.id.first_option_checkbox).performClick();
        rating.findViewById(R.id.submit_review_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String path = FirebaseDatabase.written.get(FirebaseDatabase.written.size() - 1).getKey();
        assertTrue(path.startsWith("Remote/Reviews_1_2/"));

        rating.findViewById(R.id.help_checkbox).performClick();
        rating.findViewById(R.id.help_button).performClick();
        Intent help = shadowOf(rating).getNextStartedActivity();
        assertEquals(Info_help.class.getName(), help.getComponent().getClassName());

        Info_help screen = Robolectric.buildActivity(Info_help.class, help).setup().get();
        screen.findViewById(R.id.email_button).performClick();
        assertEquals(Intent.ACTION_SENDTO, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void lowRating_secondOptionSendsItsText() {
        OneScreenActivity rating = Robolectric.buildActivity(OneScreenActivity.class).setup().get();
        rating.findViewById(R.id.rating_image_2).performClick();
        rating.findViewById(R.id.second_option_checkbox).performClick();
        rating.findViewById(R.id.submit_review_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UpdateReview_1_2 review = (UpdateReview_1_2) FirebaseDatabase.written.get(FirebaseDatabase.written.size() - 1).getValue();
        assertEquals(rating.getString(R.string.review_option_2) + " ,  " + rating.getString(R.string.review_footer), review.getCheckbox_3());
    }

    @Test
    public void highRating_offersRateAndShare() {
        OneScreenActivity rating = Robolectric.buildActivity(OneScreenActivity.class).setup().get();
        rating.findViewById(R.id.rating_image_5).performClick();
        assertEquals(View.VISIBLE, rating.findViewById(R.id.share_layout).getVisibility());
        assertEquals(View.GONE, rating.findViewById(R.id.review_form_layout).getVisibility());
        rating.findViewById(R.id.rate_app_button).performClick();
        Intent store = shadowOf(rating).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains(rating.getPackageName()));
    }
}
