package a.c.i.m;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import renlevia.universal.tv.remote.control.R;

/**
 * The voice button: a round pulse behind the microphone icon, in the idle colour until voice runs.
 */
public class SpeechOrbView extends FrameLayout {
    public final View pulseView;
    public final ImageView iconView;
    public final int idleColor;
    public final float restElevation;
    public boolean ready = true;

    public SpeechOrbView(Context context, AttributeSet attrs) {
        super(context, attrs);
        idleColor = context.getResources().getColor(R.color.speech_orb_idle_android);
        restElevation = context.getResources().getDimension(R.dimen.speech_orb_elevation_android);
        pulseView = new View(context);
        iconView = new ImageView(context);
        iconView.setImageResource(R.drawable.btn_mic_closed_android);
        addView(pulseView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrbColor(idleColor);
    }

    public final void setOrbColor(int color) {
        GradientDrawable orb = new GradientDrawable();
        orb.setShape(GradientDrawable.OVAL);
        orb.setColor(color);
        pulseView.setBackground(orb);
    }
}
