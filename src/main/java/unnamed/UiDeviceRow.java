/*
 * Row model for a device list holding an id, title, subtitle, icon resource and Device, with
 * equality, hashing and a text form built from all five fields.
 */
package unnamed;

import d.i.v.a.controller.Device;

public final class UiDeviceRow {
    public final String id;
    public final Device device;
    public final String subtitle;
    public final int iconRes;
    public final String title;

    public UiDeviceRow(final String id, final String title, final String subtitle,
                       final int iconRes, final Device device) {
        super();
        // Throws NullPointerException when id is null; the other arguments go unchecked, so a null
        // title, subtitle or device can later make equals throw.
        id.getClass();
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.device = device;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof UiDeviceRow) {
                final UiDeviceRow uiDeviceRow = (UiDeviceRow) o;
                // id is compared through ObjectUtils.equal, the rest with direct equals or ==, and
                // device only after the cheaper checks pass.
                if (ObjectUtils.equal(this.id, uiDeviceRow.id) && this.title.equals(uiDeviceRow.title) && this.subtitle.equals(uiDeviceRow.subtitle) && this.iconRes == uiDeviceRow.iconRes) {
                    if (this.device.equals(uiDeviceRow.device)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same five fields equals compares, passing 31 as the multiplier to each helper.
        final int hash = StringFormatter.hashCombine(StringFormatter.hashCombine(this.id.hashCode() * 31, 31, this.title), 31, this.subtitle);
        return this.device.hashCode() + HashCodes.combine(this.iconRes, hash, 31);
    }

    @Override
    public String toString() {
        final StringBuilder append = StringBuilders.start("UiDeviceRow(id=", this.id, ", title=", this.title, ", subtitle=");
        append.append(this.subtitle);
        append.append(", iconRes=");
        append.append(this.iconRes);
        append.append(", device=");
        append.append(this.device);
        append.append(')');
        return append.toString();
    }
}
