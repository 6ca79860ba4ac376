/*
 * Keeps three parallel lists that insertSorted fills in step, a label at each index next to two
 * numeric sort keys, and builds lists of flag strings from registry values read through
 * ConfigHolder.instance. collectFlags reads a value for each entry of secondary, keeps the
 * non-empty ones, then appends a fixed series of experiment flags; collectAllFlags starts from
 * that result and adds values read for primary entries plus one extra flag. The lists are public,
 * so code that edits them directly must keep their sizes equal, or insertSorted fails on the
 * shorter one.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;

public final class FlagCollector {

    /**
     * Index i lines up with primary.get(i) and secondary.get(i), so all three lists are changed
     * only together.
     */
    public final ArrayList labels;
    public final ArrayList secondary;
    public final ArrayList primary;

    /**
     * Starts with three empty lists whatever kind is passed.
     */
    public FlagCollector(byte kind) {
        if (kind != 1) {
            this.labels = new ArrayList();
            this.secondary = new ArrayList();
            this.primary = new ArrayList();
        } else {
            this.labels = new ArrayList();
            this.secondary = new ArrayList();
            this.primary = new ArrayList();
        }
    }

    // keeps entries ordered by the first value, then by the second
    public final void insertSorted(String title, double p, double pTimeMax) {
        // Linear scan from the front stops at the first entry whose primary is above p, or equal
        // to p with a secondary above pTimeMax. Ties on both keys land after existing entries, so
        // equal inserts keep arrival order. Example: primary [1.0, 2.0, 2.0] and secondary [5, 3,
        // 9], inserting p=2.0 and pTimeMax=4, stops at i=2, between the entries with secondary 3
        // and 9.
        int i = 0;
        double currentSec;
        double currentPTime;
        while (true) {
            ArrayList titles = this.labels;
            if (i >= titles.size()) {
                break;
            }
            currentSec = ((Double) this.primary.get(i)).doubleValue();
            currentPTime = ((Double) this.secondary.get(i)).doubleValue();
            if (p < currentSec || currentSec == p && pTimeMax < currentPTime) {
                break;
            }
            i++;
        }
        // All three lists take the same index, which keeps them aligned; on empty lists i stays 0.
        this.labels.add(i, title);
        this.primary.add(i, Double.valueOf(p));
        this.secondary.add(i, Double.valueOf(pTimeMax));
    }

    public final ArrayList collectFlags() {
        ArrayList dst = new ArrayList();
        // Null or empty registry values are dropped by TextUtils.isEmpty, so the result holds only
        // real strings.
        for (Object item : this.secondary) {
            ConfigKey key = (ConfigKey) item;
            String val = (String) ConfigHolder.instance.registry.read(key);
            if (!TextUtils.isEmpty(val)) {
                dst.add(val);
            }
        }
        // The fixed flags are gathered apart and appended after the registry values, so they
        // follow them in the order listed here.
        ArrayList staticFlags = new ArrayList();
        FlagListUtils.addFlag(staticFlags, new FlagValue(4, "gad:dynamite_module:experiment_id", ""));
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_C);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_D);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_E);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_F);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_G);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_W);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_H);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_O);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_P);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_Q);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_R);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_S);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_T);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_U);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_V);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_I);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_J);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_K);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_L);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_M);
        FlagListUtils.addFlag(staticFlags, StaticConfig.EXPERIMENT_FLAG_N);
        dst.addAll(staticFlags);
        return dst;
    }

    /**
     * The result order is secondary values, fixed flags, primary values, then the extra flag, all
     * in one new list from collectFlags.
     */
    public final ArrayList collectAllFlags() {
        ArrayList dst = collectFlags();
        for (Object item : this.primary) {
            ConfigKey key = (ConfigKey) item;
            String val = (String) ConfigHolder.instance.registry.read(key);
            if (!TextUtils.isEmpty(val)) {
                dst.add(val);
            }
        }
        ArrayList extra = new ArrayList();
        FlagListUtils.addFlag(extra, ExtraFlags.EXTRA_EXPERIMENT_FLAG);
        dst.addAll(extra);
        return dst;
    }
}
