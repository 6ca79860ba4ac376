/*
 * Declares the crash-loop configuration flags as static constants, each bound to a string key and
 * a default value. Eight are boolean switches built with ofBoolean and defaulting to false; two
 * are counts built with ofLong and defaulting to -1, so every flag stays off or unset until
 * configuration supplies a value.
 */
package unnamed;

public abstract class CrashLoopFlags {

  public static final ConfigFlag alwaysEnableCrashLoopCounter = ConfigFlag.ofBoolean("gads:always_enable_crash_loop_counter_v3:enabled", false);

  public static final ConfigFlag crashLoopStatsSignal = ConfigFlag.ofBoolean("gads:crash_loop_stats_signal_v3:enabled", false);

  public static final ConfigFlag crashWithoutFlagWriteCount = ConfigFlag.ofBoolean("gads:crash_without_flag_write_count_v3:enabled", false);

  /**
   * Long-valued, so it is read as a count rather than a switch; its default is -1, not zero.
   */
  public static final ConfigFlag crashWithoutWriteReset = ConfigFlag.ofLong("gads:crash_without_write_reset_v3:count", -1L);

  public static final ConfigFlag initWithoutFlagWriteCount = ConfigFlag.ofBoolean("gads:init_without_flag_write_count_v3:enabled", false);

  public static final ConfigFlag initWithoutWriteReset = ConfigFlag.ofLong("gads:init_without_write_reset_v3:count", -1L);

  public static final ConfigFlag resetAppSettings = ConfigFlag.ofBoolean("gads:reset_app_settings_v3:enabled", false);

  public static final ConfigFlag resetCountsOnFailureService = ConfigFlag.ofBoolean("gads:reset_counts_on_failure_service_v3:enabled", false);

  public static final ConfigFlag resetCountsOnLocalFlagSave = ConfigFlag.ofBoolean("gads:reset_counts_on_local_flag_save_v3:enabled", false);

  public static final ConfigFlag resetCountsOnSuccessfulService = ConfigFlag.ofBoolean("gads:reset_counts_on_successful_service_v3:enabled", false);
}
