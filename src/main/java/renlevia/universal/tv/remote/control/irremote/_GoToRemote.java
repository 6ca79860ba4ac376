/*
 * Shows a searchable list of TV models read from the tbl_TVList SQLite table, keeping only rows
 * whose is_ir column is the text 'true'. onCreate records whether the device has an IR
 * transmitter, hides the ad area when offline, attaches a text watcher to the search box, opens
 * two database helpers and fills the list with an empty query. searchTvList rebuilds the list each
 * time it is called. onResume reloads the shared ads-removed flag, and onBackPressed may start an
 * in-app review before showing a toast chosen by IR support.
 */
package renlevia.universal.tv.remote.control.irremote;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.google.android.play.core.review.ReviewManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import renlevia.universal.tv.remote.control.R;
import unnamed.BaseActivity;
import unnamed.FavouriteDatabaseHelper;
import unnamed.TvListDatabaseHelper;

public class _GoToRemote extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public TvListDatabaseHelper databaseHelper;
    public FavouriteDatabaseHelper remoteLookup;
    public ListView listView;
    public EditText searchInput;
    public LinearLayout adsContainer;
    /**
     * Boxed Boolean set in onCreate; onBackPressed unboxes it, so it must be set before a back
     * press is handled.
     */
    public Boolean isIrSupported;

    @Override
    public final void onBackPressed() {
        if (this.isIrSupported){
        // The review flow starts only when ContentScale already holds a pending request and the
        // device has IR.
        if (unnamed.ContentScale.pendingRequest!=null) {
            ReviewManager holder = unnamed.ContentScale.launcher;
            holder.launchReviewFlow(this, unnamed.ContentScale.pendingRequest).addOnCompleteListener(new unnamed.Callback2(this, (byte) 15));
        }
        }
        // The toast uses the application context, so it can still appear after this back press
        // leaves the activity.
        super.onBackPressed();
        if (!this.isIrSupported) {
            Toast gotoremote_back_press_toast_non_ir = Toast.makeText(getApplicationContext(), getString(R.string.gto_back_press_toast_non_ir), Toast.LENGTH_SHORT);
            // Centred, then moved 300 pixels down from the centre.
            gotoremote_back_press_toast_non_ir.setGravity(Gravity.CENTER, 0, 300);
            gotoremote_back_press_toast_non_ir.show();
        } else{
            Toast gotoremote_back_press_toast = Toast.makeText(getApplicationContext(), getString(R.string.gto_back_press_toast), Toast.LENGTH_SHORT);
            gotoremote_back_press_toast.setGravity(Gravity.CENTER, 0, 300);
            gotoremote_back_press_toast.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getSharedPreferences("SelectThemePrefsFile",
                Context.MODE_PRIVATE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.go_to_remote);
        unnamed.ThemeHelper.applyTheme(this);
        View gotoremoteActivity = findViewById(R.id.gotoremote_activity);
        unnamed.SystemBarsInsetsListener insetsListener = new unnamed.SystemBarsInsetsListener((byte) 14);
        ViewCompat.setOnApplyWindowInsetsListener(gotoremoteActivity, insetsListener);
        FirebaseAnalytics.getInstance(this);
        this.adsContainer = (LinearLayout) findViewById(R.id.adsContainer_gto);
        // getActiveNetworkInfo returns null when there is no active network, so null is checked
        // before isConnected.
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            adsContainer.setVisibility(View.GONE);
        }
        // consumerir is the Android feature for an infrared transmitter; the result picks the
        // toast text and gates the review flow.
        this.isIrSupported = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        this.listView = (ListView) findViewById(R.id.list_view);
        EditText editText = (EditText) findViewById(R.id.inputSearch);
        this.searchInput = editText;
        editText.addTextChangedListener(new unnamed.SearchTextWatcher(this, (byte) 4));
        this.databaseHelper = new unnamed.TvListDatabaseHelper(this);
        this.remoteLookup = new unnamed.FavouriteDatabaseHelper(this);
        // An empty query becomes the pattern %%, which matches every non-null model name, so all
        // IR rows are shown.
        searchTvList("");
    }

    @Override
    public final void onResume() {
        // Reloaded on every resume, before super.onResume, so a purchase saved elsewhere takes
        // effect here; false when the key was never stored.
        unnamed.AdConfig.adsRemoved = getSharedPreferences("utrc_tv_remove_ads", Context.MODE_PRIVATE)
                .getBoolean("remove_all_ads", false);
        super.onResume();
    }

    /**
     * Rebuilds the list from IR-capable rows whose model name contains query, and sets a new
     * adapter each call.
     */
    public final void searchTvList(String query) {
        // The query is bound to the ? placeholder and wrapped in %, so "sam" becomes %sam%. SQLite
        // LIKE ignores ASCII case, and % or _ typed by the user still act as wildcards.
        Cursor rawQuery = this.databaseHelper.getReadableDatabase().rawQuery("SELECT * FROM tbl_TVList where is_ir = 'true' AND modal_name like ?", new String[]{"%" + query + "%"});
        ArrayList<unnamed.TvEntry> arrayList = new ArrayList<>();
        // The cursor is closed after the loop.
        while (rawQuery.moveToNext()) {
            unnamed.TvEntry entry = new unnamed.TvEntry();
            entry.id = rawQuery.getString(rawQuery.getColumnIndex("id"));
            entry.modalName = rawQuery.getString(rawQuery.getColumnIndex("modal_name"));
            entry.isWifi = rawQuery.getString(rawQuery.getColumnIndex("is_wifi"));
            entry.isIr = rawQuery.getString(rawQuery.getColumnIndex("is_ir"));
            entry.isWifiFavourite = rawQuery.getString(rawQuery.getColumnIndex("is_wifi_favourite"));
            entry.isIrFavourite = rawQuery.getString(rawQuery.getColumnIndex("is_ir_favourite"));
            arrayList.add(entry);
        }
        rawQuery.close();
        this.listView.setAdapter(new unnamed.TvEntryAdapter(this, arrayList, false));
        // A new click listener is set on every rebuild, along with the new adapter.
        this.listView.setOnItemClickListener(new unnamed.BrandLaunchListener(this, (byte) 5));
    }
}
