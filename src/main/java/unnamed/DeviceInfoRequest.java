/*
 * A message type with three long fields and a presence bit field; its default instance is created
 * and registered when the class loads, and dynamicMethod hands out schema info, new instances and
 * builders.
 */
package unnamed;

public final class DeviceInfoRequest extends GeneratedMessageBase {
    private static final DeviceInfoRequest DEFAULT_INSTANCE;
    private int bitField0;
    private long firstValue;
    private long secondValue;
    private long thirdValue;

    static {
        DeviceInfoRequest deviceInfoRequest = new DeviceInfoRequest();
        DEFAULT_INSTANCE = deviceInfoRequest;
        GeneratedMessageBase.registerDefaultInstance(DeviceInfoRequest.class, deviceInfoRequest);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase objNewInstance) {
        // Index 2 returns the field description, 3 a fresh instance and 4 a builder over the
        // default instance; any other index yields null.
        switch (HexUtils.toIndex(i)) {
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", ""});
            case 3:
                return new DeviceInfoRequest();
            case 4:
                return new DeviceInfoRequestBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
