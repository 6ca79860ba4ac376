/*
 * Serves as the Parcelable creator for four parcelable types, chosen by a kind byte: 0 for lists,
 * 1 for state records, 2 for saved states and any other value for snapshots. Both createFromParcel
 * overloads and newArray branch on the same kind, so the type read and the array type stay paired.
 * The list kind is read by readFromParcel; the others hand the parcel and class loader to their
 * own constructors.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreatorDispatcher implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public ParcelCreatorDispatcher(byte b) {
        this.kind = b;
    }

    /**
     * Reads a count followed by that many values, so a parcel holding 2, a, b gives a list of a
     * and b.
     */
    public static ParcelableList readFromParcel(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            // A null loader falls back to this class's loader before any values are read.
            classLoader = ParcelCreatorDispatcher.class.getClassLoader();
        }
        int readInt = parcel.readInt();
        // A count of zero short-circuits to an empty list; a negative count skips the loop and
        // builds an empty list from the builder.
        if (readInt == 0) {
            return new ParcelableList();
        }
        int i = 0;
        ListBuilder builder = ListFactory.DEFAULT.newBuilder();
        while (i < readInt) {
            builder.add(parcel.readValue(classLoader));
            i++;
        }
        return new ParcelableList(builder.build());
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i = this.kind;
        if (i == 0) {
            // The one-argument form passes a null loader, which readFromParcel replaces for lists;
            // the other kinds receive null as it stands.
            return readFromParcel(parcel, null);
        }
        if (i == 1) {
            return new ParcelableStateRecord(parcel, null);
        }
        // Kind 2 yields a saved state and every other value not yet matched yields a snapshot.
        return i != 2 ? new ParcelableSnapshot(parcel, null) : new ParcelableSavedState(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Array element types follow the same kind mapping as createFromParcel.
        switch (this.kind) {
            case 0:
                return new ParcelableList[i];
            case 1:
                return new ParcelableStateRecord[i];
            case 2:
                return new ParcelableSavedState[i];
            default:
                return new ParcelableSnapshot[i];
        }
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        int i = this.kind;
        if (i == 0) {
            return readFromParcel(parcel, classLoader);
        }
        if (i == 1) {
            return new ParcelableStateRecord(parcel, classLoader);
        }
        if (i == 2) {
            return new ParcelableSavedState(parcel, classLoader);
        }
        return new ParcelableSnapshot(parcel, classLoader);
    }
}
