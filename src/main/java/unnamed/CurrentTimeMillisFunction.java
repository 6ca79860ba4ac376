/*
 * A singleton function object whose call returns System.currentTimeMillis() boxed as a Long; the
 * constructor only passes the owner class, name and descriptor of that static method to the
 * superclass.
 */
package unnamed;

public final class CurrentTimeMillisFunction extends ReflectiveFunction implements Action2 {
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object call() {
        return System.currentTimeMillis();
    }

    public CurrentTimeMillisFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
