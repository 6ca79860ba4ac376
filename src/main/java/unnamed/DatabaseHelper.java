/*
 * A SQLiteOpenHelper base that passes an empty name as null, which SQLiteOpenHelper treats as an
 * in-memory database; the version is 1 unless one is given.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper {
   public DatabaseHelper(Context ctx, String name) {
      super(ctx, !name.equals("") ? name : null, null, 1);
   }

   public DatabaseHelper(int v, Context ctx, String name) {
      super(ctx, !name.equals("") ? name : null, null, v);
   }
}
