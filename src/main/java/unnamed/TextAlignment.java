package unnamed;

/**
 * A boxed TextAlign value (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end), as the compiled
 * code hands it to Text.
 */
public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
