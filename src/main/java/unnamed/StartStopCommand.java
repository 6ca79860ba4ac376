/*
 * Three commands: start, stop, or stop while also resetting the replay cache.
 */
package unnamed;

public enum StartStopCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
