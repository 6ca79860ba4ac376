/*
 * Maps a press to one of four navigation calls by where it lands: far enough from the centre and
 * close to one centre line. A match plays a click sound, triggers haptic feedback and calls the
 * navigator, then the loop waits for full release.
 */
package unnamed

import android.view.SoundEffectConstants
import android.view.View
import kotlin.math.abs
import kotlin.math.sqrt

internal class SwipeNavigator(
    private val swipeThreshold: Float,
    private val axisTolerance: Float,
    private val view: View,
    private val hapticsHandler: HapticFeedback,
    private val navigator: NavigationController
) {
    suspend fun PointerEventScope.run() {
        while (true) {
            val currentThumb = awaitFirstDown()

            // The direction comes from where the press lands relative to the centre of the area.
            val snapshot = size
            val centerX = snapshot.width / 2f
            val centerY = snapshot.height / 2f
            val savedX = currentThumb.position.x - centerX
            val savedY = currentThumb.position.y - centerY
            // Distance from the centre must exceed swipeThreshold before any direction is tested.
            val distance = sqrt((savedY * savedY) + (savedX * savedX))

            if (distance > swipeThreshold) {
                // isHorizontalIntent means the press is within axisTolerance of the vertical
                // centre line, which gives UP or DOWN. Example: 200×200 area, press at (105, 20),
                // threshold 50, tolerance 10: savedX 5, savedY -80, distance about 80.2, result
                // UP.
                val isHorizontalIntent = abs(savedX) <= axisTolerance
                val isVerticalIntent = abs(savedY) <= axisTolerance

                // A press near both centre lines matches the UP or DOWN cases first.
                val direction = when {
                    isHorizontalIntent && savedY < 0 -> "UP"
                    isHorizontalIntent && savedY > 0 -> "DOWN"
                    isVerticalIntent && savedX < 0 -> "LEFT"
                    isVerticalIntent && savedX > 0 -> "RIGHT"
                    else -> null
                }

                if (direction != null) {
                    view.playSoundEffect(SoundEffectConstants.CLICK)
                    (hapticsHandler as ViewHapticFeedback).performHapticFeedback(9)
                    when (direction) {
                        "UP" -> navigator.onUp()
                        "DOWN" -> navigator.onDown()
                        "LEFT" -> navigator.onLeft()
                        "RIGHT" -> navigator.onRight()
                    }
                }
            }

            // Wait until every pointer has been released.
            do {
                // Waiting for release means one press triggers at most one navigation call.
                val event = awaitPointerEvent(PointerEventPass.Main)
            } while (event.changes.any { it.pressed })
        }
    }
}
