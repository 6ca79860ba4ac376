/*
 * Immutable list over the first length slots of a backing array, stored as given; it reports its
 * internal bounds as 0 to length.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends AbstractImmutableList {
  /**
   * Shared empty instance backed by a zero-length array.
   */
  public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
  public final transient Object[] elements;
  public final transient int length;

  public RegularImmutableList(Object[] elements, int length) {
    super((byte) 0);
    this.elements = elements;
    this.length = length;
  }

  @Override
  public final Object[] internalArray() {
    return this.elements;
  }

  @Override
  public final Object get(int index) {
    // Bounds are checked against length, not elements.length, so slots past length are
    // unreachable; a null slot makes get throw NullPointerException.
    ParcelWriter.checkElementIndex(index, this.length);
    Object element = this.elements[index];
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override
  public final int internalArrayEnd() {
    return this.length;
  }

  @Override
  public final int copyIntoArray(Object[] dst) {
    // dst must hold at least length elements; the return value is the number copied.
    System.arraycopy(this.elements, 0, dst, 0, this.length);
    return this.length;
  }

  @Override
  public final int size() {
    return this.length;
  }
}
