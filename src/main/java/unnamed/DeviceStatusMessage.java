/*
 * A message type with timestamp, uptime, status, signal strength and three string fields; each
 * setter records the field's presence in bitField0. newBuilder gets a builder from the registered
 * default instance, and dynamicMethod hands out schema info, new instances and builders by index.
 */
package unnamed;

import java.util.Objects;

public final class DeviceStatusMessage extends GeneratedMessageBase {
    private static final DeviceStatusMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 timestamp, 2 uptime, 4 status, 8 deviceName, 16 deviceModel, 32
     * signalStrength, 64 firmwareVersion.
     */
    private int bitField0;
    private long timestamp;
    private long uptime;
    private int status;
    private long signalStrength;
    private String deviceName = "";
    private String deviceModel = "";
    private String firmwareVersion = "";

    public final void setTimestamp(long value) {
        this.bitField0 |= 1;
        this.timestamp = value;
    }

    public final void setUptime(long value) {
        this.bitField0 |= 2;
        this.uptime = value;
    }

    public final void setDeviceName(String value) {
        this.bitField0 |= 8;
        this.deviceName = value;
    }

    public final void setDeviceModel(String value) {
        Objects.requireNonNull(value);
        this.bitField0 |= 16;
        this.deviceModel = value;
    }

    public final void setSignalStrength(long value) {
        this.bitField0 |= 32;
        this.signalStrength = value;
    }

    public final void setFirmwareVersion(String value) {
        Objects.requireNonNull(value);
        this.bitField0 |= 64;
        this.firmwareVersion = value;
    }

    public final void setStatus(int value) {
        // Stores the value minus one, so passing 1 stores 0 and passing 0 stores -1.
        this.status = value - 1;
        this.bitField0 |= 4;
    }

    public static DeviceStatusMessageBuilder newBuilder() {
        // The builder created by the default instance must be a DeviceStatusMessageBuilder, or
        // this cast throws.
        return (DeviceStatusMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        DeviceStatusMessage deviceStatusMessage = new DeviceStatusMessage();
        DEFAULT_INSTANCE = deviceStatusMessage;
        GeneratedMessageBase.registerDefaultInstance(DeviceStatusMessage.class, deviceStatusMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase objNewInstance) {
        // Index 2 describes the fields, with DefaultStrings.enumVerifier in the fifth slot of the
        // array; 3 and 4 give a new instance and a builder, and any other index gives null.
        switch (HexUtils.toIndex(i)) {
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", "", DefaultStrings.enumVerifier, "", "", "", ""});
            case 3:
                return new DeviceStatusMessage();
            case 4:
                return new DeviceStatusMessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
