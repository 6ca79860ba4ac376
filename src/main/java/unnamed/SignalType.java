/*
 * Names two kinds of signal, Lsq2 and Impulse, with no fields or behavior.
 */
package unnamed;

public enum SignalType {
    Lsq2,
    Impulse
}
