/*
 * Static helpers that each make one newer Android platform call, so callers reach each of these
 * APIs through a single method.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.app.job.JobInfo;
import android.media.LoudnessCodecController;
import android.text.StaticLayout;

public abstract class ApiCompatHelper2 {
    public static LoudnessCodecController createLoudnessCodecController(int sessionId, LoudnessListener listener) {
        // The listener is called on DirectExecutor.INSTANCE, the executor passed to
        // LoudnessCodecController.create.
        return LoudnessCodecController.create(sessionId, DirectExecutor.INSTANCE, listener);
    }

    public static void checkTransitioningToPip(PictureInPictureUiState state) {
        state.isTransitioningToPip();
    }

    public static void setTraceTag(JobInfo.Builder builder, String value) {
        builder.setTraceTag(value);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        // Passing false turns off the use of glyph bounds when the layout measures width.
        builder.setUseBoundsForWidth(false);
    }
}
