package unnamed;

/**
 * A boxed FontStyle value (0 normal, 1 italic), as the compiled code hands it to Text.
 */
public final class FontSlant {
    public final int value;

    public FontSlant(int value) {
        this.value = value;
    }
}
