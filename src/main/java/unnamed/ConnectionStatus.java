/*
 * Five connection outcomes: success, rejected auth, tier mismatch, transient failure, unreachable.
 */
package unnamed;

public enum ConnectionStatus {
    OK,
    AUTH_REJECTED,
    TIER_MISMATCH,
    TRANSIENT,
    UNREACHABLE;
}
