/*
 * Holds an int array together with a logical size. get, equality, hashing and the text form use
 * only the first size entries, so slots past size never affect results.
 */
package unnamed;

import java.io.Serializable;

public final class IntList implements Serializable {

  public static final IntList EMPTY = new IntList(new int[]{}, 0);

  public final int[] values;
  public final int size;

  public IntList(int[] values, int size) {
    this.values = values;
    this.size = size;
  }

  /**
   * The index is checked against size, not values.length, so a longer backing array keeps its tail
   * hidden.
   */
  public final int get(int index) {
    Preconditions2.checkIndex(index, size);
    return values[index];
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IntList)) return false;

    IntList that = (IntList) other;
    if (that.size != this.size) return false;

    for (int i = 0; i < size; i++)
      if (this.get(i) != that.get(i)) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // This is the List.hashCode formula: [1, 2] gives 31*(31*1+1)+2 = 994, and an empty list
    // hashes to 1.
    for (int i = 0; i < size; i++) result = 31 * result + Integer.hashCode(values[i]);
    return result;
  }

  @Override
  public final String toString() {
    if (size == 0) {
      return "[]";
    } else {
      StringBuilder sb = new StringBuilder(size * 5);
      sb.append('[').append(values[0]);
      for (int i = 1; i < size; i++) sb.append(", ").append(values[i]);
      sb.append(']');
      return sb.toString();
    }
  }
}
