package unnamed;

/**
 * Receiver for TV commands.
 */
public interface TvCommandSink {

    /**
     * Takes any number of commands, including none, in one call.
     */
    void dispatch(TvCommand... cmds);

    boolean isActive();

    void onMessage(String message);
}
