/*
 * Lists the stored favourites whose IR flag is the string "true", keeping each one's model name
 * and id in two lists filled together so that one index refers to the same entry in both. An
 * ArrayAdapter shows the names, and each row's delete button removes the matching database row by
 * id and then recreates the activity, so onCreate reloads both lists from the database. A text
 * view changes its message and click listener depending on whether any favourites were found.
 */
package renlevia.universal.tv.remote.control.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import renlevia.universal.tv.remote.control.R;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import unnamed.BrandLaunchListener;
import unnamed.SystemBarsInsetsListener;
import unnamed.FavouriteDatabaseHelper;
import unnamed.TvEntry;
import unnamed.ThemeHelper;
import unnamed.FavouritesClickListener;
import unnamed.BaseActivity;

public class _MyFavourites extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds display names only; index i pairs with the id at index i of favouriteIds.
     */
    public final ArrayList favourites = new ArrayList();
    public final ArrayList<String> favouriteIds = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        getSharedPreferences("SelectThemePrefsFile", Context.MODE_PRIVATE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favourites);
        ThemeHelper.applyTheme(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.favscreen_activity), new SystemBarsInsetsListener((byte)16));
        FirebaseAnalytics.getInstance(this);
        ListView listViewFav = (ListView) findViewById(R.id.list_view_favourites);
        TextView textViewMyFav = (TextView) findViewById(R.id.textView2);
        getSharedPreferences("UniversalTvRemotePrefsFile", Context.MODE_PRIVATE);

        // The IR favourites are kept in FavouriteDB; the legacy home's device list is not in this program.
        for (Object entry : new FavouriteDatabaseHelper(this).getFavourites()) {
            // Comparing from the literal side means a null flag is simply skipped; only the exact,
            // case-sensitive "true" counts.
            if ("true".equals(((TvEntry) entry).isIrFavourite)) {
                favourites.add(((TvEntry) entry).modalName);
                favouriteIds.add(((TvEntry) entry).id);
            }
        }
        ArrayList favIps = new ArrayList();
        if (favIps.size() <= DEFAULT_VALUE) {
            ArrayAdapter<String> favourites_list_adapter = new ArrayAdapter<String>(this, R.layout.my_favourites_list, R.id.textView5,
                    favourites) {
                // ClickHandler kind 0: a row's delete button removes that favourite, and the list is built again
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View row = super.getView(position, convertView, parent);
                    row.findViewById(R.id.delete_favourite).setOnClickListener(v -> {
                        // The position is captured when the row is bound, so it reads the id added
                        // at the same index as the shown name; the id is passed as a bound
                        // argument, and every row with that id is removed.
                        new FavouriteDatabaseHelper(_MyFavourites.this).getWritableDatabase().delete("tbl_Favourite", "id = ?", new String[]{favouriteIds.get(position)});
                        // Neither list nor the adapter is updated in place, so recreating re-runs
                        // onCreate on a new instance that rebuilds both lists from the database.
                        recreate();
                    });
                    return row;
                }
            };
            listViewFav.setAdapter(favourites_list_adapter);

            // The two checks are exclusive: with zero favourites, for example, the list is hidden
            // and the first text is shown with listener kind 0.
            if (favourites.isEmpty()) {
                listViewFav.setVisibility(View.GONE);
                textViewMyFav.setText(getString(R.string.my_fav_text1));
                textViewMyFav.setOnClickListener(new FavouritesClickListener(this, (byte) 0));
            }

            if (!favourites.isEmpty()) {
                listViewFav.setVisibility(View.VISIBLE);
                textViewMyFav.setText(getString(R.string.my_fav_text2));
                textViewMyFav.setOnClickListener(new FavouritesClickListener(this, (byte) 1));
            }

            // Row positions match the indices of both lists.
            listViewFav.setOnItemClickListener(new BrandLaunchListener(this, (byte) 6));
        } else {
            favIps.get(DEFAULT_VALUE).getClass();
            throw new IllegalStateException();
        }
    }
}
