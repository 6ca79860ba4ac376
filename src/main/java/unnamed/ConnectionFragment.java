/*
 * Shows the connection status of the host RemoteActivity with a connected icon, a progress spinner
 * and a button whose click disconnects the service. onCreateView inflates the layout and caches
 * the views in fields. onResume and onPause read the activity's connection state and pass it to
 * updateConnectionState, which changes views only while isActive is set. The activity reference is
 * set in onAttach, so onAttach must run before a resume, a pause or a button click.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.remote.RemoteActivity;
import renlevia.universal.tv.remote.control.R;

public class ConnectionFragment extends BaseFragment {
    public Button connectButton;
    public View connectedIcon;
    public View connectingProgress;
    public RemoteActivity remoteActivity;
    public TextView hostNameView;
    public boolean isActive = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            this.remoteActivity = (RemoteActivity) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Fragment can only be added to CoreRemoteActivity");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.connection_fragment_android, viewGroup, false);
        this.hostNameView = (TextView) inflate.findViewById(R.id.connection_host_name);
        this.connectedIcon = inflate.findViewById(R.id.connected_icon);
        this.connectingProgress = inflate.findViewById(R.id.connecting_progress);
        Button button = (Button) inflate.findViewById(R.id.connection_button);
        this.connectButton = button;
        // The click only disconnects and never reconnects; updateState is called after
        // disconnectService, so it runs once the disconnect request has been made.
        button.setOnClickListener(v -> { remoteActivity.disconnectService(); remoteActivity.updateState(); });
        return inflate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // isActive is true while resumed; updateConnectionState only changes views when this flag
        // is true.
        this.isActive = true;
        updateConnectionState(this.remoteActivity.getConnectionState());
    }

    @Override
    public final void onPause() {
        super.onPause();
        // On pause the views are refreshed once more before the flag is cleared.
        updateConnectionState(this.remoteActivity.getConnectionState());
        // From here until the next onResume, any call to updateConnectionState does nothing.
        this.isActive = false;
    }

    public final void updateConnectionState(int state) {
        // While the fragment is inactive, state updates are ignored.
        if (this.isActive) {
            // Only this text change is posted to the UI thread; the visibility and label changes
            // below run on the calling thread.
            requireActivity().runOnUiThread(() -> this.hostNameView.setText(""));
            switch (state) {
                // State 1: icon visible, spinner gone, button visible with the disconnect
                // label.
                case 1:
                    this.connectedIcon.setVisibility(View.VISIBLE);
                    this.connectingProgress.setVisibility(View.GONE);
                    this.connectButton.setVisibility(View.VISIBLE);
                    this.connectButton.setText(requireContext().getResources().getString(R.string.connection_manager_action_disconnect));
                    return;
                case 2:
                // States 2, 3 and 5: spinner shown, icon gone, button INVISIBLE so the layout
                // keeps its space.
                case 3:
                case 5:
                    this.connectedIcon.setVisibility(View.GONE);
                    this.connectingProgress.setVisibility(View.VISIBLE);
                    this.connectButton.setVisibility(View.INVISIBLE);
                    return;
                // Any other state, for example 0 or 4, only logs an error and leaves every view as
                // it was.
                default:
                    Log.e("AtvRemote.ConnctnFrgmnt", "Should not show ConnectionFragment if connection has failed");
                    return;
            }
        }
    }
}
