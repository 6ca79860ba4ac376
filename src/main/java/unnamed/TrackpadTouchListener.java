package unnamed;

import android.view.MotionEvent;
import android.view.View;

import app.remote.LgRemoteActivity;

/**
 * The LG trackpad (kind 1): one finger moves the TV's pointer by the finger's travel, two fingers
 * scroll, and a short touch that barely moved clicks.
 */
public final class TrackpadTouchListener implements View.OnTouchListener {
    public final LgRemoteActivity activity;
    public final byte kind;

    public TrackpadTouchListener(LgRemoteActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        LgRemoteActivity a = activity;
        if (a.mouseControl == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                a.isTouching = true;
                a.isScrolling = false;
                a.touchX = event.getX();
                a.touchY = event.getY();
                a.lastX = a.touchX;
                a.lastY = a.touchY;
                a.lastTouchTime = event.getEventTime();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                a.isScrolling = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - a.lastX;
                float dy = event.getY() - a.lastY;
                a.lastX = event.getX();
                a.lastY = event.getY();
                if (a.isScrolling) {
                    a.scrollCount++;
                    a.mouseControl.scroll(dx, dy);
                } else {
                    a.mouseControl.move(dx, dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                boolean still = Math.abs(event.getX() - a.touchX) < 10 && Math.abs(event.getY() - a.touchY) < 10;
                if (!a.isScrolling && still && event.getEventTime() - a.lastTouchTime < 300) {
                    a.tapCount++;
                    a.mouseControl.click();
                }
                a.isTouching = false;
                a.isScrolling = false;
                a.lastX = Float.NaN;
                a.lastY = Float.NaN;
                return true;
            default:
                return false;
        }
    }
}
