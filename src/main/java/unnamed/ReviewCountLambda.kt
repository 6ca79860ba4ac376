package unnamed

import android.content.Context

/** The in-app review use count: the app's launch count, as AppOpenAdsClass keeps it. */
internal class ReviewCountLambda(private val context: Context, private val variant: Byte) {
    fun run(): Int = context.getSharedPreferences("user_use_count_inappReview", Context.MODE_PRIVATE)
        .getInt("user_use_count_inappReview_id", 0)
}
