/*
 * Maps one input to one output through a branch picked by the kind byte. Kind 0 resolves a package
 * name from a Context once and caches it in FlagRegistry. Kind 2 copies a MeasurementData's flag
 * entries and identifying fields into a FlagConfig message. Kind 1 takes a Context. Every other
 * kind expects a ProtoException: one particular error code becomes a ResponseMessage carrying the
 * current time, and any other code is rethrown.
 */
package unnamed;

import android.content.Context;

public final class ConfigMapper implements FunctionCallback {
    /**
     * Fixed at construction; apply switches on it, and any value other than 0, 1 and 2 reaches the
     * exception branch.
     */
    public final byte kind;
    public static final ConfigMapper EMPTY_MAPPER = new ConfigMapper((byte) 1);
    public static final ConfigMapper FLAGS_MAPPER = new ConfigMapper((byte) 2)
            ;
    public static final ConfigMapper APP_ID_MAPPER = new ConfigMapper((byte) 0);
    /**
     * Kind 3 has no case of its own, so this instance runs the default branch and its input must
     * be a ProtoException.
     */
    public static final ConfigMapper TIMESTAMP_MAPPER = new ConfigMapper((byte) 3);

    public ConfigMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 1:
                {
                    Context context = (Context) input;
                    FlagProvider provider = MeasurementFlags.provider;
                    return "";
                }
            case 0:
                Context context = (Context) input;
                // The unlocked read skips the lock once a name is cached, and the second read
                // inside the lock stops two racing threads from both resolving and writing the
                // name.
                String packageName = FlagRegistry.packageName;
                if (packageName == null) {
                    synchronized(FlagRegistry.class) {
                        packageName = FlagRegistry.packageName;
                        if (packageName == null) {
                            packageName = PackageNames.resolvePackage(context, "com.google.android.gms.measurement");
                            FlagRegistry.packageName = packageName;
                        }
                    }
                }
                return packageName;
            case 2:
                MeasurementData data = (MeasurementData) input;
                MessageBuilder config = FlagConfig.newBuilder();
                FlagConfig result;
                // A null input still yields a built FlagConfig, just with no flags, ids, timestamp
                // or bytes set.
                if (data == null) {
                    result = (FlagConfig) config.build();
                }
                else {
                    // Each entry becomes one FlagValue, appended to the config in list order, with
                    // its name set before its typed value.
                    for (FlagEntry entry : data.getFlags()) {
                        MessageBuilder builder = FlagValue.newBuilder();
                        String name = entry.getName();
                        // Every write through builder.instance, here and below, comes right after
                        // ensureMutable on the same builder; new setters should keep that pairing.
                        builder.ensureMutable();
                        ((FlagValue)builder.instance).setName(name);
                        FlagValue value;
                        // The value type selects which getter and setter pair is copied, e.g. type
                        // 3 copies getDoubleValue into setDoubleValue; types 1 to 5 cover int,
                        // bool, double, string and bytes.
                        switch(entry.getValueType()) {
                            case 1 -> {
                                long entryValue = entry.getIntValue();
                                builder.ensureMutable();
                                ((FlagValue)builder.instance).setIntValue(entryValue);
                            }
                            case 2 -> {
                                boolean entryValue = entry.getBoolValue();
                                builder.ensureMutable();
                                ((FlagValue)builder.instance).setBoolValue(entryValue);
                            }
                            case 3 -> {
                                double entryValue = entry.getDoubleValue();
                                builder.ensureMutable();
                                ((FlagValue)builder.instance).setDoubleValue(entryValue);
                            }
                            case 4 -> {
                                String entryValue = entry.getStringValue();
                                builder.ensureMutable();
                                ((FlagValue)builder.instance).setStringValue(entryValue);
                            }
                            case 5 -> {
                                ProtoBytes entryValue = entry.getBytes();
                                builder.ensureMutable();
                                ((FlagValue)builder.instance).setBytes(entryValue);
                            }
                            case 0 -> {
                                throw null;
                            }
                            // An unrecognised type reports an error and makes the whole apply call
                            // return null, discarding any flags already added to config.
                            default -> {
                                Errors.report("No known flag type");
                                value = null;
                                return value;
                            }
                        }
                        value = (FlagValue) builder.build();

                        config.ensureMutable();
                        ((FlagConfig)config.instance).addFlags(value);

                    }
                    String appId = data.getAppId();
                    config.ensureMutable();
                    ((FlagConfig)config.instance).setAppId(appId);
                    String versionName = data.getVersionName();
                    config.ensureMutable();
                    ((FlagConfig)config.instance).setVersionName(versionName);
                    long timestamp = data.getTimestamp();
                    config.ensureMutable();
                    ((FlagConfig)config.instance).setTimestamp(timestamp);

                    // Bytes are copied only when the input reports them present, so an absent
                    // field stays unset on the config.
                    if (data.hasBytes()) {
                        ProtoBytes bytes = data.getBytes();
                        config.ensureMutable();
                        ((FlagConfig)config.instance).setBytes(bytes);

                    }
                    result = (FlagConfig) config.build();

                }
                return result;
            default:
                ProtoException protoException = (ProtoException) input;
                // Only this error code is converted into a response; any other ProtoException
                // propagates unchanged to the caller.
                if (protoException.errorCode == 29514) {
                    var builder = ResponseMessage.newBuilder();
                    var meta = Metadata.newBuilder();
                    // The metadata timestamp is the wall-clock time of the conversion, not a value
                    // read from the exception.
                    long timestamp = System.currentTimeMillis();
                    meta.ensureMutable();
                    ((Metadata)meta.instance).setTimestamp(timestamp);
                    builder.ensureMutable();
                    ((ResponseMessage)builder.instance).setMetadata((Metadata) meta.build());
                    return (ResponseMessage) builder.build();
                }
                else {
                    throw protoException;
                }

        }
    }
}
