/*
 * Holds one registered boolean flag, default false, created through FlagRegistry's builder.
 */
package unnamed;

public final class MeasurementFlags2 {
    public static final BooleanFlag disableFirebaseInstanceId = FlagRegistry.builder.createFlag("measurement.integration.disable_firebase_instance_id", false);
}
