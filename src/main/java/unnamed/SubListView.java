/*
 * Immutable view of length elements of another ImmutableList starting at offset, translating every
 * index by adding offset; with offset 2 and length 3, get(1) reads source.get(3).
 */
package unnamed;

public final class SubListView extends ImmutableList {
  public final transient int offset;
  public final transient int length;
  public final ImmutableList source;

  public SubListView(ImmutableList source, int offset, int length) {
    super((byte) 0);
    this.source = source;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final Object[] backingArray() {
    return source.backingArray();
  }

  @Override
  public final Object get(int index) {
    ParcelWriter.checkElementIndex(index, length);
    return source.get(index + offset);
  }

  @Override
  public final int getStartIndex() {
    return source.getStartIndex() + offset;
  }

  @Override
  public final int getEndIndex() {
    return source.getStartIndex() + offset + length;
  }

  /**
   * Bounds are checked against this view's length, then the shifted range goes to source, so the
   * result is whatever source.subList returns.
   */
  @Override
  public final ImmutableList subList(int fromIndex, int toIndex) {
    ParcelWriter.checkPositionIndexes(fromIndex, toIndex, length);
    return source.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final int size() {
    return length;
  }
}
