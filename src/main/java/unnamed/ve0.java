package unnamed;

/** The empty remembered slot's marker (for the Vizio remote screen, see zo1.O()). */
public final class ve0 {
    public static final yu1 a = new yu1();
}
