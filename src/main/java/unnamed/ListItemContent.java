/*
 * Renders one item of a Compose list for a given index, with the type byte choosing the branch.
 * Type 0 reads a ListEntry from items and renders it with EntryRow; any other type reads a Device
 * and renders it with DeviceRow. Both branches fill in the changed bit flags, then either render
 * or take the U branch, and they pass the row an ItemClickAction that wraps the composer field and
 * the item.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import d.i.v.a.controller.Device;

import java.util.List;

public final class ListItemContent implements fo1 {
    public final byte type;
    public final List items;
    /**
     * Despite its name, this holds the click target; for any type other than 0 it must be a
     * DeviceSelectionHandler, or the cast in f throws ClassCastException.
     */
    public final pn1 composer;

    public ListItemContent(List items, pn1 composer, byte type) {
        this.type = type;
        this.items = items;
        this.composer = composer;
    }

    @Override
    public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        byte type = this.type;
        dd5 result = dd5.a;
        Object default_setting = Composer.Companion.getEmpty();
        List items = this.items;
        pn1 composer = this.composer;
        // type 0 renders list entries, any other type renders devices
        switch (type) {
            default:
                {
                    be2 scope = (be2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    zo1 composer2 = (zo1) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    DeviceSelectionHandler handler = (DeviceSelectionHandler) composer;
                    // Mask 6 holds the scope's flags and is filled from f only when the caller
                    // left it unset; mask 48 works the same way for the index, using d.
                    if ((changed & 6) == 0) {
                        changed |= composer2.f(scope) ? 4 : 2;
                    }
                    if ((changed & 48) == 0) {
                        changed |= composer2.d(index) ? 32 : 16;
                    }
                    // Mask 147 covers bits 1, 2, 16 and 128. For example, changed 150 masks to 146
                    // and gives false, while 148 masks to 144 and gives true.
                    if (composer2.R(changed & 1, (changed & 147) != 146)) {
                        Device device = (Device) items.get(index);
                        composer2.Z(-612062098);
                        boolean invalid = composer2.f(handler) | composer2.h(device);
                        Object action = composer2.O();
                        // A new ItemClickAction is built and handed to k0 only when a check
                        // reports a change or O returns Compose's empty marker; otherwise the
                        // object from O goes to the row.
                        if (invalid || action == default_setting) {
                            action = new ItemClickAction(handler, device, (byte) 1);
                            composer2.k0(action);
                        }
                        DeviceRow.render(device, (nn1) action, null, composer2, Device.$stable);
                        composer2.p(false);
                    } else {
                        composer2.U();
                    }
                    return result;
                }
            case 0:
                {
                    ed2 scope = (ed2) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    zo1 composer2 = (zo1) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Unlike the device branch, this one collects the flags in a copy and leaves
                    // changed as it was given.
                    int flags = changed;
                    if ((changed & 6) == 0) {
                        flags |= composer2.f(scope) ? 4 : 2;
                    }
                    if ((changed & 48) == 0) {
                        flags |= composer2.d(index) ? 32 : 16;
                    }
                    if (composer2.R(flags & 1, (flags & 147) != 146)) {
                        ListEntry entry = (ListEntry) items.get(index);
                        composer2.Z(-548368471);
                        boolean invalid = composer2.f(composer) | composer2.h(entry);
                        Object action = composer2.O();
                        if (invalid || action == default_setting) {
                            action = new ItemClickAction(composer, entry, (byte) 0);
                            composer2.k0(action);
                        }
                        EntryRow.render(entry, (nn1) action, composer2, 0);
                        composer2.p(false);
                    } else {
                        composer2.U();
                    }
                    return result;
                }
        }
    }
}
