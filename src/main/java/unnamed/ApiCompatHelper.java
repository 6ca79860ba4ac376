/*
 * Static wrappers around single Android framework calls, each taking the object to act on as a
 * parameter.
 */
package unnamed;

import android.app.RemoteAction;
import android.app.job.JobInfo;
import android.os.VibrationEffect;
import android.text.StaticLayout;
import android.text.TextPaint;

public abstract class ApiCompatHelper {

    public static void acknowledgeRemoteAction(Object object) {
        // Only casts the argument, so a non-RemoteAction throws ClassCastException and nothing
        // else happens.
        RemoteAction action = (RemoteAction) object;
    }

    public static void applyBatteryNotLowRequirement(JobInfo.Builder builder, boolean requiresBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requiresBatteryNotLow);
    }

    public static void applyFontVariation(TextPaint textPaint, String fontVariation) {
        textPaint.setFontVariationSettings(fontVariation);
    }

    public static void applyJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }

    public static void applyStorageNotLowRequirement(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }

    public static VibrationEffect createTapVibration() {
        // One-shot vibration lasting 8 ms at the default amplitude, which is the meaning of -1.
        return VibrationEffect.createOneShot(8L, -1);
    }

    public static void resetFontVariation(TextPaint paint) {
        // Passing null clears any variation set earlier through applyFontVariation.
        paint.setFontVariationSettings(null);
    }
}
