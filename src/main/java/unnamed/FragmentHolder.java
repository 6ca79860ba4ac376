package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.widget.EditText;

import a.c.i.m.ClientListenerService;

import app.remote.RemoteActivity;

import renlevia.universal.tv.remote.control.R;

/**
 * RemoteActivity's callback from ClientListenerService: connection events update the screen's
 * state, a pairing request asks for the PIN that the TV shows, and the TV's keyboard requests
 * open and close the text overlay.
 */
public final class FragmentHolder extends ClientListenerService.ClientCallback {
    public final RemoteActivity activity;

    public FragmentHolder(RemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConnecting(RemoteDevice device) {
        activity.updateState();
    }

    @Override
    public final void onConnected(RemoteDevice device) {
        activity.getSharedPreferences("android_rate_us", Context.MODE_PRIVATE).edit().putInt("android_rate_us_id", 2).apply();
        activity.updateState();
    }

    @Override
    public final void onConnectFailed(RemoteDevice device) {
        activity.updateState();
    }

    @Override
    public final void onDisconnected(RemoteDevice device) {
        activity.updateState();
    }

    /** A request that comes while the screen is paused is refused, as no one can type the PIN. */
    @Override
    public final void onPairingRequired(RemoteDevice device) {
        ClientListenerService service = activity.listenerService;
        if (!activity.resumed) {
            DeviceStore.saveDevice(activity, null);
            if (service != null) {
                service.cancelPairing();
            }
            return;
        }
        final EditText pinView = new EditText(activity);
        pinView.setId(R.id.pairing_pin);
        pinView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.pairing_title_android)
                .setMessage(R.string.pairing_message_android)
                .setView(pinView)
                .setCancelable(false)
                .setPositiveButton(R.string.pairing_pair_android, (dialog, which) -> {
                    if (activity.listenerService != null) {
                        activity.listenerService.setPairingSecret(pinView.getText().toString());
                    }
                })
                .setNegativeButton(R.string.pairing_cancel_android, (dialog, which) -> {
                    if (activity.listenerService != null) {
                        activity.listenerService.cancelPairing();
                    }
                    activity.disconnectService();
                    activity.updateState();
                })
                .show();
    }

    @Override
    public final void onShowIme(RemoteDevice device, EditorInfo editorInfo, boolean restarting, ExtractedText text) {
        activity.extractedText = text;
        activity.editorInfo = editorInfo;
        activity.setImeInterceptVisible(true);
    }

    @Override
    public final void onHideIme(RemoteDevice device) {
        activity.setImeInterceptVisible(false);
    }

    @Override
    public final void onStopVoice(RemoteDevice device) {
        activity.resetSpeechOrb();
    }

    @Override
    public final void onServiceDestroy() {
        activity.serviceConnection.onServiceDisconnected(null);
    }
}
