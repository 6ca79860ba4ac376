package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.NavigableMap;
import java.util.SortedMap;

/**
 * Multimap backed by a caller-supplied map, with value collections supplied by
 * a factory.
 */
public final class MapMultimap extends BaseMultimap implements Serializable {
  /**
   * Running count of values across all keys; reset to zero by clear, so it must be kept in step
   * with the value collections.
   */
  public transient int totalSize;
  /**
   * Key-value backing map.
   */
  public final transient Map map;
  public final transient CollectionSupplier factory;

  /**
   * Creates a new multimap that uses the provided map.
   *
   * @param map      place to store the mapping from each key to its corresponding
   *                 values; must be empty
   * @param factory  function for populating value collections
   */
  public MapMultimap(Map map, CollectionSupplier factory) {
    super(0);
    // Requires an empty map so totalSize, which starts at zero, matches the map's contents.
    Checks.checkArgument(map.isEmpty());
    this.map = map;
    this.factory = factory;
  }

  @Override
  public final Collection createValues() {
    return new MultimapValues(this, (byte) 0);
  }

  /**
   * Returns a map view whose kind follows the backing map: navigable, sorted
   * or plain.
   */
  @Override
  public final Map asMap() {
    // NavigableMap is tested before SortedMap because every navigable map is also sorted; the
    // reverse order would never pick the navigable view.
    Map map = this.map;
    return (map instanceof NavigableMap) ? new NavigableAsMap(this,
        (NavigableMap) map) : (map instanceof SortedMap) ? new SortedAsMap(
        this, (SortedMap) map) : new AsMapView(this, map);
  }

  public final void clear() {
    Map map = this.map;
    // Clear each collection, to make previously returned collections empty.
    for (Collection collection : (Collection<Collection>) map.values()) {
      collection.clear();
    }
    // Cleared only after each value collection is emptied, so views held by callers see no stale
    // values.
    map.clear();
    totalSize = 0;
  }
}
