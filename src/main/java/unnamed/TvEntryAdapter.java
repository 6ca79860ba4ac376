package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import renlevia.universal.tv.remote.control.R;

/**
 * Rows of the TV brand lists: the name in product_name and the row id in txt_modal_id, which the
 * click listeners read back.
 */
public final class TvEntryAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<TvEntry> entries;
    public final boolean showId;

    public TvEntryAdapter(Context context, ArrayList<TvEntry> entries, boolean showId) {
        this.context = context;
        this.entries = entries;
        this.showId = showId;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.tv_list_item, parent, false);
        TvEntry entry = entries.get(position);
        TextView idView = row.findViewById(R.id.txt_modal_id);
        idView.setText(entry.id);
        idView.setVisibility(showId ? View.VISIBLE : View.GONE);
        ((TextView) row.findViewById(R.id.product_name)).setText(entry.modalName);
        return row;
    }
}
