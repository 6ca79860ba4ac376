package unnamed;

/**
 * A tuple struct containing an index & timestamp.
 */
public final class IndexTimestampPair
{
  /**
   * Index and timestamp are stored together and cannot be changed after construction.
   */
  public final int index;
  public final long timestamp;

  public IndexTimestampPair(int index, long timestamp)
  {
    this.index = index;
    this.timestamp = timestamp;
  }
}
