/*
 * Holds one shared default descriptor built around a single entry with a new ComposeKeys instance,
 * plus per-instance state: a lock holder created with 0 and an atomic reference that starts empty.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConfigHolder3 {
    public static final ConfigDescriptor DEFAULT_DESCRIPTOR = new ConfigDescriptor(
            Object.class, Object.class, Object.class,
            Collections.singletonList(new ConfigEntry(
                    Object.class, Object.class, Object.class, Collections.EMPTY_LIST,
                    new ComposeKeys(), null
            )),
            null
    );

    public final LockHolder lock = new LockHolder(0);
    public final AtomicReference pending = new AtomicReference<>();
}
