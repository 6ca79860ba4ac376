package a.c.i.m;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import renlevia.universal.tv.remote.control.R;

import app.remote.RemoteActivity;

import unnamed.InputListener;
import unnamed.RemoteInputListener;
import unnamed.TouchHandler;

/**
 * Square trackpad that turns a held swipe into repeated D-pad keys and a tap or hold into a center
 * key.
 */
@SuppressLint("ClickableViewAccessibility")
public class TrackpadView extends View
{
    public InputListener listener;
    public final TouchHandler handler;
    public final int tapRadius;
    /**
     * Kept squared so the move test can compare against dx*dx + dy*dy without a square root.
     */
    public final int tapRadiusSquared;
    public final int shortSwipeDistance;
    public final int longSwipeDistance;
    public final int intervalLongMs;
    public final int intervalNormalMs;
    public final int intervalShortMs;
    public int timerDelayMs = 0;
    public final int longPressTimeout;

    public float downX, downY;
    public long downTime;
    /**
     * Id of the one pointer being tracked; -1 means no finger is down.
     */
    public int pointerId = -1;
    public boolean longPressSent = false;
    /**
     * 0 = no direction yet (tap or hold), 1 left, 2 right, 3 up, 4 down; fixed for the rest of the
     * gesture once set.
     */
    public byte direction = 0;
    public boolean edgeVibrated = false;

    public final Vibrator vibrator = (Vibrator)getContext().getSystemService(Context.VIBRATOR_SERVICE);

    public TrackpadView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        Resources res = context.getResources();
        tapRadius = res.getDimensionPixelSize(R.dimen.touchpad_tap_radius);
        tapRadiusSquared = tapRadius * tapRadius;
        shortSwipeDistance = res.getDimensionPixelSize(R.dimen.touchpad_short_swipe_distance);
        longSwipeDistance = res.getDimensionPixelSize(R.dimen.touchpad_long_swipe_distance);
        intervalLongMs = res.getInteger(R.integer.touchpad_interval_long_ms);
        intervalNormalMs = res.getInteger(R.integer.touchpad_interval_normal_ms);
        intervalShortMs = res.getInteger(R.integer.touchpad_interval_short_ms);

        ViewConfiguration vc = ViewConfiguration.get(context);
        longPressTimeout = vc.getLongPressTimeout();

        // The TouchHandler posts message 0 back to this view; while it is pending, no new key is
        // sent.
        handler = new TouchHandler(this, (byte) 5);
    }
    private long getTime()
    {
        return System.currentTimeMillis();
    }
    /**
     * Longer travel gives a shorter repeat interval, so keys repeat faster the further the finger
     * has moved. Within the tap radius, repetition stops.
     */
    private void setTimer(float distance)
    {
        if (distance < tapRadius)
        {
            timerDelayMs = 0;
            handler.removeMessages(0);
        }
        else if (distance < shortSwipeDistance)
        {
            timerDelayMs = intervalLongMs;
            handler.sendEmptyMessageDelayed(0, timerDelayMs);
        }
        else if (distance < longSwipeDistance)
        {
            timerDelayMs = intervalNormalMs;
            handler.sendEmptyMessageDelayed(0, timerDelayMs);
        }
        else
        {
            timerDelayMs = intervalShortMs;
            handler.sendEmptyMessageDelayed(0, timerDelayMs);
        }
    }
    public final void sendDirectionKey(int direction, boolean longPressed)
    {
        switch (direction)
        {
            case 1:
                ((RemoteInputListener) listener).notifyStateChanged(KeyEvent.KEYCODE_DPAD_LEFT);
                break;
            case 2:
                ((RemoteInputListener) listener).notifyStateChanged(KeyEvent.KEYCODE_DPAD_RIGHT);
                break;
            case 3:
                ((RemoteInputListener) listener).notifyStateChanged(KeyEvent.KEYCODE_DPAD_UP);
                break;
            case 4:
                ((RemoteInputListener) listener).notifyStateChanged(KeyEvent.KEYCODE_DPAD_DOWN);
                break;
            case 0:
            {
                // A hold sends the center key down only once per gesture; the matching up is sent
                // when the finger lifts.
                if (longPressed && !longPressSent)
                {
                    ClientListenerService service = ((RemoteActivity) ((RemoteInputListener) listener).activity).activeService;
                    if (service != null)
                        service.sendKey(KeyEvent.KEYCODE_DPAD_CENTER, 0);
                    longPressSent = true;
                }
            }
        }
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Keeps parents such as scroll containers from taking the swipe away from the trackpad.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public final void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        getParent().requestDisallowInterceptTouchEvent(false);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        // Clamps height to width so the view is never taller than it is wide.
        setMeasuredDimension(width, height >= width ? width : height);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent e)
    {
        switch (e.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                // Later fingers are ignored until the tracked one lifts.
                if (pointerId == -1) {
                    int idx = e.getActionIndex();
                    float x = e.getX(idx);
                    float y = e.getY(idx);

                    pointerId = e.getPointerId(idx);

                    downX = x;
                    downY = y;
                    downTime = getTime();
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                byte direction = this.direction;
                for (int idx = 0, cnt = e.getPointerCount(); idx < cnt; ++idx) {
                    if (e.getPointerId(idx) != pointerId)
                        continue;
                    float x = e.getX(idx);
                    float y = e.getY(idx);
                    if (direction == 0) {
                        float dx = (x - downX);
                        float dy = (y - downY);
                        // The direction is chosen only after the finger leaves the tap radius,
                        // from the larger of the two axis offsets; ties go horizontal.
                        if ((dx * dx + dy * dy) > tapRadiusSquared) {
                            if (Math.abs(dx) >= Math.abs(dy))
                                direction = (dx >= 0) ? ((byte) 2) : ((byte) 1);
                            else
                                direction = (dy >= 0) ? ((byte) 4) : ((byte) 3);
                            this.direction = direction;
                        }
                    }

                    // Distance travelled in the swipe direction; moving back resets the origin
                    float dist = 0;
                    switch (direction) {
                        case 1:
                            dist = downX - x;
                            // Moving back against the swipe moves the origin to the current point,
                            // so the distance becomes 0 and the speed builds again from there.
                            if (dist < 0) {
                                dist = x - (downX = x);
                            }
                            break;
                        case 2:
                            dist = x - downX;
                            if (dist < 0) {
                                dist = (downX = x) - x;
                            }
                            break;
                        case 3:
                            dist = downY - y;
                            if (dist < 0) {
                                dist = y - (downY = y);
                            }
                            break;
                        case 4:
                            dist = y - downY;
                            if (dist < 0) {
                                dist = (downY = y) - y;
                            }
                            break;
                    }
                    // A key is sent only when no repeat timer is pending, which limits repeats to
                    // the interval chosen by setTimer.
                    if (!handler.hasMessages(0)) {
                        long interval = (getTime() - downTime);
                        boolean longPressed = (interval > longPressTimeout);
                        sendDirectionKey(direction, longPressed);
                    }
                    setTimer(dist);
                }
                // Uses the first pointer's coordinates. The device vibrates once on leaving the
                // view bounds and is re-armed on coming back inside.
                if (e.getX() < 0 || e.getY() < 0 || e.getX() >= getWidth() || e.getY() >= getHeight()) {
                    if (!edgeVibrated) {
                        vibrator.vibrate(100);
                        edgeVibrated = true;
                    }
                } else {
                    edgeVibrated = false;
                }
                return true;
            }
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                int idx = e.getActionIndex();
                if (e.getPointerId(idx) == pointerId)
                {
                    // No swipe happened: a hold ends the long center press that was already sent,
                    // otherwise a single center tap is sent.
                    if (direction == 0)
                    {
                        if (longPressSent)
                        {
                            ClientListenerService service = ((RemoteActivity) ((RemoteInputListener) listener).activity).activeService;
                            if (service != null)
                                service.sendKey(KeyEvent.KEYCODE_DPAD_CENTER, 1);
                        }
                        else
                        {
                            ((RemoteInputListener) listener).notifyStateChanged(KeyEvent.KEYCODE_DPAD_CENTER);
                        }
                    }
                    // Resets all gesture state so the next down starts a new gesture.
                    pointerId = -1;
                    direction = 0;
                    timerDelayMs = 0;
                    handler.removeMessages(0);
                    longPressSent = false;
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
            {
                // The gesture was taken away: ends a long center press already sent and resets
                // all gesture state so the next down starts a new gesture.
                if (longPressSent)
                {
                    ClientListenerService service = ((RemoteActivity) ((RemoteInputListener) listener).activity).activeService;
                    if (service != null)
                        service.sendKey(KeyEvent.KEYCODE_DPAD_CENTER, 1);
                }
                pointerId = -1;
                direction = 0;
                timerDelayMs = 0;
                handler.removeMessages(0);
                longPressSent = false;
                return true;
            }
        }
        return true;
    }

    public void setListener(InputListener listener)
    {
        this.listener = listener;
    }
}
