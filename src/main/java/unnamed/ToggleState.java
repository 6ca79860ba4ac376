/*
 * Immutable pair of an IrSettings and an enabled flag, where any nonzero int means enabled and
 * zero means disabled.
 */
package unnamed;

public final class ToggleState {
    public final boolean enabled;
    public final IrSettings settings;

    public ToggleState(int flag, IrSettings irSettings) {
        boolean value;
        if (flag != 0) {
            value = true;
        } else {
            value = false;
        }

        this.enabled = value;
        this.settings = irSettings;
    }
}
