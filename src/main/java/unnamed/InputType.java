/*
 * Wraps a byte input type that is compared and hashed by its value. toString names 1 as Touch, 2
 * as Keyboard and any other value as Error.
 */
package unnamed;

public final class InputType {
    public final byte value;

    /**
     * The int is narrowed to a byte, so 257 stores 1 and prints as Touch.
     */
    public InputType(int i) {
        this.value = (byte) i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof InputType) {
            return this.value == ((InputType) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        byte b = this.value;
        return b == 1 ? "Touch" : b == 2 ? "Keyboard" : "Error";
    }
}
