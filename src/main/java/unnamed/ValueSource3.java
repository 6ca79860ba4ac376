/*
 * Declares raw data access, index-based int lookups and a LayoutNode lookup by a long value.
 */
package unnamed;

public interface ValueSource3 {
  public Object getRawData();

  public int getIndex(int i);

  public int getCount(int i);

  public int getOffset(int i);

  public int getLength(int i);

  public LayoutNode getFrame(long j);
}
