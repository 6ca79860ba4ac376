package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import renlevia.universal.tv.remote.control.irremote._GoToRemote;

/**
 * The text under the favourites list: kind 0 (no favourites yet) and kind 1 (some) both lead to the
 * brand list, where a picked brand becomes a favourite.
 */
public final class FavouritesClickListener implements View.OnClickListener {
    public final Activity activity;
    public final byte kind;

    public FavouritesClickListener(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, _GoToRemote.class));
    }
}
