package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import renlevia.universal.tv.remote.control.irremote._GoToRemote;

import app.remote.WifiTvListActivity;

/**
 * Search box listener of the brand lists, picked by kind: 4 filters the IR brand list, 5 the smart TV list.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object target;
    public final byte kind;

    public SearchTextWatcher(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 4:
                ((_GoToRemote) target).searchTvList(s.toString());
                break;
            case 5:
                ((WifiTvListActivity) target).loadTvList(s.toString());
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
