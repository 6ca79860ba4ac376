/*
 * Key for a cast session made of the device and a random UUID created at construction. Two keys
 * built from the same session therefore, in practice, never compare equal.
 */
package unnamed;

import com.google.android.gms.cast.CastDevice;

import java.util.Arrays;
import java.util.UUID;

public final class CastDeviceKey implements ClientOptions {
	public final CastDevice castDevice;
	public final CastClientListener client;
	public final String sessionId;

	public CastDeviceKey(ApiSession session) {
		castDevice = (CastDevice) session.device;
		client = (CastClientListener) session.listener;
		this.sessionId = UUID.randomUUID().toString();
	}

	@Override
	public final boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof CastDeviceKey)) {
			return false;
		}
		CastDeviceKey other = (CastDeviceKey) o;
		// Equality ignores the client listener and uses only the device and the session id.
		return Gradient.equal(castDevice, other.castDevice)
				&& Gradient.equal(sessionId, other.sessionId);
	}

	@Override
	public final int hashCode() {
		// The fixed null and 0 slots add the same amount to every hash. Only the device and the
		// session id vary, which keeps the hash consistent with equals.
		Object[] values = new Object[4];
		Integer zero = 0;
		String id = this.sessionId;
		values[0] = castDevice;
		values[1] = null;
		values[2] = zero;
		values[3] = id;
		return Arrays.hashCode(values);
	}
}
