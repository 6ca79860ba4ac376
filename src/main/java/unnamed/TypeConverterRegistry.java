/*
 * Builds one shared ClassMapHolder during class initialization, pairing seven classes, this
 * registry among them, with their converter singletons. The second map starts empty and only ever
 * has entries removed, so the holder's second map is always empty. Both maps are copied into new
 * HashMaps before being handed over.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeConverterRegistry {
    public static final ClassMapHolder converters;

    static {
        HashMap map = new HashMap();
        HashMap map2 = new HashMap();
        // each class gets a converter in the first map and is dropped from the second
        map.put(TypeConverterRegistry.class, RegistryConverter.INSTANCE);
        map2.remove(TypeConverterRegistry.class);
        map.put(ClientRecord.class, ClientRecordConverter.INSTANCE);
        map2.remove(ClientRecord.class);
        map.put(PeriodRecord.class, PeriodRecordConverter.INSTANCE);
        map2.remove(PeriodRecord.class);
        map.put(SourceRecord.class, SourceRecordConverter.INSTANCE);
        map2.remove(SourceRecord.class);
        map.put(TimestampedRecord.class, TimestampedRecordConverter.INSTANCE);
        map2.remove(TimestampedRecord.class);
        map.put(SummaryRecord.class, SummaryRecordConverter.INSTANCE);
        map2.remove(SummaryRecord.class);
        map.put(StorageRecord.class, StorageRecordConverter.INSTANCE);
        map2.remove(StorageRecord.class);
        converters = new ClassMapHolder(new HashMap(map), new HashMap(map2));
    }
}
