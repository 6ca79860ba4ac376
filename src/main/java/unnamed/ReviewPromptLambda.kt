/*
 * After a random 50 to 60 second delay, reads a count on the IO dispatcher. When the count is 2 or
 * more and an activity exists, it requests an in-app review flow, and PlatformRequestCallback
 * handles its completion.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ReviewPromptLambda(private val activity: Activity?, private val context: Context, private val variant: Byte) {
    suspend fun run() {
        // Wait a random 50 to 60 seconds before asking for a review
        delay((50000L..60000L).random())

        val count = withContext(Dispatchers.IO) {
            ReviewCountLambda(context, variant).run()
        }
        if (count > 1 && activity != null) {
            try {
                val reviewManager = ReviewManagerFactory.create(context)
                reviewManager.requestReviewFlow().addOnCompleteListener(PlatformRequestCallback(reviewManager, activity, variant))
            } catch (e: Exception) {
                Log.w("InAppReview", "Review flow failed: ${e.message}")
            }
        }
    }
}
