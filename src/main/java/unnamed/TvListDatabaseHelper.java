/*
 * Keeps a SQLite table of TV models, one row per model, with text flags saying whether the model
 * is reached over Wi-Fi or infrared and whether each kind is marked favourite. Constructing the
 * helper opens the database at schema version 29. SQLiteOpenHelper then runs onCreate on a new
 * file or onUpgrade on an older one, and both leave tbl_TVList empty. The constructor counts the
 * rows and, when there are fewer than the built-in list from getDefaultTvList holds, clears the
 * table and inserts that whole list in one transaction. Reads go through findById, which maps
 * matching rows back into TvEntry objects.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

/**
 * Every operation here works on the one table tbl_TVList. Its six columns are declared identically
 * in onCreate and onUpgrade, and the column names used by the constructor's inserts and by
 * findById must stay in step with those declarations.
 */
public final class TvListDatabaseHelper extends SQLiteOpenHelper {
    //region Constructor
    public TvListDatabaseHelper(BaseActivity baseActivity) {
        // The version number 29 is compared with the version stored in the database file when it
        // is first opened. A file with a lower number is passed to onUpgrade, which discards every
        // row, so raising this number resets all saved favourite flags. A file with a higher
        // number goes to SQLiteOpenHelper's default downgrade handling, which throws, since
        // onDowngrade is not overridden here. The null argument selects the default cursor
        // factory.
        super(baseActivity, "TVListDB", null, 29);

        // Opening the database here is what triggers onCreate or onUpgrade, so the table is sure
        // to exist before the count query below runs against it.
        SQLiteDatabase mSQLiteDatabase = this.getWritableDatabase();
        // count(*) always yields exactly one row, even on an empty table, so moveToFirst succeeds
        // and column 0 holds the row count.
        Cursor mCursor = mSQLiteDatabase.rawQuery("SELECT count(*) from tbl_TVList", null);
        mCursor.moveToFirst();
        int mCount = mCursor.getInt(0);
        mCursor.close();
        // The connection is closed once the count is read; the seeding branch below reopens it
        // through getWritableDatabase.
        mSQLiteDatabase.close();

        // Reseeding happens only when the table holds fewer rows than the default list, which has
        // 303 entries: 166 network models with ids 1 to 166 and 137 infrared brands with ids 300
        // to 436. On a new install or right after onUpgrade the count is 0, and 0 < 303 seeds the
        // table. With 303 or more rows nothing is written, and the stored favourite flags are
        // kept. A table holding, say, 280 rows would be cleared and rebuilt, losing its flags.
        if (mCount < getDefaultTvList().size()) {
            // getDefaultTvList builds a new list on each call, so this is a second, separate copy
            // of the same 303 entries, and it is the copy used for the inserts.
            ArrayList<TvEntry> mArrayList = getDefaultTvList();
            // Passing "1" as the where clause makes the DELETE match every row, clearing the table
            // so no old row survives beside the defaults. This delete runs before the transaction
            // below begins and is committed at once.
            getWritableDatabase().delete("tbl_TVList", "1", null);
            SQLiteDatabase mSQLiteDB = getWritableDatabase();
            getWritableDatabase().delete("tbl_TVList", "1", null);
            // One transaction commits all inserts together instead of once per row. If anything
            // throws before setTransactionSuccessful, endTransaction rolls the inserts back and
            // the table stays empty. That gives a count of 0, so the next construction seeds
            // again.
            mSQLiteDB.beginTransaction();
            try {
                // A single ContentValues is reused for every row. This works because all six keys
                // are put on each pass, so every value from the previous entry is overwritten
                // before the next insert.
                ContentValues mContentValues = new ContentValues();
                for (int mPos = 0; mPos < mArrayList.size(); mPos++) {
                    // The id goes in as text, but the column is declared INTEGER PRIMARY KEY, so
                    // SQLite's type affinity stores "42" as the integer 42. That column is also
                    // the table's rowid, so each id in the list must be unique.
                    String id = mArrayList.get(mPos).id.toString();
                    String modal_name = mArrayList.get(mPos).modalName;
                    String is_wifi = mArrayList.get(mPos).isWifi;
                    String is_ir = mArrayList.get(mPos).isIr;
                    // Both favourite fields are copied as the entry holds them. The default list
                    // builds entries with the four-argument TvEntry constructor, so these carry
                    // whatever that constructor leaves in them.
                    String is_wifi_favourite = mArrayList.get(mPos).isWifiFavourite;
                    String is_ir_favourite = mArrayList.get(mPos).isIrFavourite;
                    mContentValues.put("id", id);
                    mContentValues.put("modal_name", modal_name);
                    mContentValues.put("is_wifi", is_wifi);
                    mContentValues.put("is_ir", is_ir);
                    mContentValues.put("is_wifi_favourite", is_wifi_favourite);
                    mContentValues.put("is_ir_favourite", is_ir_favourite);
                    // SQLiteDatabase.insert reports a failed row, such as a repeated id, by
                    // returning -1 rather than throwing. Such a row would be left out without
                    // aborting the transaction.
                    mSQLiteDB.insert("tbl_TVList", null, mContentValues);
                }
                // Only this call makes endTransaction commit instead of rolling back. Reaching it
                // means every insert call in the loop has returned.
                mSQLiteDB.setTransactionSuccessful();
            } finally {
                mSQLiteDB.endTransaction();
            }
            Log.d("TvListLog", "Database Uodated");
        }
    }
    //endregion

    //region Default Database Entries
    public static ArrayList<TvEntry> getDefaultTvList() {
        // Builds the built-in catalogue in a fixed order on each call. Network-controlled models
        // come first, marked isWifi "true" and isIr "false", then infrared brands with the two
        // flags reversed. The flags are the strings "true" and "false", matching the TEXT columns
        // they are stored in. Besides supplying the rows, the size of this list is the threshold
        // the constructor checks the row count against. Adding an entry here therefore makes any
        // database with fewer rows be cleared and reseeded on its next construction.
        ArrayList<TvEntry> mArrayList = new ArrayList<>();
        // Ids in this block run from 1 upward with no gaps. Each id is only a row key, and the
        // inserts rely on none of them appearing twice.
        mArrayList.add(new TvEntry("1", "SONY Bravia TV - Android", "true", "false")); //android
        mArrayList.add(new TvEntry("2", "Samsung Smart TV - Tizen", "true", "false")); //tizen
        mArrayList.add(new TvEntry("3", "LG Smart TV - webOS", "true", "false")); //webOS
        mArrayList.add(new TvEntry("4", "Android TV Remote", "true", "false")); //ANDROID TV
        mArrayList.add(new TvEntry("5", "Roku TV Remote", "true", "false")); //ROKU
        mArrayList.add(new TvEntry("6", "VIZIO SmartCast TV Remote", "true", "false")); //VIZIO
        mArrayList.add(new TvEntry("7", "TCL TV - Android", "true", "false"));
        mArrayList.add(new TvEntry("8", "TCL TV - Roku", "true", "false"));
        mArrayList.add(new TvEntry("9", "SHARP Aquos - Android", "true", "false"));
        mArrayList.add(new TvEntry("10", "SHARP Aquos - Roku", "true", "false"));
        mArrayList.add(new TvEntry("11", "AOC TV - Roku", "true", "false"));
        mArrayList.add(new TvEntry("12", "Hisense TV - Roku", "true", "false"));
        mArrayList.add(new TvEntry("13", "Insignia TV - Roku", "true", "false"));
        mArrayList.add(new TvEntry("14", "Roku Express + Roku Media Player", "true", "false"));
        mArrayList.add(new TvEntry("15", "PHILIPS TV - Android", "true", "false"));
        mArrayList.add(new TvEntry("16", "Arcelik TV - Android", "true", "false"));
        mArrayList.add(new TvEntry("17", "Vestel TV - Android", "true", "false"));
        // The same brand can appear more than once: Sanyo is 18 here, 33 under Android and 401 in
        // the infrared block. modal_name has no uniqueness rule; only id does.
        mArrayList.add(new TvEntry("18", "Sanyo TV - Roku", "true", "false"));
        mArrayList.add(new TvEntry("19", "Element TV - Roku", "true", "false"));
        mArrayList.add(new TvEntry("20", "JVC TV - Roku", "true", "false"));
        mArrayList.add(new TvEntry("21", "RCA TV - Roku", "true", "false"));
        mArrayList.add(new TvEntry("22", "Magnavox TV - Roku", "true", "false"));
        mArrayList.add(new TvEntry("23", "Haier TV - Roku", "true", "false"));
        mArrayList.add(new TvEntry("24", "PHILIPS TV - Roku", "true", "false"));
        mArrayList.add(new TvEntry("25", "Razor Forge TV - Android", "true", "false"));
        mArrayList.add(new TvEntry("26", "LeEco - Android", "true", "false"));
        mArrayList.add(new TvEntry("27", "Google Nexus - Android", "true", "false"));
        mArrayList.add(new TvEntry("28", "Xiaomi Mi Box - Android", "true", "false"));
        mArrayList.add(new TvEntry("29", "LMT TV iekārta - Android", "true", "false"));
        mArrayList.add(new TvEntry("30", "Nvidia Shield - Android", "true", "false"));
        mArrayList.add(new TvEntry("31", "LEONET LifeStick - Android", "true", "false"));
        mArrayList.add(new TvEntry("32", "Toshiba TV - Android", "true", "false"));
        mArrayList.add(new TvEntry("33", "Sanyo TV - Android", "true", "false"));
        mArrayList.add(new TvEntry("34", "Skyworth TV - Android", "true", "false"));
        mArrayList.add(new TvEntry("35", "Westinghouse TV - Roku", "true", "false"));
        mArrayList.add(new TvEntry("36", "Westinghouse TV - Android", "true", "false"));
        mArrayList.add(new TvEntry("37", "Thomson TV - Android", "true", "false"));
        mArrayList.add(new TvEntry("38", "BAUHN TV - Android", "true", "false"));
        mArrayList.add(new TvEntry("39", "Infomir MAGic Box - Android", "true", "false"));
        mArrayList.add(new TvEntry("40", "Vodafone TV - Android", "true", "false"));
        mArrayList.add(new TvEntry("41", "ChromeCast", "true", "false"));
        mArrayList.add(new TvEntry("42", "KAON 4K - Android", "true", "false"));
        mArrayList.add(new TvEntry("43", "FreeBox Mini 4K - Android", "true", "false"));
        mArrayList.add(new TvEntry("44", "Tsuyata Stick - Android", "true", "false"));
        mArrayList.add(new TvEntry("45", "1und1 - Android", "true", "false"));
        mArrayList.add(new TvEntry("46", "Aconatic - Android", "true", "false"));
        mArrayList.add(new TvEntry("47", "Aiwa TV - Android", "true", "false"));
        mArrayList.add(new TvEntry("48", "ANAM - Android", "true", "false"));
        mArrayList.add(new TvEntry("49", "Anker - Android", "true", "false"));
        mArrayList.add(new TvEntry("50", "ASANZO - Android", "true", "false"));
        mArrayList.add(new TvEntry("51", "Asus - Android", "true", "false"));
        mArrayList.add(new TvEntry("52", "Ayonz - Android", "true", "false"));
        mArrayList.add(new TvEntry("53", "BenQ - Android", "true", "false"));
        mArrayList.add(new TvEntry("54", "Blaupunkt - Android", "true", "false"));
        mArrayList.add(new TvEntry("55", "Casper - Android", "true", "false"));
        mArrayList.add(new TvEntry("56", "CG - Android", "true", "false"));
        mArrayList.add(new TvEntry("57", "Changhong - Android", "true", "false"));
        mArrayList.add(new TvEntry("58", "Chimei - Android", "true", "false"));
        mArrayList.add(new TvEntry("59", "CHiQ - Android", "true", "false"));
        mArrayList.add(new TvEntry("60", "Condor - Android", "true", "false"));
        mArrayList.add(new TvEntry("61", "Dish TV - Android", "true", "false"));
        mArrayList.add(new TvEntry("62", "Eko - Android", "true", "false"));
        mArrayList.add(new TvEntry("63", "Elsys - Android", "true", "false"));
        mArrayList.add(new TvEntry("64", "Ematic - Android", "true", "false"));
        mArrayList.add(new TvEntry("65", "ENTV - Android", "true", "false"));
        mArrayList.add(new TvEntry("66", "EPSON - Android", "true", "false"));
        mArrayList.add(new TvEntry("67", "ESTLA - Android", "true", "false"));
        mArrayList.add(new TvEntry("68", "Foxcom - Android", "true", "false"));
        mArrayList.add(new TvEntry("69", "FPT Play - Android", "true", "false"));
        mArrayList.add(new TvEntry("70", "Funai - Android", "true", "false"));
        mArrayList.add(new TvEntry("71", "Globe Telecom - Android", "true", "false"));
        mArrayList.add(new TvEntry("72", "Haier - Android", "true", "false"));
        mArrayList.add(new TvEntry("73", "Hansung - Android", "true", "false"));
        mArrayList.add(new TvEntry("74", "Hisense - Android", "true", "false"));
        mArrayList.add(new TvEntry("75", "HORIZON - Android", "true", "false"));
        mArrayList.add(new TvEntry("76", "iFFalcon - Android", "true", "false"));
        mArrayList.add(new TvEntry("77", "Infinix - Android", "true", "false"));
        mArrayList.add(new TvEntry("78", "Iriver - Android", "true", "false"));
        mArrayList.add(new TvEntry("79", "Itel - Android", "true", "false"));
        mArrayList.add(new TvEntry("80", "JBL - Android", "true", "false"));
        mArrayList.add(new TvEntry("81", "JVC - Android", "true", "false"));
        mArrayList.add(new TvEntry("82", "KIVI - Android", "true", "false"));
        mArrayList.add(new TvEntry("83", "KODAK - Android", "true", "false"));
        mArrayList.add(new TvEntry("84", "Kogan - Android", "true", "false"));
        mArrayList.add(new TvEntry("85", "KOODA - Android", "true", "false"));
        mArrayList.add(new TvEntry("86", "Linsar - Android", "true", "false"));
        mArrayList.add(new TvEntry("87", "Llyod - Android", "true", "false"));
        mArrayList.add(new TvEntry("88", "LUCOMS - Android", "true", "false"));
        mArrayList.add(new TvEntry("89", "Marcel - Android", "true", "false"));
        mArrayList.add(new TvEntry("90", "MarQ - Android", "true", "false"));
        mArrayList.add(new TvEntry("91", "Mediabox - Android", "true", "false"));
        mArrayList.add(new TvEntry("92", "Micromax - Android", "true", "false"));
        mArrayList.add(new TvEntry("93", "Motorola - Android", "true", "false"));
        mArrayList.add(new TvEntry("94", "MyBox - Android", "true", "false"));
        mArrayList.add(new TvEntry("95", "Nokia - Android", "true", "false"));
        mArrayList.add(new TvEntry("96", "OnePlus - Android", "true", "false"));
        mArrayList.add(new TvEntry("97", "Orange - Android", "true", "false"));
        mArrayList.add(new TvEntry("98", "Panasonic - Android", "true", "false"));
        mArrayList.add(new TvEntry("99", "PIXELA - Android", "true", "false"));
        mArrayList.add(new TvEntry("100", "Polaroid - Android", "true", "false"));
        mArrayList.add(new TvEntry("101", "PRISM Korea - Android", "true", "false"));
        mArrayList.add(new TvEntry("102", "RCA - Android", "true", "false"));
        mArrayList.add(new TvEntry("103", "RFL Electronics - Android", "true", "false"));
        mArrayList.add(new TvEntry("104", "Robi Axiata - Android", "true", "false"));
        mArrayList.add(new TvEntry("105", "Sceptre - Android", "true", "false"));
        mArrayList.add(new TvEntry("106", "Seiki - Android", "true", "false"));
        mArrayList.add(new TvEntry("107", "SFR - Android", "true", "false"));
        mArrayList.add(new TvEntry("108", "SMARTEVER - Android", "true", "false"));
        mArrayList.add(new TvEntry("109", "SONIQ Australia - Android", "true", "false"));
        mArrayList.add(new TvEntry("110", "Syinix - Android", "true", "false"));
        mArrayList.add(new TvEntry("111", "Telekom Malaysia - Android", "true", "false"));
        mArrayList.add(new TvEntry("112", "Tempo - Android", "true", "false"));
        mArrayList.add(new TvEntry("113", "theham - Android", "true", "false"));
        mArrayList.add(new TvEntry("114", "TPV (Philips EMEA) - Android", "true", "false"));
        mArrayList.add(new TvEntry("115", "Truvii - Android", "true", "false"));
        mArrayList.add(new TvEntry("116", "Turbo-X - Android", "true", "false"));
        mArrayList.add(new TvEntry("117", "UMAX - Android", "true", "false"));
        mArrayList.add(new TvEntry("118", "Videostrong - Android", "true", "false"));
        mArrayList.add(new TvEntry("119", "VinSmart - Android", "true", "false"));
        mArrayList.add(new TvEntry("120", "VU Television - Android", "true", "false"));
        mArrayList.add(new TvEntry("121", "Walton - Android", "true", "false"));
        mArrayList.add(new TvEntry("122", "Witooth - Android", "true", "false"));
        mArrayList.add(new TvEntry("123", "XGIMI Technology - Android", "true", "false"));
        mArrayList.add(new TvEntry("124", "ATVIO - Roku", "true", "false"));
        mArrayList.add(new TvEntry("125", "InFocus - Roku", "true", "false"));
        mArrayList.add(new TvEntry("126", "Element - Roku", "true", "false"));
        mArrayList.add(new TvEntry("127", "Hitachi - Roku", "true", "false"));
        mArrayList.add(new TvEntry("128", "Onn - Roku", "true", "false"));
        mArrayList.add(new TvEntry("129", "Polaroid - Roku", "true", "false"));
        mArrayList.add(new TvEntry("130", "Daewoo - Android", "true", "false"));
        mArrayList.add(new TvEntry("131", "Kalley - Android", "true", "false"));
        mArrayList.add(new TvEntry("132", "Ecostar - Android", "true", "false"));
        mArrayList.add(new TvEntry("133", "Coocaa - Android", "true", "false"));
        mArrayList.add(new TvEntry("134", "Hathway - Android", "true", "false"));
        mArrayList.add(new TvEntry("135", "HQ - Android", "true", "false"));
        mArrayList.add(new TvEntry("136", "Konka - Android", "true", "false"));
        mArrayList.add(new TvEntry("137", "Premier - Android", "true", "false"));
        mArrayList.add(new TvEntry("138", "Riviera - Android", "true", "false"));
        mArrayList.add(new TvEntry("139", "EON Smart Box - Android", "true", "false"));
        mArrayList.add(new TvEntry("140", "B UHD - Android", "true", "false"));
        mArrayList.add(new TvEntry("141", "Artel - Android", "true", "false"));
        mArrayList.add(new TvEntry("142", "Metz - Android", "true", "false"));
        mArrayList.add(new TvEntry("143", "Orient - Android", "true", "false"));
        mArrayList.add(new TvEntry("144", "Mystery - Android", "true", "false"));
        mArrayList.add(new TvEntry("145", "ELENBERG - Android", "true", "false"));
        mArrayList.add(new TvEntry("146", "Prestigio - Android", "true", "false"));
        mArrayList.add(new TvEntry("147", "TIM Vision Box - Android", "true", "false"));
        mArrayList.add(new TvEntry("148", "Philco - Android", "true", "false"));
        mArrayList.add(new TvEntry("149", "Hi Level - Android", "true", "false"));
        mArrayList.add(new TvEntry("150", "Ghia - Android", "true", "false"));
        mArrayList.add(new TvEntry("151", "Iris - Android", "true", "false"));
        mArrayList.add(new TvEntry("152", "Sunny - Android", "true", "false"));
        mArrayList.add(new TvEntry("153", "Nasco - Android", "true", "false"));
        mArrayList.add(new TvEntry("154", "Caixun - Android", "true", "false"));
        mArrayList.add(new TvEntry("155", "Prestiz - Android", "true", "false"));
        mArrayList.add(new TvEntry("156", "Axen - Android", "true", "false"));
        mArrayList.add(new TvEntry("157", "Noblex - Android", "true", "false"));
        mArrayList.add(new TvEntry("158", "Indurama - Android", "true", "false"));
        mArrayList.add(new TvEntry("159", "Sansui - Android", "true", "false"));
        mArrayList.add(new TvEntry("160", "Stream - Android", "true", "false"));
        mArrayList.add(new TvEntry("161", "Onida - Android", "true", "false"));
        mArrayList.add(new TvEntry("162", "Sinotec - Android", "true", "false"));
        mArrayList.add(new TvEntry("163", "Polytron - Android", "true", "false"));
        mArrayList.add(new TvEntry("164", "RealMe - Android", "true", "false"));
        mArrayList.add(new TvEntry("165", "Vitron - Android", "true", "false"));
        // Entry 166 ends the network block. Ids 167 to 299 are unused before the infrared block
        // starts at 300, so a new network entry numbered 167 would not collide with any infrared
        // id.
        mArrayList.add(new TvEntry("166", "Onvo TV - Android", "true", "false"));

        // From here on, each entry is an infrared brand, with isWifi "false" and isIr "true". Ids
        // run without gaps from 300 to 436, which is 137 entries.
        mArrayList.add(new TvEntry("300", "Acer", "false", "true"));
        mArrayList.add(new TvEntry("301", "Admiral", "false", "true"));
        mArrayList.add(new TvEntry("302", "Aiwa", "false", "true"));
        mArrayList.add(new TvEntry("303", "Akai", "false", "true"));
        mArrayList.add(new TvEntry("304", "Alba", "false", "true"));
        mArrayList.add(new TvEntry("305", "AOC", "false", "true"));
        mArrayList.add(new TvEntry("306", "Apex", "false", "true"));
        mArrayList.add(new TvEntry("307", "Arcelik", "false", "true"));
        mArrayList.add(new TvEntry("308", "ASUS", "false", "true"));
        mArrayList.add(new TvEntry("309", "Atec", "false", "true"));
        mArrayList.add(new TvEntry("310", "Atlanta DTH/STB", "false", "true"));
        mArrayList.add(new TvEntry("311", "AudioSonic", "false", "true"));
        mArrayList.add(new TvEntry("312", "AudioVox", "false", "true"));
        mArrayList.add(new TvEntry("313", "Bauhn", "false", "true"));
        mArrayList.add(new TvEntry("314", "BBK", "false", "true"));
        mArrayList.add(new TvEntry("315", "Beko", "false", "true"));
        mArrayList.add(new TvEntry("316", "BGH", "false", "true"));
        mArrayList.add(new TvEntry("317", "Blaupunkt", "false", "true"));
        mArrayList.add(new TvEntry("318", "Broksonic", "false", "true"));
        mArrayList.add(new TvEntry("319", "Bush", "false", "true"));
        mArrayList.add(new TvEntry("320", "CCE", "false", "true"));
        mArrayList.add(new TvEntry("321", "Changhong", "false", "true"));
        mArrayList.add(new TvEntry("322", "Challenger STB", "false", "true"));
        mArrayList.add(new TvEntry("323", "Challenger TV", "false", "true"));
        mArrayList.add(new TvEntry("324", "Coby", "false", "true"));
        mArrayList.add(new TvEntry("325", "Colby", "false", "true"));
        mArrayList.add(new TvEntry("326", "Comcast STB", "false", "true"));
        mArrayList.add(new TvEntry("327", "Condor", "false", "true"));
        mArrayList.add(new TvEntry("328", "Continental", "false", "true"));
        mArrayList.add(new TvEntry("329", "Daewoo", "false", "true"));
        mArrayList.add(new TvEntry("330", "Dell", "false", "true"));
        mArrayList.add(new TvEntry("331", "Denon", "false", "true"));
        mArrayList.add(new TvEntry("332", "DEXP", "false", "true"));
        mArrayList.add(new TvEntry("333", "Dick Smith", "false", "true"));
        mArrayList.add(new TvEntry("334", "Durabrand", "false", "true"));
        mArrayList.add(new TvEntry("335", "Dynex", "false", "true"));
        mArrayList.add(new TvEntry("336", "Ecco", "false", "true"));
        mArrayList.add(new TvEntry("337", "EchoStar STB", "false", "true"));
        mArrayList.add(new TvEntry("338", "Elekta", "false", "true"));
        mArrayList.add(new TvEntry("339", "Element", "false", "true"));
        mArrayList.add(new TvEntry("340", "ELENBERG", "false", "true"));
        mArrayList.add(new TvEntry("341", "Emerson", "false", "true"));
        mArrayList.add(new TvEntry("342", "Fujitsu", "false", "true"));
        mArrayList.add(new TvEntry("343", "Funai", "false", "true"));
        mArrayList.add(new TvEntry("344", "GoldMaster STB", "false", "true"));
        mArrayList.add(new TvEntry("345", "GoldStar", "false", "true"));
        mArrayList.add(new TvEntry("346", "Grundig", "false", "true"));
        mArrayList.add(new TvEntry("347", "Haier", "false", "true"));
        mArrayList.add(new TvEntry("348", "Hisense", "false", "true"));
        mArrayList.add(new TvEntry("349", "Hitachi", "false", "true"));
        mArrayList.add(new TvEntry("350", "Horizon STB", "false", "true"));
        mArrayList.add(new TvEntry("351", "Humax", "false", "true"));
        mArrayList.add(new TvEntry("352", "Hyundai", "false", "true"));
        mArrayList.add(new TvEntry("353", "Ilo", "false", "true"));
        mArrayList.add(new TvEntry("354", "Insignia", "false", "true"));
        mArrayList.add(new TvEntry("355", "ISymphony", "false", "true"));
        mArrayList.add(new TvEntry("356", "Jensen", "false", "true"));
        mArrayList.add(new TvEntry("357", "JVC", "false", "true"));
        mArrayList.add(new TvEntry("358", "Kendo", "false", "true"));
        mArrayList.add(new TvEntry("359", "Kogan", "false", "true"));
        mArrayList.add(new TvEntry("360", "Kolin", "false", "true"));
        mArrayList.add(new TvEntry("361", "Konka", "false", "true"));
        mArrayList.add(new TvEntry("362", "LG", "false", "true"));
        mArrayList.add(new TvEntry("363", "Logik", "false", "true"));
        mArrayList.add(new TvEntry("364", "Loewe", "false", "true"));
        mArrayList.add(new TvEntry("365", "Magnavox", "false", "true"));
        mArrayList.add(new TvEntry("366", "Mascom", "false", "true"));
        mArrayList.add(new TvEntry("367", "Medion STB", "false", "true"));
        mArrayList.add(new TvEntry("368", "Medion TV", "false", "true"));
        mArrayList.add(new TvEntry("369", "Micromax", "false", "true"));
        mArrayList.add(new TvEntry("370", "Mitsai", "false", "true"));
        mArrayList.add(new TvEntry("371", "Mitsubishi", "false", "true"));
        mArrayList.add(new TvEntry("372", "Mystery", "false", "true"));
        mArrayList.add(new TvEntry("373", "NEC", "false", "true"));
        mArrayList.add(new TvEntry("374", "Next STB", "false", "true"));
        mArrayList.add(new TvEntry("375", "Nexus", "false", "true"));
        mArrayList.add(new TvEntry("376", "NFusion STB", "false", "true"));
        mArrayList.add(new TvEntry("377", "Nikai", "false", "true"));
        mArrayList.add(new TvEntry("378", "Niko", "false", "true"));
        mArrayList.add(new TvEntry("379", "Noblex", "false", "true"));
        mArrayList.add(new TvEntry("380", "OKI", "false", "true"));
        mArrayList.add(new TvEntry("381", "Olevia", "false", "true"));
        mArrayList.add(new TvEntry("382", "Onida", "false", "true"));
        mArrayList.add(new TvEntry("383", "Orange STB", "false", "true"));
        mArrayList.add(new TvEntry("384", "Orion", "false", "true"));
        mArrayList.add(new TvEntry("385", "Palsonic", "false", "true"));
        mArrayList.add(new TvEntry("386", "Panasonic", "false", "true"));
        mArrayList.add(new TvEntry("387", "Philco", "false", "true"));
        mArrayList.add(new TvEntry("388", "PHILIPS", "false", "true"));
        mArrayList.add(new TvEntry("389", "Pioneer", "false", "true"));
        mArrayList.add(new TvEntry("390", "Polaroid", "false", "true"));
        mArrayList.add(new TvEntry("391", "Polytron", "false", "true"));
        mArrayList.add(new TvEntry("392", "Prima", "false", "true"));
        mArrayList.add(new TvEntry("393", "Promac", "false", "true"));
        mArrayList.add(new TvEntry("394", "Proscan", "false", "true"));
        mArrayList.add(new TvEntry("395", "RCA", "false", "true"));
        mArrayList.add(new TvEntry("396", "Reliance STB", "false", "true"));
        mArrayList.add(new TvEntry("397", "Rubin", "false", "true"));
        mArrayList.add(new TvEntry("398", "Saba", "false", "true"));
        mArrayList.add(new TvEntry("399", "SAMSUNG", "false", "true"));
        mArrayList.add(new TvEntry("400", "Sansui", "false", "true"));
        mArrayList.add(new TvEntry("401", "Sanyo", "false", "true"));
        mArrayList.add(new TvEntry("402", "Scott", "false", "true"));
        mArrayList.add(new TvEntry("403", "SEG", "false", "true"));
        mArrayList.add(new TvEntry("404", "Seiki", "false", "true"));
        mArrayList.add(new TvEntry("405", "SHARP", "false", "true"));
        mArrayList.add(new TvEntry("406", "Shivaki", "false", "true"));
        mArrayList.add(new TvEntry("407", "Singer", "false", "true"));
        mArrayList.add(new TvEntry("408", "Sinotec", "false", "true"));
        mArrayList.add(new TvEntry("409", "Skyworth", "false", "true"));
        mArrayList.add(new TvEntry("410", "Soniq", "false", "true"));
        mArrayList.add(new TvEntry("411", "SONY", "false", "true"));
        mArrayList.add(new TvEntry("412", "Supra", "false", "true"));
        mArrayList.add(new TvEntry("413", "Sylvania", "false", "true"));
        mArrayList.add(new TvEntry("414", "Symphonic", "false", "true"));
        mArrayList.add(new TvEntry("415", "TataSKY STB", "false", "true"));
        mArrayList.add(new TvEntry("416", "TelStar STB", "false", "true"));
        mArrayList.add(new TvEntry("417", "TCL", "false", "true"));
        mArrayList.add(new TvEntry("418", "Teac", "false", "true"));
        mArrayList.add(new TvEntry("419", "Technika", "false", "true"));
        mArrayList.add(new TvEntry("420", "Telefunken", "false", "true"));
        mArrayList.add(new TvEntry("421", "Thomson", "false", "true"));
        mArrayList.add(new TvEntry("422", "Toshiba", "false", "true"));
        mArrayList.add(new TvEntry("423", "Venturer", "false", "true"));
        mArrayList.add(new TvEntry("424", "Veon", "false", "true"));
        mArrayList.add(new TvEntry("425", "Vestel", "false", "true"));
        mArrayList.add(new TvEntry("426", "Videocon", "false", "true"));
        mArrayList.add(new TvEntry("427", "Videocon STB", "false", "true"));
        mArrayList.add(new TvEntry("428", "Viore", "false", "true"));
        mArrayList.add(new TvEntry("429", "Vivax", "false", "true"));
        mArrayList.add(new TvEntry("430", "Vizio", "false", "true"));
        mArrayList.add(new TvEntry("431", "VU", "false", "true"));
        mArrayList.add(new TvEntry("432", "UMC", "false", "true"));
        mArrayList.add(new TvEntry("433", "Wansa", "false", "true"));
        mArrayList.add(new TvEntry("434", "Westinghouse", "false", "true"));
        mArrayList.add(new TvEntry("435", "Wharfedale", "false", "true"));
        mArrayList.add(new TvEntry("436", "Zenith", "false", "true"));
        // The list is a fresh ArrayList, so a caller may change it without affecting later calls
        // or the stored rows.
        return mArrayList;
    }
    //endregion

    //region Create Database
    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        // This runs only when the database file has no version yet, from the getWritableDatabase
        // call in the constructor. It creates the table empty and leaves seeding to the
        // constructor, which then finds 0 rows. IF NOT EXISTS keeps the statement harmless if the
        // table is already there. Declaring id INTEGER PRIMARY KEY makes it an alias of SQLite's
        // rowid, so each id is unique and lookups by id use the key. The four flag columns are
        // TEXT and hold "true" or "false".
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS tbl_TVList (" +
                " id INTEGER PRIMARY KEY," +
                " modal_name TEXT," +
                " is_wifi TEXT," +
                " is_ir TEXT," +
                " is_wifi_favourite TEXT," +
                " is_ir_favourite TEXT" +
                ")"
        );
    }

    //endregion

    //region Find database value with ID
    public final ArrayList<TvEntry> findById(String id) {
        // Returns every row whose id equals the given value, which is at most one row because id
        // is the primary key, so the list has one entry or none. The id is bound as a parameter
        // rather than spliced into the SQL. A text value such as "5" still matches the stored
        // integer 5 because the column's integer affinity is applied to the comparison. An unknown
        // id yields an empty list, not null.
        Cursor mCursor = this.getReadableDatabase().rawQuery("SELECT * FROM tbl_TVList where id = ? ", new String[]{id});
        ArrayList<TvEntry> mArrayList = new ArrayList<>();
        while (mCursor.moveToNext()) {
            // Each row gets its own TvEntry, filled field by field after the no-argument
            // constructor, so no state is shared between list elements.
            TvEntry tvEntry = new TvEntry();
            // Column positions are looked up by name, so the mapping does not depend on the column
            // order in the CREATE statement. Every value, id included, is read back as a string,
            // so id 5 comes back as "5" and the flags as "true" or "false".
            tvEntry.id = mCursor.getString(mCursor.getColumnIndex("id"));
            tvEntry.modalName = mCursor.getString(mCursor.getColumnIndex("modal_name"));
            tvEntry.isWifi = mCursor.getString(mCursor.getColumnIndex("is_wifi"));
            tvEntry.isIr = mCursor.getString(mCursor.getColumnIndex("is_ir"));
            tvEntry.isWifiFavourite = mCursor.getString(mCursor.getColumnIndex("is_wifi_favourite"));
            tvEntry.isIrFavourite = mCursor.getString(mCursor.getColumnIndex("is_ir_favourite"));
            mArrayList.add(tvEntry);
        }
        // The cursor is closed only after the loop has copied every row into plain TvEntry
        // objects, so the returned list stays usable once the cursor is gone.
        mCursor.close();
        return mArrayList;
    }
    //endregion

    //region Drop & Create database
    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // This runs from the constructor's first getWritableDatabase call when the stored version
        // is below 29, whatever the old and new numbers are. Dropping the table removes every row,
        // favourite flags included. The recreated table is empty, so the constructor counts 0 and
        // reseeds the full default list.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + "tbl_TVList");
        // This CREATE statement repeats the one in onCreate column for column. The two must stay
        // identical, or a fresh install and an upgraded one would end up with different tables.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS tbl_TVList (" +
                " id INTEGER PRIMARY KEY," +
                " modal_name TEXT," +
                " is_wifi TEXT," +
                " is_ir TEXT," +
                " is_wifi_favourite TEXT," +
                " is_ir_favourite TEXT" +
                ")"
        );
    }
    //endregion
}
