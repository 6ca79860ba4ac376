package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import java.util.List;

import renlevia.universal.tv.remote.control.R;

/**
 * The LG webOS TV's apps (its launch points) as a list; a tap launches the app on the TV through
 * the controller, as DeviceClickListener2 kind 2 does.
 */
public final class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Holder> {
    public final List apps;
    public final Object controller;

    public AppListAdapter(List apps, Object controller) {
        this.apps = apps;
        this.controller = controller;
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
        LaunchPoint app = (LaunchPoint) this.apps.get(position);
        holder.title.setText(app.title);
        holder.itemView.setOnClickListener(view -> {
            try {
                WebOsRemoteClient webOsRemoteClient = (WebOsRemoteClient) this.controller;
                JSONObject launchParams = new JSONObject().put("id", app.id);
                WebOsRemoteClient.sendRequest$default(webOsRemoteClient, "ssap://system.launcher/launch", launchParams, 12);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }
}
