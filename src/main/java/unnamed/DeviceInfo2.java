/*
 * Protobuf-style message holding platform type, OS version, device model and API level. Each
 * static setter mutates the message passed to it and records that the field is present by setting
 * a bit in bitField: 1, 2, 4 or 8. The static block creates and registers a single default
 * instance. newBuilder and dynamicMethod hand out builders, fresh instances or that default.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfo2 extends ProtoMessageBase {
    private static final DeviceInfo2 DEFAULT_INSTANCE;
    private int bitField;
    private int apiLevel;
    private String deviceModel = "";
    private int type;
    private String osVersion = "";

    static {
        DeviceInfo2 defaultInstance = new DeviceInfo2();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(DeviceInfo2.class, defaultInstance);
    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setApiLevel(DeviceInfo2 deviceInfo2, int i) {
        // Bit 8 marks apiLevel as set; after all four setters have run, bitField is 15.
        deviceInfo2.bitField |= 8;
        deviceInfo2.apiLevel = i;
    }

    public static void setDeviceModel(DeviceInfo2 deviceInfo2) {
        String str = Build.MODEL;
        // getClass() throws NullPointerException if the Build value is null, before any field or
        // bit is changed.
        str.getClass();
        deviceInfo2.bitField |= 4;
        deviceInfo2.deviceModel = str;
    }

    public static void setOsVersion(DeviceInfo2 deviceInfo2) {
        String str = Build.VERSION.RELEASE;
        str.getClass();
        deviceInfo2.bitField |= 2;
        deviceInfo2.osVersion = str;
    }

    public static void setPlatformType(DeviceInfo2 deviceInfo2) {
        deviceInfo2.type = 1;
        deviceInfo2.bitField |= 1;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The selector is shifted down by one. So 1 returns the byte 1, 3 returns message info, 4
        // a new instance, 5 a builder and 6 the default; 2 and any other value reach default,
        // which throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo3(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new DeviceInfo2();
            case 4:
                return new DeviceInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
