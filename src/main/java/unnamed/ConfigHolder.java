/*
 * Wraps a single ConfigSource in an immutable holder, set at construction.
 */
package unnamed;

public final class ConfigHolder {
  public final ConfigSource config;

  public ConfigHolder(ConfigSource config) {
    this.config = config;
  }
}
