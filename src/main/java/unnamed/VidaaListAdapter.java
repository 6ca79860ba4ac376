package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import renlevia.universal.tv.remote.control.R;

/**
 * The VIDAA TV's apps or inputs as a list; a tap launches the app or switches to the input on the
 * TV through the client, as DeviceClickListener2 kind 0 and its last kind do.
 */
public final class VidaaListAdapter extends RecyclerView.Adapter<VidaaListAdapter.Holder> {
    public final List items;
    public final VidaaRemoteClient client;

    public VidaaListAdapter(List items, VidaaRemoteClient client) {
        this.items = items;
        this.client = client;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View view) {
            super(view);
            this.title = view.findViewById(R.id.itemTitle);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = this.items.get(position);
        holder.title.setText(item instanceof VidaaApp ? ((VidaaApp) item).name : ((VidaaSource) item).name);
        holder.itemView.setOnClickListener(view -> {
            try {
                if (item instanceof VidaaApp) {
                    VidaaApp vidaaApp = (VidaaApp) item;
                    JSONObject payload = new JSONObject();
                    payload.put("name", vidaaApp.name);
                    payload.put("appId", vidaaApp.appId);
                    Object storeType = vidaaApp.storeType;
                    payload.put("storeType", storeType != null ? storeType : "");
                    payload.put("url", vidaaApp.url != null ? vidaaApp.url : "");
                    this.client.sendRequest(this.client.uiServicePath().concat("actions/launchapp"), payload.toString());
                } else {
                    this.client.sendRequest(this.client.uiServicePath().concat("actions/changesource"), new JSONObject().put("sourceid", ((VidaaSource) item).sourceId).toString());
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
