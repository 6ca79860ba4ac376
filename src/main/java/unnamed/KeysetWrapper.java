/*
 * StatusResult that passes the status message to its base and keeps the whole StatusInfo.
 */
package unnamed;

public final class KeysetWrapper
extends StatusResult {
    public final StatusInfo status;

    public KeysetWrapper(int code, StatusInfo status) {
        super(code, status.message);
        this.status = status;
    }
}
