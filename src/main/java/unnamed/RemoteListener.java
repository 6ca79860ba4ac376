/*
 * Extends RemoteCallbacks with setCallback; its defaults report not busy, not silent and enabled.
 */
package unnamed;

public interface RemoteListener extends RemoteCallbacks {
	void setCallback(RemoteCallback v);

	default boolean isBusy() {
		return false;
	}

	default boolean isSilent() {
		return false;
	}

	default boolean isEnabled() {
		return true;
	}
}
