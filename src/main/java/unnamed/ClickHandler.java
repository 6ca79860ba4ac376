/*
 * Serves as one click listener for three unrelated buttons, choosing the action by the kind byte
 * fixed at construction: deleting a favourite row, saving and applying a device URL from a
 * settings screen, or forwarding a toolbar click as an options-menu selection. target holds the
 * object the click acts on and state holds the extra value that case needs. Each kind therefore
 * expects specific runtime types in both fields, and a wrong pairing fails with ClassCastException
 * on click. The toolbar case builds its own state in the second constructor, while the other two
 * take it from the caller.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import renlevia.universal.tv.remote.control.activities._FirstScreen;

import app.remote.VizioRemoteActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Cast per kind: FavouritesAdapter for 0, VizioSettingsFragment for 1, ToolbarWrapper for any
     * other value.
     */
    public final Object target;
    /**
     * FavouriteViewHolder for kind 0, the FrameLayout to hide for kind 1, a MenuItemStub
     * otherwise.
     */
    public final Object state;
    /**
     * Any value other than 0 or 1 falls to the toolbar branch, so 2 and, for example, 7 behave
     * alike.
     */
    public final byte kind;

    public ClickHandler(Object target, Object state, byte kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                FavouritesAdapter adapter = (FavouritesAdapter) target;
                SQLiteOpenHelper db = adapter.dbHelper;

                FavouriteViewHolder viewHolder = (FavouriteViewHolder) state;

                // The row is matched by the text shown in the holder's id view, so that text must
                // equal the stored id column; if no row matches, delete removes nothing and the
                // list is still refreshed.
                String selection = "id = ?";
                String[] selectionArgs = {
                        viewHolder.idView.getText().toString()
                };

                SQLiteDatabase database = db.getWritableDatabase();
                database.delete("tbl_Favourite", selection, selectionArgs);

                // Rebuilds the device list on the adapter's host after the delete so the removed
                // favourite no longer shows.
                new _FirstScreen().setupDeviceList(adapter.host);
                break;
            }

            case 1: {
                VizioSettingsFragment settingsFragment = (VizioSettingsFragment) target;

                // Both static fields get the raw input text; String.valueOf turns a null text into
                // the string "null" rather than throwing.
                VizioSettingsFragment.lastUrl = VizioSettingsFragment.currentUrl =
                        String.valueOf(VizioSettingsFragment.urlInput.getText());

                VizioRemoteActivity activity =
                        new VizioRemoteActivity();
                // Pairing is requested only when no auth token is held yet, through a freshly
                // constructed activity instance.
                if (VizioRemoteActivity.authToken == null) {
                    activity.requestPairing();
                }

                // An empty input leaves the container visible.
                if (!VizioSettingsFragment.currentUrl.equals("")) {
                    ((FrameLayout) state).setVisibility(View.GONE);
                }

                VizioSettingsFragment.deviceList.clearChoices();

                // Without a host context the URL is still kept in the static fields but is not
                // written to preferences.
                if (settingsFragment.hostContext() != null) {
                    SharedPreferences preferences =
                            settingsFragment.hostContext()
                                    .getSharedPreferences(
                                            "vizio_url",
                                            Context.MODE_PRIVATE
                                    );

                    SharedPreferences.Editor editor =
                            preferences.edit();
                    // apply() commits asynchronously and reports no failure to the caller.
                    editor.putString("vizio_url_string", VizioSettingsFragment.currentUrl);
                    editor.apply();
                }
                break;
            }

            default: {
                ToolbarWrapper wrapper = (ToolbarWrapper) target;
                // The click is dropped unless a window callback exists and the menu has been
                // prepared.
                if (wrapper.windowCallback != null && wrapper.menuPrepared) {
                    wrapper.windowCallback.onMenuItemSelected(
                            Window.FEATURE_OPTIONS_PANEL,
                            (MenuItemStub) state
                    );
                }
                break;
            }
        }
    }

    /**
     * Builds the synthetic options-menu item passed on toolbar clicks from the wrapper's toolbar
     * context and title as read at construction.
     */
    public ClickHandler(ToolbarWrapper wrapper) {
        kind = 2;

        this.target = wrapper;

        Context context = wrapper.toolbar.getContext();
        CharSequence title = wrapper.title;

        MenuItemStub optionsMenu = new MenuItemStub();
        optionsMenu.numericModifiers = 4096;
        optionsMenu.alphabeticModifiers = 4096;
        optionsMenu.iconTintList = null;
        optionsMenu.iconTintMode = null;
        optionsMenu.hasIconTint = false;
        optionsMenu.hasIconTintMode = false;
        optionsMenu.flags = 16;
        optionsMenu.context = context;
        optionsMenu.title = title;

        this.state = optionsMenu;
    }
}
