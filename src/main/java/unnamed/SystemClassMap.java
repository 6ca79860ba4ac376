/*
 * Builds one static ClassMapHolder that pairs three class keys with singleton entries. The second
 * map only ever receives removals, so it is passed on empty, and both maps are copied before being
 * handed over.
 */
package unnamed;

import java.util.HashMap;

public abstract class SystemClassMap {
    public static final ClassMapHolder classMap;

    static {
        HashMap entries = new HashMap();
        HashMap map = new HashMap();
        entries.put(SystemClassMap.class, ClassMapEntrySelf.INSTANCE);
        map.remove(SystemClassMap.class);
        entries.put(ClassTokenB.class, ClassMapEntryDark.INSTANCE);
        map.remove(ClassTokenB.class);
        entries.put(ClassTokenC.class, ClassMapEntryDefault.INSTANCE);
        map.remove(ClassTokenC.class);
        classMap = new ClassMapHolder(new HashMap(entries), new HashMap(map));
    }
}
