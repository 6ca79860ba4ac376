package unnamed;

/**
 * Reports a state the code cannot go on from, as Kotlin's error() does.
 */
public final class Errors {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
