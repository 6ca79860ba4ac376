/*
 * Appends a PointerInputNode to a Modifier, keyed on one or two values.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputHelper {
    public static final PointerConfig defaultPointerConfig = new PointerConfig(EmptyValues.INSTANCE, null);

    public static final Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        // Passes null as the second key and 6 as the last argument, where the two-key form passes
        // 4.
        return modifier.then(new PointerInputNode(key, null, handler, 6));
    }

    public static final Modifier pointerInputWithKeys(Modifier modifier, Object key1, Object key2, PointerInputEventHandler handler) {
        return modifier.then(new PointerInputNode(key1, key2, handler, 4));
    }
}
