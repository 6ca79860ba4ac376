/*
 * Abstract base that stores one Function2 callback, fixed at construction, for subclasses to read.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class CallbackHolder {
    public final Function2 listener;

    public CallbackHolder(Function2 function2) {
        this.listener = function2;
    }
}
