package renlevia.universal.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import app.remote.RokuRemoteActivity;
import app.remote.WifiTvListActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renlevia.universal.tv.remote.control.activities._MyFavourites;
import renlevia.universal.tv.remote.control.irremote.AtlantaDTH_Models;
import renlevia.universal.tv.remote.control.irremote._GoToRemote;

/** The home's three lists: the IR brands with their search, the favourites, the smart TVs. */
@RunWith(RobolectricTestRunner.class)
public class BrandListsTest {

    private static Activity home() {
        List<Activity> screens = Screens.launch();
        return screens.get(0);
    }

    private static Intent tapRow(Activity screen, ListView rows, int position) {
        shadowOf(rows).populateItems();
        shadowOf(rows).performItemClick(position);
        Screens.idle();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void irBrandSearchOpensTheBrandsRemoteAndKeepsItAsFavourite() {
        Activity home = home();
        assertTrue(Screens.click(home, "IR Remotes"));
        Activity list = Screens.startNext(home);
        assertTrue(list instanceof _GoToRemote);
        ListView rows = list.findViewById(R.id.list_view);
        assertTrue(rows.getAdapter().getCount() > 50);

        ((EditText) list.findViewById(R.id.inputSearch)).setText("Atlanta");
        Screens.idle();
        rows = list.findViewById(R.id.list_view);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals(AtlantaDTH_Models.class.getName(), tapRow(list, rows, 0).getComponent().getClassName());

        // the tapped brand is now a favourite under its list name: listed, a row opens it, delete empties the list
        assertTrue(Screens.click(home, "My Favourites"));
        Activity favourites = Screens.startNext(home);
        assertTrue(favourites instanceof _MyFavourites);
        assertTrue(Screens.texts(favourites).contains("Atlanta DTH/STB"));
        ListView favRows = favourites.findViewById(R.id.list_view_favourites);
        assertEquals(AtlantaDTH_Models.class.getName(), tapRow(favourites, favRows, 0).getComponent().getClassName());

        favRows.getAdapter().getView(0, null, favRows).findViewById(R.id.delete_favourite).performClick();
        Screens.idle();
        favourites = Screens.start(new Intent(home, _MyFavourites.class));
        assertFalse(Screens.texts(favourites).contains("Atlanta DTH/STB"));
        assertTrue(Screens.click(favourites, favourites.getString(R.string.my_fav_text1)));
        assertEquals(_GoToRemote.class.getName(), shadowOf(favourites).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void smartTvListOpensTheBrandsRemote() {
        Activity home = home();
        assertTrue(Screens.click(home, "Smart TV Remotes"));
        Activity list = Screens.startNext(home);
        assertTrue(list instanceof WifiTvListActivity);
        ((EditText) list.findViewById(R.id.inputSearch_wifi)).setText("Roku TV Remote");
        Screens.idle();
        ListView rows = list.findViewById(R.id.wifitv_list_view);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals(RokuRemoteActivity.class.getName(), tapRow(list, rows, 0).getComponent().getClassName());
    }
}
