package unnamed;

/** Joins the parts of a message. */
public final class Strings {
    public static String concat(String... parts) {
        return String.join("", parts);
    }
}
