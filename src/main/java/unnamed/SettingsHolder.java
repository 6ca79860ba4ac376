/*
 * Creates one StateHolder of type 9 when the class initializes.
 */
package unnamed;

public final class SettingsHolder {

    public static final StateHolder instance = initializer();

    private static final StateHolder initializer() {
        byte type = (byte) 9;
        StateHolder holder = new StateHolder(type, false);
        // payload is prepared only when PlatformSupport reports availability; otherwise it stays
        // null.
        holder.payload = PlatformSupport.isAvailable() ? holder.prepareFuture() : null;
        return holder;
    }
}
