/*
 * Lets a drag that starts on an anchor view carry on into a popup's list. On a down event it posts
 * the tap and long-press callbacks. A move beyond the view's bounds plus the touch slop cancels
 * both callbacks, stops the parent from intercepting and calls forwardDown. If forwardDown returns
 * true, forwarding starts and the view gets a synthetic cancel. While forwarding, each event is
 * moved into the list's coordinates and passed to the list's b until the gesture ends or b returns
 * false, and then dismissPopup runs.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public abstract class PopupTouchListener implements View.OnTouchListener, View.OnAttachStateChangeListener {
    /**
     * Scratch array reused for both screen-location lookups in onTouch; its contents are only
     * valid within one call.
     */
    public final int[] location = new int[2];

    /**
     * Set from pointer 0 on a down event and reset to INVALID_POINTER_ID on detach; a move event
     * that no longer contains this pointer is ignored.
     */
    public int activePointerId;

    public ol1 longPressCallback;

    /**
     * Rewritten by onTouch after every event it sees.
     */
    public boolean forwarding;

    public final int longPressTimeout;

    public final float touchSlop;

    public final int tapTimeout;

    public ol1 tapCallback;

    public final View view;

    public abstract boolean forwardDown();

    public abstract dp4 getPopup();

    public PopupTouchListener(View view) {
        this.view = view;

        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);

        touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // Halfway between the two system timeouts; for example, a 100 ms tap and a 500 ms long
        // press give 300 ms.
        longPressTimeout = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {

    }

    /**
     * Detaching ends any forwarding, clears the pointer and removes the tap callback; the
     * long-press callback is left posted.
     */
    @Override
    public final void onViewDetachedFromWindow(View v) {
        forwarding = false;
        activePointerId = MotionEvent.INVALID_POINTER_ID;

        if (tapCallback != null) {
            view.removeCallbacks(tapCallback);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        final boolean wasForwarding = forwarding;
        boolean handled = false;

        if (wasForwarding) {
            // while forwarding, hand the event to the popup's list in the list's coordinates
            final dp4 popup = getPopup();
            if (popup != null && popup.b()) {
                final v41 listView = popup.j();
                if (listView != null && listView.isShown()) {
                    final MotionEvent translatedEvent = MotionEvent.obtainNoHistory(event);
                    final int[] location = this.location;
                    view.getLocationOnScreen(location);
                    // Adding the anchor's screen position and then subtracting the list's converts
                    // the coordinates: with the anchor at (10, 200), the list at (10, 50) and a
                    // touch at (5, 5), the event is (15, 205) on screen and (5, 155) in the list.
                    translatedEvent.offsetLocation(location[0], location[1]);

                    listView.getLocationOnScreen(location);
                    translatedEvent.offsetLocation(-location[0], -location[1]);
                    final boolean handledScroll = listView.b(translatedEvent, activePointerId);

                    translatedEvent.recycle();

                    final int action = event.getActionMasked();
                    // UP and CANCEL always end forwarding, even when the list handled them.
                    handled = handledScroll && (action != MotionEvent.ACTION_UP)
                            && (action != MotionEvent.ACTION_CANCEL);
                }
            }

            if (!handled) {
                // The base dismissPopup always returns true, so handled stays false and forwarding
                // stops; the event is still reported as consumed through wasForwarding.
                handled = !dismissPopup();
            }
        } else {
            if (view.isEnabled()) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        activePointerId = event.getPointerId(0);
                        if (tapCallback == null) {
                            tapCallback = new ol1(this, (byte) 0);
                        }
                        view.postDelayed(tapCallback, tapTimeout);

                        if (longPressCallback == null) {
                            longPressCallback = new ol1(this, (byte) 1);
                        }
                        view.postDelayed(longPressCallback, longPressTimeout);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        cancelPending();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        final int pointerIndex = event.findPointerIndex(activePointerId);
                        if (pointerIndex >= 0) {
                            final float x = event.getX(pointerIndex);
                            final float y = event.getY(pointerIndex);
                            final float slop = touchSlop;

                            // Written as negated comparisons so that a NaN coordinate also counts
                            // as outside; with a width of 200 and a slop of 16, x from -16 up to
                            // but not including 216 is inside.
                            if (!(x >= -slop) || !(y >= -slop)
                                    || !(x < view.getRight() - view.getLeft() + slop)
                                    || !(y < view.getBottom() - view.getTop() + slop)) {
                                cancelPending();
                                view.getParent()
                                        .requestDisallowInterceptTouchEvent(true);

                                if (forwardDown()) {
                                    handled = true;
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }
            }

            // Sends the view a cancel at (0, 0) so it stops treating the gesture as its own once
            // forwarding has begun; the event is recycled after use.
            if (handled) {
                final long now = SystemClock.uptimeMillis();
                final MotionEvent ev = MotionEvent.obtain(now, now,
                                        MotionEvent.ACTION_CANCEL,
                        0, 0, 0);
                view.onTouchEvent(ev);
                ev.recycle();
            }
        }

        this.forwarding = handled;

        return handled || wasForwarding;
    }

    /**
     * A subclass returning false here would keep forwarding active, because onTouch sets handled
     * to the negation of this result.
     */
    public boolean dismissPopup() {
        final dp4 popup = getPopup();
        if ((popup != null) && popup.b()) {
            popup.dismiss();
        }

        return true;
    }

    public final void cancelPending() {
        if (longPressCallback != null) {
            view.removeCallbacks(longPressCallback);
        }

        if (tapCallback != null) {
            view.removeCallbacks(tapCallback);
        }
    }
}
