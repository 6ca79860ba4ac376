/*
 * Gives the view an oval outline whose size comes from a dimension resource read during
 * construction.
 */
package renlevia.wifi.sony.remote.androidauth;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Outline;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.r_2;

import resources.Dimens;

public class JoystickView extends r_2 {

    /**
     * Outline size in pixels.
     */
    private int diameter;

    public JoystickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void applyOutline() {
        // Outline providers exist only from API 21; the oval spans 0 to diameter on both axes, so
        // shadows follow a circle of that size rather than the view's bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, diameter, diameter);
            }
        });
    }

    public void init() {
        diameter = getContext().getResources().getDimensionPixelSize(Dimens.joystickDiameter);
        applyOutline();
    }
}
