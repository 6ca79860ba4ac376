/*
 * Protobuf-style enum of logging environments whose getNumber returns the numbers 0 through 3.
 */
package unnamed;

public enum LogEnvironment implements ProtoEnum {
    LOG_ENVIRONMENT_UNKNOWN(0),
    LOG_ENVIRONMENT_AUTOPUSH(1),
    LOG_ENVIRONMENT_STAGING(2),
    LOG_ENVIRONMENT_PROD(3);
    
    /**
     * Each number fits in a byte, and getNumber widens it back to int.
     */
    public final byte value;

    LogEnvironment(int i) {
        this.value = (byte) i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
