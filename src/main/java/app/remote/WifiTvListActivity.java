/*
 * Lists the TV models marked as wifi-capable in a local SQLite table, filtered by a substring
 * search on the model name. The results are shown through an adapter whose item clicks go to a
 * brand launch listener. onCreate wires the search field's watcher and the two database helpers,
 * then loads the unfiltered list. On back press it reads rate-us markers from separate per-brand
 * preference files to decide whether to start an in-app review flow and which toast to show.
 */
package app.remote;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import renlevia.universal.tv.remote.control.R;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import unnamed.AdConfig;
import com.google.android.play.core.review.ReviewInfo;
import unnamed.BaseActivity;
import unnamed.BrandLaunchListener;
import unnamed.Callback2;
import unnamed.ContentScale;
import unnamed.SystemBarsInsetsListener;
import unnamed.SearchTextWatcher;
import unnamed.ThemeHelper;
import unnamed.TvEntry;
import unnamed.TvEntryAdapter;
import unnamed.TvListDatabaseHelper;
import androidx.core.view.ViewCompat;
import unnamed.FavouriteDatabaseHelper;

public class WifiTvListActivity extends BaseActivity {
    /**
     * Default for every rate-us lookup; 0 equals none of the brand markers tested below, so a
     * missing preference never takes the review path.
     */
    public static final int defaultRateId;
    public ListView wifiTV_list_view;
    public TvListDatabaseHelper dbHelper;
    public int androidRateId, smartRateId, rokuRateId, sonyRateId, vizioRateId;
    public EditText inputSearch_wifi;
    public FirebaseAnalytics firebaseAnalytics;
    public FavouriteDatabaseHelper wifimanager;

    static {
        defaultRateId = 0;
    }

    @Override
    public final void onBackPressed() {
        // Default back handling runs first; the toasts use the application context, so they can
        // still show while the activity finishes.
        super.onBackPressed();

        // Rate-us markers saved per TV brand
        smartRateId = getSharedPreferences("smart_rate_us", 0).getInt("smart_rate_us_id", defaultRateId);
        androidRateId = getSharedPreferences("android_rate_us",0).getInt("android_rate_us_id", defaultRateId);
        rokuRateId = getSharedPreferences("roku_rate_us",0).getInt("roku_rate_us_id", defaultRateId);
        sonyRateId = getSharedPreferences("sony_rate_us",0).getInt("sony_rate_us_id", defaultRateId);
        vizioRateId = getSharedPreferences("vizio_rate_us",0).getInt("vizio_rate_us_id", defaultRateId);
        int samsungRateId = getSharedPreferences("samsung_rate_us",0).getInt("samsung_rate_us_id", defaultRateId);

        // Each brand has its own expected marker value, from 1 for smart to 6 for samsung; for
        // example vizio_rate_us_id = 5 takes this branch, while vizio_rate_us_id = 1 does not.
        if (smartRateId == 1 || androidRateId == 2 || rokuRateId == 3 || sonyRateId == 4 || vizioRateId == 5 || samsungRateId == 6) {
            ReviewInfo updateIsBackPressCallback = ContentScale.pendingRequest;
            // The review flow starts only when ContentScale.pendingRequest holds a ReviewInfo; the
            // toast below is shown either way in this branch.
            if (updateIsBackPressCallback != null) {
                ContentScale.launcher
                        .launchReviewFlow(WifiTvListActivity.this, updateIsBackPressCallback)
                        .addOnCompleteListener(new Callback2(this, (byte) 25));
            }
            Toast toast = Toast.makeText(getApplicationContext(), getString(R.string.gto_back_press_toast), Toast.LENGTH_SHORT);
            // Centered on screen and shifted 300 px downward.
            toast.setGravity(Gravity.CENTER , 0, 300);
            toast.show();
        } else {
            Toast toastVariable = Toast.makeText(getApplicationContext(), getString(R.string.gto_back_press_toast_non_ir), Toast.LENGTH_SHORT);
            toastVariable.setGravity(Gravity.CENTER , 0, 300);
            toastVariable.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getSharedPreferences("SelectThemePrefsFile", 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_list_tv);

        ThemeHelper.apply(this);

        View smartTvsList = findViewById(R.id.smart_tvs_list);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 18);
        ViewCompat.setOnApplyWindowInsetsListener(smartTvsList, insetsListener);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // fetching the views from xml
        LinearLayout ll_frame = (LinearLayout) findViewById(R.id.ll_framelayout_wifilist);

        // TV list
        wifiTV_list_view = (ListView) findViewById(R.id.wifitv_list_view);

        // Search
        inputSearch_wifi = (EditText) findViewById(R.id.inputSearch_wifi);
        inputSearch_wifi.addTextChangedListener(new SearchTextWatcher(this, (byte) 5)
        );

        // init the db helper
        dbHelper = new TvListDatabaseHelper(this);

        // init wifi manager helper class
        wifimanager = new FavouriteDatabaseHelper(this);

        // An empty search gives the pattern "%%", which matches every row whose modal_name is
        // non-null.
        loadTvList("");
    }

    public final void loadTvList(String search_text) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The search text is bound as a parameter inside %...% and so is matched as a substring;
        // any % or _ the user types acts as a LIKE wildcard. Only rows whose is_wifi holds the
        // string 'true' are kept.
        Cursor cursor = db.rawQuery("SELECT * FROM tbl_TVList where " + "is_wifi = 'true' " + "AND " + "modal_name like ?", new String[]{"%" + search_text + "%"});

        ArrayList<TvEntry> sectionList = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Each row's columns are copied as strings into a TvEntry, so the cursor can be closed
            // before the adapter uses the list.
            TvEntry item = new TvEntry();
            item.id = cursor.getString(cursor.getColumnIndex("id"));
            item.modalName = cursor.getString(cursor.getColumnIndex("modal_name"));
            item.isWifi = cursor.getString(cursor.getColumnIndex("is_wifi"));
            item.isIr = cursor.getString(cursor.getColumnIndex("is_ir"));
            item.isWifiFavourite = cursor.getString(cursor.getColumnIndex("is_wifi_favourite"));
            item.isIrFavourite = cursor.getString(cursor.getColumnIndex("is_ir_favourite"));
            sectionList.add(item);
        }
        cursor.close();

        // Each call replaces both the adapter and the item click listener.
        wifiTV_list_view.setAdapter(new TvEntryAdapter(this, sectionList, false));
        // list item click
        wifiTV_list_view.setOnItemClickListener(new BrandLaunchListener(this, (byte) 7));
    }

    @Override
    public final void onResume() {
        // The remove-ads flag is refreshed and ContentScale.prepare runs before the base class
        // resumes.
        AdConfig.removeAds = getSharedPreferences("utrc_tv_remove_ads", MODE_PRIVATE).getBoolean("remove_all_ads", false);
        ContentScale.prepare(this);
        super.onResume();
    }
}
