/*
 * Six distinct instances with no fields. They differ only by reference, so they can be told apart
 * solely with == comparison.
 */
package unnamed;

public final class SentinelHolder {
    public static final SentinelHolder SENTINEL_A = new SentinelHolder();
    public static final SentinelHolder SENTINEL_B = new SentinelHolder();
    public static final SentinelHolder SENTINEL_C = new SentinelHolder();
    public static final SentinelHolder SENTINEL_D = new SentinelHolder();
    public static final SentinelHolder SENTINEL_E = new SentinelHolder();
    public static final SentinelHolder SENTINEL_F = new SentinelHolder();
}
