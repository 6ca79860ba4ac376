/*
 * Represents the script null value: it reads as the string "null", the number 0.0 and false, has
 * no keys (keyIterator returns null), and rejects any function call with an IllegalStateException
 * naming the method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class NullValue implements JsValue {

    @Override
    public final String stringValue() {
        return "null";
    }

    @Override public final Double numberValue() {
        return 0.0;
    }

    @Override public final Boolean booleanValue() {
        return Boolean.FALSE;
    }

    @Override public final Iterator keyIterator() {
        return null;
    }

    @Override public final JsValue callFunction(String methodName, CallArguments callArguments, ArrayList parameterName) {
        throw new IllegalStateException("null has no function ".concat(methodName));
    }

    /**
     * Returns the shared JsValue.NULL instance instead of a new object.
     */
    @Override
    public final JsValue copy() {
        return JsValue.NULL;
    }

    @Override public final int hashCode() {
        return 1;
    }

    @Override
    public final boolean equals(Object other) {

        // Every NullValue equals every other, which agrees with the constant hashCode of 1.
        boolean result = other == this;
        if (result)
            return result;

        result = other instanceof NullValue;
        return result;
    }
}
