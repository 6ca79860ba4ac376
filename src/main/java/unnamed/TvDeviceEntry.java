/*
 * Holds one TV's id, name, model, address and Connect SDK device, and can be written to a Parcel.
 * Equality and hashing rest on id alone, so two entries with the same id but different names or
 * addresses match. The device is also used to list its service names.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;

import java.util.ArrayList;

public final class TvDeviceEntry implements Parcelable {
    /**
     * Unique identifier, also used for equality and hashing.
     */
    public String id;
    public String name;
    public String model;
    public String ipAddress;
    public ConnectableDevice device;

    /**
     * Leaves every field null; id must be set before hashCode, or equals against another object,
     * is called, because both call methods on id.
     */
    public TvDeviceEntry() {
    }

    public TvDeviceEntry(String id, String name, String model, String ipAddress, ConnectableDevice device) {
        this.id = id;
        this.name = name;
        this.model = model;
        this.ipAddress = ipAddress;
        this.device = device;
    }

    /**
     * Lists the device's service names in the order getServices returns them; device must be
     * non-null.
     */
    public final ArrayList getServiceNames() {
        ArrayList<String> serviceNames = new ArrayList<>();
        for (DeviceService deviceService : device.getServices()) {
            serviceNames.add(deviceService.getServiceName());
        }
        return serviceNames;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && TvDeviceEntry.class == obj.getClass() && id.equals(((TvDeviceEntry) obj).id));
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }

    /**
     * Builds "name (model) - id (" and lets MiscUtils.appendAndBuild finish it with ipAddress and
     * ") - "; null name, model or id fields append as "null".
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(name)
                .append(" (")
                .append(model)
                .append(") - ")
                .append(id)
                .append(" (");
        return MiscUtils.appendAndBuild(builder, ipAddress, ") - ");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes id, name, model, ipAddress and then device, so whatever reads this Parcel, such as
     * CREATOR, must read in that order. The cast requires device to be Parcelable at runtime or
     * null.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(model);
        dest.writeString(ipAddress);
        dest.writeParcelable((Parcelable) device, flags);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild entries from a Parcel; the reading
     * is delegated to ParcelCreator.
     */
    public static final Parcelable.Creator<TvDeviceEntry> CREATOR = new ParcelCreator((byte) 8);
}
