/*
 * Turns touches on a circular pad into D-pad key presses and releases. onTouchEvent routes each
 * touch event to the down, move or up handlers, which track one active finger and turn its offset
 * from the view centre into a direction bitmask through directionOf. updateButtons compares that
 * mask with the previous one and reports only the changed directions to the KeyListener, so a
 * listener must be set before any touch changes the direction. After every event moveKnob places
 * the knob under the finger, clamped to the pad edge, or back at the centre when no finger is
 * active.
 */
package renlevia.wifi.sony.remote.androidauth;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class GamepadView extends FrameLayout {
    // Direction bits: 1 = up, 2 = down, 4 = left, 8 = right.
    private static final Map<Integer, int[]> buttonKeyCodes = new HashMap<Integer, int[]>() {
        {
            put(1, new int[] { KeyEvent.KEYCODE_DPAD_UP });
            put(2, new int[] { KeyEvent.KEYCODE_DPAD_DOWN });
            put(4, new int[] { KeyEvent.KEYCODE_DPAD_LEFT });
            put(8, new int[] { KeyEvent.KEYCODE_DPAD_RIGHT });
        }
    };
    /**
     * Offsets whose squared length is below this give no direction.
     */
    private int deadZoneSquared;
    private int activeElevation;
    private int normalElevation;
    /**
     * Direction bitmask reported as held after the last updateButtons call; 0 means nothing is
     * held.
     */
    private int pressedButtons = 0;
    private float touchX = 0;
    private float touchY = 0;
    /**
     * Id of the finger that steers the pad, or -1 when none does.
     */
    private int activePointerId = -1;
    private View knob;
    private KeyListener listener;

    public GamepadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: offset (30, 30) gives 45 degrees, plus 360 is 405, minus 5 modulo 360 is 40, which
     * falls in the down + right sector; offset (0, 50) gives 85, which is down.
     */
    private int directionOf(int x, int y) {
        if (lengthSquared(x, y) < deadZoneSquared)
            return 0;

        // Calculate the angle in degrees and shift it to be positive:
        int angle = (int) (Math.atan2(y, x) * 360 / (2 * Math.PI)) + 360;

        // Perform offset and re-normalise:
        angle = (angle - 5) % 360;

        // Sectors run clockwise from the right, as the y axis points down.
        if (angle <= 27) return 8; // right
        if (angle <= 63) return 2 | 8; // down + right
        if (angle <= 117) return 2; // down
        if (angle <= 153) return 2 | 4; // down + left
        if (angle <= 207) return 4; // left
        if (angle <= 243) return 1 | 4; // up + left
        if (angle <= 297) return 1; // up
        if (angle <= 333) return 1 | 8; // up + right

        // Angles above 333 land here, including a touch straight to the right, which the 5 degree
        // shift wraps from 360 to 355.
        return 8; // right
    }

    /**
     * Only a touch that starts within the knob's radius of the centre can become the active
     * finger, though its coordinates are stored before that check either way.
     */
    private void onPointerDown(MotionEvent event) {
        int pointerIndex = event.getActionIndex();
        float x = event.getX(pointerIndex);
        float y = event.getY(pointerIndex);
        touchX = x; // Store the last touch coordinates.
        touchY = y;

        float relX = x - getWidth()/2;
        float relY = y - getHeight()/2;
        float knobRadius = knob.getWidth()/2;

        if (lengthSquared(relX, relY) > knobRadius * knobRadius) return;

        // If this is the first (and therefore active) finger.
        if (activePointerId == -1) {
            // A second finger arriving while one is active is ignored until the active one lifts.
            activePointerId = event.getPointerId(pointerIndex);
            updateButtons(directionOf((int) relX, (int) relY));
        }
    }

    /**
     * A move event carries every finger, so all pointers are scanned and only the active one
     * updates the touch point and direction.
     */
    private void onPointerMove(MotionEvent event) {
        for (int i=0; i < event.getPointerCount(); i++) {
            if (event.getPointerId(i) == activePointerId) {
                int x = (int) event.getX(i);
                int y = (int) event.getY(i);

                int relX = x - getWidth() / 2;
                int relY = y - getHeight() / 2;

                touchX = x; // Store the last touch coordinates.
                touchY = y;

                updateButtons(directionOf(relX, relY));
            }
        }
    }

    /**
     * Lifting any finger other than the active one changes nothing; lifting the active one
     * releases all keys and frees the slot for the next touch.
     */
    private void onPointerUp(MotionEvent event) {
        int pointerIndex = event.getActionIndex();
        int id = event.getPointerId(pointerIndex);

        // If the active pointer is up:
        if (id == activePointerId) {
            updateButtons(0);
            activePointerId = -1;
        }
    }
    private static float lengthSquared(float x, float y) {
        return x * x + y * y;
    }

    /**
     * Throws NullPointerException with this message if setListener has not been called.
     */
    private void sendKey(int action, int keyCode) {
        Objects.requireNonNull(listener, "Cannot send keycodes before assigning a listener.");
        listener.onKeyEvent(action, keyCode);
    }

    /**
     * For each bit, sends ACTION_DOWN if it is set now but was not before and ACTION_UP in the
     * reverse case. Example: going from 8 to 2 | 8 sends only a press of KEYCODE_DPAD_DOWN.
     * HashMap order is unspecified, so keys within one update have no fixed order.
     */
    private void updateButtons(int pressedButtons) {
        for (Map.Entry<Integer, int[]> kv : buttonKeyCodes.entrySet()) {
            Integer nowDown = null;
            Integer wasDown = null;
            if ((pressedButtons & kv.getKey()) != 0) nowDown = 1;
            if ((kv.getKey() & this.pressedButtons) != 0) wasDown = 1;

            int action = KeyEvent.ACTION_DOWN;
            if (nowDown == null) action = KeyEvent.ACTION_UP;
            // Both values are null or the boxed 1, which Java caches, so equal references mean the
            // bit did not change.
            if (nowDown == wasDown) continue;

            for (int keyCode : kv.getValue())
                sendKey(action, keyCode);
        }

        // Stored only after sending, so the loop compares against the previous mask.
        this.pressedButtons = pressedButtons;
    }

    private void moveKnob(boolean pressed, float x, float y, int pressedButtons) {
        // If no pointer is on screen, send the knob back to centre.
        if (!pressed) {
            x = getWidth() / 2;
            y = getHeight() / 2;
        }
        setKnobElevation(pressedButtons != 0 ? activeElevation : normalElevation);
        float relX = x - getWidth() / 2;
        float relY = y - getHeight() / 2;
        // The pad radius is half the width, so a touch outside that circle is projected onto its
        // edge at the same angle.
        float baseRadius = getWidth() / 2;

        if (lengthSquared(relX, relY) >= baseRadius * baseRadius) { // If the pointer is on the outside part of the joystick:

            // Calculate the angle in degrees:
            float angle = (float) (Math.atan2(relY, relX) * 360/(2*Math.PI)); // -180..180

            // Re-normalise:
            angle = (angle + 360) % 360; // 0..360

            double theta = (float) (angle / 360 * (2 * Math.PI));

            knob.setX((float) (getWidth() / 2 + baseRadius * Math.cos(theta)) - knob.getWidth()/2);
            knob.setY((float) (getHeight() / 2 + baseRadius * Math.sin(theta)) - knob.getHeight()/2);
        } else { // If it's on the inside.
            knob.setY(y - knob.getHeight()/2);
            knob.setX(x - knob.getWidth()/2);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setKnobElevation(float elevation) {
        // Elevation exists only from API 21, so on older devices the knob does not rise.
        if (Build.VERSION.SDK_INT >= 21) knob.setElevation(elevation);
    }

    @Override
    protected void onAttachedToWindow() {
        // Keeps parents such as scroll containers from taking over the gesture while the pad is
        // attached; the flag is cleared on detach.
        getParent().requestDisallowInterceptTouchEvent(true);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        getParent().requestDisallowInterceptTouchEvent(false);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                onPointerDown(event);
                break;

            case MotionEvent.ACTION_MOVE:
                onPointerMove(event);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                onPointerUp(event);
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is handled like the active finger lifting.
                updateButtons(0);
                activePointerId = -1;
                break;
        }

        // Runs after every event, so the knob follows the active finger or returns to the centre
        // once it is gone.
        if (activePointerId != -1) moveKnob(true, touchX, touchY, pressedButtons);
        else moveKnob(false, 0, 0, pressedButtons);

        // Returning true claims the gesture, so the view keeps receiving its later events.
        return true;
    }

    public void setListener(KeyListener listener) {
        this.listener = listener;
    }

    public interface KeyListener {
        void onKeyEvent(int action, int keyCode);
    }
}
