/*
 * Converts a LogCallback into a SignalFuture.
 */
package unnamed;

public interface Transformer {
    SignalFuture transform(LogCallback future);
}
