/*
 * Checks a PointerConfig's pointers and its input event against two input source flags.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceChecker {
    public static final PointerFilter SOURCE_FILTER = Alignment3.POINTER_FILTER;

    public static final boolean hasOnlyDirectInput(PointerConfig pointerConfig) {
        List newInterpolator = pointerConfig.pointers;
        int size = newInterpolator.size();
        // Pointers of type 2 are skipped, and the first pointer of any other type decides the
        // result from the event's source and ends the loop, so an empty or all-type-2 list yields
        // true. For example, types [2, 1] skip the first pointer and test the event once.
        for (int i = 0; i < size; i++) {
            if (((ItemInfo)newInterpolator.get(i)).type == 2) {
                // continue
            } else {
                InputEvent event = pointerConfig.inputEvent();
                if (!(event != null && event.isFromSource(8194))) {
                    InputEvent event2 = pointerConfig.inputEvent();
                    if (!(event2 != null && event2.isFromSource(1048584))) {
                        return false;
                    }
                }
                break;
            }
        }
        return true;
    }
}
