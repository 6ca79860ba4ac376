/*
 * Pairs a Compose ScopeUpdateScope with a mutable index and value, so holders can change position
 * and payload while the scope stays fixed.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public final class PendingEntry {
    public final ScopeUpdateScope scope;
    public int index;
    public Object value;

    public PendingEntry(ScopeUpdateScope updateScope, int index, Object value) {
        this.scope = updateScope;
        this.index = index;
        this.value = value;
    }
}
