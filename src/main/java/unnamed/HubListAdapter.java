/*
 * ArrayAdapter whose behaviour depends on which constructor ran. Kind 1 draws hub rows from
 * RemoteEndpoint items, with a separator between rows. Kind 0 keeps the default row view but
 * reports positions as stable item ids.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import renlevia.universal.tv.remote.control.R;

import java.util.List;

public final class HubListAdapter extends ArrayAdapter {

    /**
     * Set to 1 by the list constructor and 0 by the array constructor; every override switches on
     * it.
     */
    public final byte kind;

    public HubListAdapter(int resourceId, Context context, List hubs) {
        super(context, resourceId, hubs);
        this.kind = 1;
    }

    @Override
    public final long getItemId(int position) {
        switch (this.kind) {
            case 0:
                // Kind 0 returns the position as id and declares ids stable, so an id follows a
                // position rather than an item.
                return position;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (this.kind) {
            case 1:
                // A recycled row is reused; only a missing one is inflated, and the layout's root
                // must be a RelativeLayout for the cast below.
                if (convertView == null) {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    convertView = inflater.inflate(R.layout.list_item_hub_android, parent, false);
                }
                RelativeLayout rowView = (RelativeLayout) convertView;
                TextView hubTextView = (TextView) rowView.findViewById(R.id.list_item_hub);
                RemoteEndpoint selectedHub = (RemoteEndpoint) getItem(position);
                // Items must be RemoteEndpoint instances, and the row shows their fragment field.
                hubTextView.setText(selectedHub.fragment);
                RemoteEndpoint remoteEndpoint = (RemoteEndpoint) getItem(position);
                // Throws NullPointerException when the item's fragment is null.
                remoteEndpoint.fragment.getClass();
                View separator = convertView.findViewById(R.id.separator);
                // The separator is VISIBLE (0) on every row but the last, where it is GONE (8);
                // with 3 items rows 0 and 1 show it and row 2 hides it.
                if (position != getCount() - 1)
                    separator.setVisibility(0);
                else
                    separator.setVisibility(8);
                return convertView;
            default:
                return super.getView(position, convertView, parent);
        }
    }

    @Override
    public final boolean hasStableIds() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.hasStableIds();
        }
    }

    public HubListAdapter(Context context, int resourceId, int textViewResourceId, Object[] objects) {
        super(context, resourceId, textViewResourceId, objects);
        this.kind = 0;
    }
}
