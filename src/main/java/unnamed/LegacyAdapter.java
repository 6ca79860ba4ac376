/*
 * An AdapterBase subclass with no members of its own, so it behaves exactly like its base.
 */
package unnamed;

public final class LegacyAdapter extends AdapterBase {}
