package unnamed;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import d.i.v.a.activities.AppsListActivityF;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the Fire TV's /apps request (kind 11): a JSON array of apps, each with its id, name
 * and icon, fills the apps screen's list (as TaskRunnable2 kind 2 does). A refusal or an
 * unreachable TV is logged and the list stays empty.
 */
public final class ActivityCallback implements Callback {
    public final AppsListActivityF activity;
    public final byte kind;

    public ActivityCallback(AppsListActivityF activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Log.e("RemoteFireController", "Request failed: " + call.request().url() + " " + e);
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        try (response) {
            if (!response.isSuccessful()) {
                Log.e("RemoteFireController", "Request refused: " + call.request().url() + " " + response.code());
                return;
            }
            JSONArray answer = new JSONArray(response.body().string());
            ArrayList list = new ArrayList();
            for (int i = 0; i < answer.length(); i++) {
                JSONObject app = answer.getJSONObject(i);
                list.add(new AppInfoFire(app.getString("id"), app.getString("name"), app.optString("icon")));
            }
            activity.runOnUiThread(() -> {
                activity.apps.clear();
                activity.apps.addAll(list);
                RecyclerView.Adapter adapter = activity.recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            });
        } catch (JSONException e) {
            Log.e("RemoteFireController", "Unreadable answer: " + call.request().url() + " " + e);
        }
    }
}
