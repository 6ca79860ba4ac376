/*
 * Callback contract whose implementers must supply dispatch and release. onReset and onCancel both
 * default to release, onIdle does nothing, isEnabled reports false, and the default delay comes
 * from DelayDefaults.
 */
package unnamed;

public interface FrameSink extends RemoteCallbacks {
    public abstract void dispatch(PointerConfig pointerConfig, Dispatcher2 dispatcher2, long time);

    public default long getDefaultDelay() {
        int marker = DelayDefaults.MARKER;
        return DelayDefaults.DEFAULT_DELAY;
    }

    public default void onIdle() {
    }

    @Override
    public default void onReset() {
        this.release();
    }

    public default void onCancel() {
        this.release();
    }

    public abstract void release();

    public default boolean isEnabled() {
        return false;
    }

}
