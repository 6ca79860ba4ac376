/*
 * Registers one boolean flag with FlagRegistry under its key, passing true.
 */
package unnamed;

public final class SessionFeatureFlags {
    public static final BooleanFlag backgroundEngagementFlag = FlagRegistry.instance.defineBooleanFlag(
            "measurement.client.sessions.enable_fix_background_engagement",
            true
    );
}
