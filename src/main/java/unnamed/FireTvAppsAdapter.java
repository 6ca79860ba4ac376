package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.connection.RealCall;

import renlevia.universal.tv.remote.control.R;

/**
 * The Fire TV's apps as a grid, each with its icon and name; a tap opens the app on the TV with a
 * POST to the controller's prefix + "/app/" + id, as DeviceClickListener2 kind 1 does.
 */
public final class FireTvAppsAdapter extends RecyclerView.Adapter<FireTvAppsAdapter.Holder> {
    public final List apps;
    public final FireTvRemoteController controller;

    public FireTvAppsAdapter(List apps, FireTvRemoteController controller) {
        this.apps = apps;
        this.controller = controller;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView icon;

        Holder(View view) {
            super(view);
            this.title = view.findViewById(R.id.itemTitle);
            this.icon = view.findViewById(R.id.itemCheck);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item_roku, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AppInfoFire app = (AppInfoFire) this.apps.get(position);
        holder.title.setText(app.name);
        Glide.with(holder.icon).load(app.icon.isEmpty() ? null : app.icon).placeholder(R.mipmap.icon_full_remote_round).into(holder.icon);
        holder.itemView.setOnClickListener(view -> {
            Request.Builder builder = new Request.Builder();
            builder.url(controller.baseUrl + controller.apiPrefix + "/app/" + app.id);
            builder.method("POST", RequestBody.create("", MediaType.get("application/json")));
            builder.header("Content-Type", "application/json");
            builder.header("X-Api-Key", "");
            builder.header("X-Client-Token", controller.authToken);
            new RealCall(controller.httpClient, builder.build(), false).enqueue(new ActionCallback((byte) 3));
        });
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }
}
