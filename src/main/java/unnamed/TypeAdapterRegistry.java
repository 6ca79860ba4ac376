/*
 * Registry of per-class encoders held in two maps, adapters and factories. Adding a class to one
 * map removes it from the other, so each class stays in at most one of them. The constructor
 * preloads adapters for String, Boolean and Date. registerFactory returns the registry so calls
 * can be chained.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

public final class TypeAdapterRegistry implements AdapterRegistry {
    public static final MapEntryEncoder DEFAULT_ADAPTER = new MapEntryEncoder((byte) 0);
    public static final DateAdapter DATE_ADAPTER = new DateAdapter();
    public static final ValueAdapter STRING_ADAPTER = new ValueAdapter((byte) 0);
    public static final ValueAdapter BOOLEAN_ADAPTER = new ValueAdapter((byte) 1);
    public final HashMap factories = new HashMap();
    public final HashMap adapters = new HashMap();
    public final MapEntryEncoder defaultAdapter = DEFAULT_ADAPTER;
    public boolean frozen = false;

    public TypeAdapterRegistry() {
        this.adapters.put(String.class, STRING_ADAPTER);
        this.factories.remove(String.class);
        this.adapters.put(Boolean.class, BOOLEAN_ADAPTER);
        this.factories.remove(Boolean.class);
        this.adapters.put(Date.class, DATE_ADAPTER);
        this.factories.remove(Date.class);
    }

    public final AdapterRegistry registerFactory(Class cls, Encoder encoder) {
        this.factories.put(cls, encoder);
        this.adapters.remove(cls);
        return this;
    }
}
