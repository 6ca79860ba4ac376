package unnamed;

/**
 * Callback with a separate per-result notification and a completion signal.
 */
public interface ResultCallback6
{
    void onResult(Outcome result);

    void onDone();
}
