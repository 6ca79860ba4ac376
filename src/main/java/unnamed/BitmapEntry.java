/*
 * Groups a bitmap, a metadata map and an int size in final fields that the constructor assigns
 * directly, without copying the bitmap or the map.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public final class BitmapEntry
{
  public final Bitmap bitmap;
  public final Map metadata;
  public final int size;

  public BitmapEntry(Bitmap bitmap, Map metadata, int size)
  {
    this.bitmap = bitmap;
    this.metadata = metadata;
    this.size = size;
  }
}
