/*
 * SharedPreferences change listener whose behavior is fixed by the constructor that sets kind.
 * Kinds 0 and 1 lock a shared group and scan its entries for a per-context key set that contains
 * the changed key. On a match, kind 0 asks the settings service to update and kind 1 dispatches a
 * timestamped event. Kind 2 reloads a value into a LoaderSource on every change. Kind 3 mirrors
 * the current values of watched keys into a JSON object; source must be set to a list of those
 * keys before any change arrives, because that constructor leaves it null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class SharedPreferenceCollector implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final byte kind;
    /**
     * This is the context string for kinds 0 and 1, the preference key for kind 2 and the
     * JSONObject for kind 3.
     */
    public final Object data;
    public Object source;

    // ── Kind 1: PairHolder listeners (Metadata) ─────────────────────
    public SharedPreferenceCollector(Metadata meta, String context) {
        kind = 1;
        this.source = Objects.requireNonNull(meta);
        this.data = context;
    }

    // ── Kind 0: ListenerEntry listeners (ListenerGroup) ─────────────
    public SharedPreferenceCollector(ListenerGroup group, String context) {
        kind = 0;
        this.source = Objects.requireNonNull(group);
        this.data = context;
    }

    // ── Kind 2: LoaderSource listener ───────────────────────────────
    public SharedPreferenceCollector(String key, LoaderSource loader) {
        kind = 2;
        this.source = loader;
        this.data = key;
    }

    // ── Kind 3: JSON snapshot of watched keys ───────────────────────
    public SharedPreferenceCollector() {
        kind = 3;
        this.data = new JSONObject();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String changedKey) {
        switch (kind) {
            case 0: {
                ListenerGroup group = (ListenerGroup) source;
                // Synchronizing on the group orders this scan with other code that locks the same
                // group.
                synchronized (group) {
                    ArrayList<ListenerEntry> entries = group.entries;
                    int count = entries.size();
                    for (int i = 0; i < count; i++) {
                        ListenerEntry entry = entries.get(i);
                        String resolvedKey = (String) data;
                        HashMap<String, Set<String>> keyMap = entry.watchedKeys;
                        // Each entry maps a context string to the preference keys it watches, so
                        // several matching entries trigger several settings updates for one
                        // change.
                        if (keyMap.containsKey(resolvedKey)) {
                            Set<String> keys = keyMap.get(resolvedKey);
                            if (keys.contains(changedKey)) {
                                AppContext.instance.services.getSettings().update(false);
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                Metadata meta = (Metadata) source;
                synchronized (meta) {
                    ArrayList<PairHolder> holders = meta.holders;
                    int count = holders.size();
                    for (int i = 0; i < count; i++) {
                        PairHolder holder = holders.get(i);
                        String context = (String) data;
                        Metadata outer = holder.meta;
                        HashMap<String, Set<String>> keyMap = holder.entries;
                        // This throws NullPointerException if the holder has no Metadata, before
                        // any key lookup.
                        outer.getClass();
                        if (keyMap.containsKey(context)) {
                            Set<String> keys = keyMap.get(context);
                            if (keys.contains(changedKey)) {
                                // The following cast throws if the target's config is not a
                                // Config2, and the dispatch sends -1 with the current wall-clock
                                // time in milliseconds.
                                ConfigTarget persistent = outer.target;
                                ((Config2) persistent.config).getClass();
                                long timestamp = System.currentTimeMillis();
                                Dispatcher dispatcher = (Dispatcher) persistent.dispatcher;
                                dispatcher.dispatch(-1, timestamp);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                LoaderSource loader = (LoaderSource) source;
                String key = (String) data;
                // The changed key is not checked, so any change in these preferences reloads the
                // value for this key through the loader's context.
                loader.latest.set(
                        CompositionRunner.load(loader.context, key)
                );
                break;
            }
            case 3: {
                // A null changed key is skipped, and only keys listed in source are mirrored.
                if (changedKey != null && ((List<?>) source).contains(changedKey)) {
                    try {
                        // A key missing from the getAll snapshot yields null and is removed from
                        // the JSON; otherwise its value replaces the old one, so setting a watched
                        // "theme" to "dark" stores theme:"dark".
                        Object newValue = prefs.getAll().get(changedKey);
                        JSONObject json = (JSONObject) data;
                        if (newValue == null) {
                            json.remove(changedKey);
                        } else {
                            json.put(changedKey, newValue);
                        }
                    } catch (JSONException e) {
                        AppContext.instance.services.reportException(
                                "InspectorSharedPreferenceCollector.onSharedPreferenceChanged", e
                        );
                    }
                }
                break;
            }
        }
    }
}
