package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceStore store;
    public final Context context;
    public final String key;

    public PreferenceChangeListener(PreferenceStore preferenceStore, Context context, String key) {
        this.store = preferenceStore;
        this.context = context;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        this.store.currentValue.set(CompositionRunner.read(this.context, this.key));
    }
}
