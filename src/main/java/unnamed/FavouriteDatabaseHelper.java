/*
 * SQLite store of favourite TV entries in table tbl_Favourite of database FavouriteDB, schema
 * version 1. saveFavourite replaces any row with the same id. getFavourites reads every row with a
 * non-null modal_name into TvEntry objects sorted by modal_name. onCreate and onUpgrade keep the
 * table in place.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class FavouriteDatabaseHelper extends SQLiteOpenHelper {
    public FavouriteDatabaseHelper(Context context) {
        super(context, "FavouriteDB", (SQLiteDatabase.CursorFactory) null, 1);
    }

    /**
     * Acts as an upsert: the row with this id is deleted before the insert. Saving id 5 twice
     * therefore leaves one row holding the second call's values, with every flag stored as the
     * given text.
     */
    public final void saveFavourite(String id, String modalName, String isWifi, String isIr, String isWifiFavourite, String isIrFavourite) {
        SQLiteDatabase writableDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", id);
        contentValues.put("modal_name", modalName);
        contentValues.put("is_wifi", isWifi);
        contentValues.put("is_ir", isIr);
        contentValues.put("is_wifi_favourite", isWifiFavourite);
        contentValues.put("is_ir_favourite", isIrFavourite);
        getWritableDatabase().delete("tbl_Favourite", "id = ?", new String[]{id});
        writableDatabase.insert("tbl_Favourite", null, contentValues);
    }

    public final ArrayList getFavourites() {
        // LIKE '%%' matches any text but not NULL, so rows whose modal_name is null are left out.
        // The caller gets a new list, which is empty when no row matches.
        Cursor rawQuery = getReadableDatabase().rawQuery("SELECT * FROM tbl_Favourite where modal_name like '%%' ORDER BY  modal_name", null);
        ArrayList arrayList = new ArrayList();
        while (rawQuery.moveToNext()) {
            TvEntry tvEntry = new TvEntry();
            // Columns are looked up by name for each row, so their position in the table does not
            // matter.
            tvEntry.id = rawQuery.getString(rawQuery.getColumnIndex("id"));
            tvEntry.modalName = rawQuery.getString(rawQuery.getColumnIndex("modal_name"));
            tvEntry.isWifi = rawQuery.getString(rawQuery.getColumnIndex("is_wifi"));
            tvEntry.isIr = rawQuery.getString(rawQuery.getColumnIndex("is_ir"));
            tvEntry.isWifiFavourite = rawQuery.getString(rawQuery.getColumnIndex("is_wifi_favourite"));
            tvEntry.isIrFavourite = rawQuery.getString(rawQuery.getColumnIndex("is_ir_favourite"));
            String string = rawQuery.getString(rawQuery.getColumnIndex("is_wifi_favourite"));
            String string2 = rawQuery.getString(rawQuery.getColumnIndex("is_ir_favourite"));
            arrayList.add(tvEntry);
            if (!string.matches("true")) {
                string2.matches("true");
            }
        }
        rawQuery.close();
        return arrayList;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS tbl_Favourite ( id INTEGER PRIMARY KEY, modal_name TEXT, is_wifi TEXT, is_ir TEXT, is_wifi_favourite TEXT, is_ir_favourite TEXT)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, so stored favourites do not
        // survive an upgrade.
        db.execSQL("DROP TABLE IF EXISTS tbl_Favourite");
        db.execSQL("CREATE TABLE IF NOT EXISTS tbl_Favourite ( id INTEGER PRIMARY KEY, modal_name TEXT, is_wifi TEXT, is_ir TEXT, is_wifi_favourite TEXT, is_ir_favourite TEXT)");
    }
}
