/*
 * Loads a native ad into a shared state slot, then loops, reloading it on a timer. It returns only
 * once the slot holds an ad and the session cap check fails. Single-element arrays carry state
 * across runs: whether the slot has been shown before, the container view used for visibility
 * checks, and the previously replaced ad, which is destroyed on the next swap.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Fills a native ad slot and keeps refreshing it while it is on screen and not playing video.
 */
class NativeAdSlotCoroutine(
    private val ctx: Context,
    private val slot: NativeAdPlacement,
    private val firstShown: BooleanArray,
    private val frames: Array<FrameLayout?>,
    private val previousAds: Array<NativeAd?>,
    private val adState: ObservableState
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        val wasEmpty = adState.value as NativeAd? == null
        if (wasEmpty) {
            adState.value = loadNativeAd(ctx, slot)
        }
        // A filled slot waits 60 s on its first run or right after being filled here; otherwise,
        // and whenever the slot is empty, the next attempt comes after 5 s.
        var waitMillis = if (adState.value as NativeAd? != null && (!firstShown[0] || wasEmpty)) 60000L else 5000L
        firstShown[0] = true
        Log.e("NativeAdBlock",
                slot.name + ": next attempt in " + waitMillis / 1000L + "s (slot "
                + (if (adState.value as NativeAd? == null) "EMPTY" else "filled") + ")")
        // Back-off for failed first fills, doubled up to one minute
        var retryMillis = 5000L
        while (true) {
            if (adState.value as NativeAd? != null && !isUnderSessionCap(slot)) {
                Log.e("NativeAdBlock", slot.name + ": session cap reached, slot keeps its ad")
                return
            }
            delayMillis(waitMillis)
            var holdLogged = false
            // Hold the refresh while the ad plays video or its container is not visible
            while (adState.value as NativeAd? != null) {
                val video = hasVideoContent(adState.value as NativeAd)
                val view = frames[0]
                if (!video && view != null && view.isShown && view.getGlobalVisibleRect(Rect())) {
                    break
                }
                if (!holdLogged) {
                    val name = slot.name
                    val videoNow = hasVideoContent(adState.value as NativeAd)
                    val currentView = frames[0]
                    Log.e("NativeAdBlock",
                            name + ": refresh due, holding \u2014 video=" + videoNow + " onScreen="
                            + (currentView != null && currentView.isShown && currentView.getGlobalVisibleRect(Rect())))
                    holdLogged = true
                }
                delayMillis(1000L)
            }
            Log.e("NativeAdBlock",
                    if (adState.value as NativeAd? == null) slot.name + ": retrying first fill"
                    else slot.name + ": refreshing")
            val ad = loadNativeAd(ctx, slot)
            // A successful refresh, or a failed refresh of an already filled slot, waits the full
            // minute before the next attempt.
            waitMillis = 60000L
            if (ad == null) {
                if (adState.value as NativeAd? == null) {
                    // Failures on an empty slot double the back-off: 10 s, 20 s, 40 s, then it
                    // stays capped at 60 s.
                    retryMillis = retryMillis shl 1
                    if (retryMillis > 60000L) {
                        retryMillis = 60000L
                    }
                    waitMillis = retryMillis
                }
            } else {
                // The ad saved in the previous round is destroyed, and the ad now being replaced
                // becomes the saved one, so an outgoing ad lives one more cycle.
                val old = previousAds[0]
                old?.destroy()
                previousAds[0] = adState.value as NativeAd?
                adState.value = ad
            }
        }
    }
}
