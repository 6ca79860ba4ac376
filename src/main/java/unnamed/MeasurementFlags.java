/*
 * Creates two boolean flags from the shared flag factory when the class loads. The app-update
 * logging flag is created with true and the service-request-ordering flag with false.
 */
package unnamed;

public final class MeasurementFlags {
    public static final BooleanFlag fixAppUpdateLogging;
    public static final BooleanFlag fixServiceRequestOrdering;

    static {
        FlagFactory flagFactory = FlagRegistry.factory;
        fixAppUpdateLogging = flagFactory.booleanFlag("measurement.set_default_event_parameters.fix_app_update_logging", true);
        fixServiceRequestOrdering = flagFactory.booleanFlag("measurement.set_default_event_parameters.fix_service_request_ordering", false);
    }
}
