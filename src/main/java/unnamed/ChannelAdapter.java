package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.ChannelInfo;

import renlevia.universal.tv.remote.control.R;

/**
 * Rows of the LG lists, picked by kind: 0 the TV's apps (the running one marked), 1 its channels
 * (the current one marked), 2 the devices discovery found.
 */
public final class ChannelAdapter extends ArrayAdapter {
    public int layoutId;
    public final byte kind;
    /** The running app's id or the current channel's id, marked in its row. */
    public String currentId;

    public ChannelAdapter(Context context, int layoutId, byte kind) {
        super(context, layoutId);
        this.layoutId = layoutId;
        this.kind = kind;
    }

    public ChannelAdapter(Context context) {
        this(context, android.R.layout.simple_list_item_1, (byte) 2);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (kind == 2) {
            return super.getView(position, convertView, parent);
        }
        View row = convertView != null ? convertView : View.inflate(getContext(), layoutId, null);
        Object item = getItem(position);
        String id;
        String text;
        if (kind == 0) {
            id = ((AppInfo) item).getId();
            text = ((AppInfo) item).getName();
        } else {
            id = ((ChannelInfo) item).getId();
            text = ((ChannelInfo) item).getNumber() + "  " + ((ChannelInfo) item).getName();
        }
        TextView title = row.findViewById(R.id.itemTitle);
        title.setText(text);
        row.setActivated(id != null && id.equals(currentId));
        return row;
    }
}
