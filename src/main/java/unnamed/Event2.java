/*
 * Value object for a session event made of timestamp, type, app, device and an optional log and
 * rollouts, with field-by-field equality, a matching hash, a readable string and conversion back
 * into an EventBuilder. Only log and rollouts are compared and hashed null-safely; the other
 * fields are dereferenced directly.
 */
package unnamed;

public final class Event2 extends SessionEvent {
    public final DeviceInfo device;
    public final ExecutionParams app;
    public final long timestamp;
    public final String type;
    public final LogMessage log;
    public final RolloutsState rollouts;

    public Event2(long j, String str, ExecutionParams sdkParams, DeviceInfo deviceData, LogMessage logMessage, RolloutsState rolloutsState) {
        this.timestamp = j;
        this.type = str;
        this.app = sdkParams;
        this.device = deviceData;
        this.log = logMessage;
        this.rollouts = rolloutsState;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SessionEvent) {
            // Once obj is known to be a SessionEvent, it is cast straight to Event2 and compared
            // field by field.
            Event2 event2 = (Event2) ((SessionEvent) obj);
            // The conditional yields false as soon as a required field differs; otherwise log
            // equality decides whether rollouts get checked.
            if (this.timestamp == event2.timestamp && this.type.equals(event2.type) && this.app.equals(event2.app) && this.device.equals(event2.device) ? (this.log == null ? event2.log == null : this.log.equals(event2.log)) : false) {
                if (this.rollouts == null) {
                    if (event2.rollouts == null) {
                        return true;
                    }
                } else if (this.rollouts.equals(event2.rollouts)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        long j = this.timestamp;
        // The 64-bit timestamp is folded to 32 bits by XOR-ing its halves, and each field is then
        // mixed in by multiplying by 1000003 and XOR-ing its hash. For example, timestamp 1 folds
        // to 1, giving (1 ^ 1000003) * 1000003 before type is mixed in.
        int hashCode = ((((int) ((j >>> 32) ^ j)) ^ 1000003) * 1000003) ^ this.type.hashCode();
        int i = 0;
        // A null log contributes 0 here, and a null rollouts contributes 0 below.
        int hashCode2 = ((this.device.hashCode() ^ ((hashCode * 1000003) ^ this.app.hashCode()) * 1000003) * 1000003) ^ (this.log == null ? 0 : this.log.hashCode());
        RolloutsState rolloutsState = this.rollouts;
        int i2 = hashCode2 * 1000003;
        if (rolloutsState != null) {
            i = rolloutsState.hashCode();
        }
        return i2 ^ i;
    }

    public final String toString() {
        long j = this.timestamp;
        String str = this.type;
        ExecutionParams executionParams = this.app;
        DeviceInfo deviceInfo = this.device;
        LogMessage logMessage = this.log;
        RolloutsState rolloutsState = this.rollouts;
        return "Event{timestamp=" + j + ", type=" + str + ", app=" + executionParams + ", device=" + deviceInfo + ", log=" + logMessage + ", rollouts=" + rolloutsState + "}";
    }

    public final EventBuilder toBuilder() {
        // Copies every field into a fresh builder so that a modified event can be built without
        // changing this one.
        EventBuilder builder = new EventBuilder();
        builder.timestamp = this.timestamp;
        builder.type = this.type;
        builder.app = this.app;
        builder.device = this.device;
        builder.log = this.log;
        builder.rollouts = this.rollouts;
        builder.setFlags = 1;
        return builder;
    }
}
