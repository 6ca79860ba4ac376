/*
 * Parcelable record of a named entry with its origin, payload, creation time, active flag, and
 * three event slots with their timing fields. It is serialized field by field into an Android
 * Parcel. writeToParcel frames the fields inside an object header and tags each one with an id
 * from 2 to 12, while CREATOR is a ResultCreator built with mode 20. There is one constructor that
 * takes every field and one that copies another record.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ResultCreator( (byte) 20);

    public String name;

    public String origin;

    public PayloadParcel payload;

    public long creationTime;

    public boolean active;

    public String triggerEventName;

    public final EventParcel triggerEvent;

    public long triggeredTimestamp;

    public EventParcel timedOutEvent;

    public final long triggerTimeout;

    public final EventParcel expiredEvent;

    /**
     * Shallow copy: payload and the three EventParcel fields become the same objects that other
     * references, so a change made through either record is visible in both.
     */
    public ParcelableRecord(ParcelableRecord other) {
        Preconditions.checkNotNull(other);
        this.name = other.name;
        this.origin = other.origin;
        this.payload = other.payload;
        this.creationTime = other.creationTime;
        this.active = other.active;
        this.triggerEventName = other.triggerEventName;
        this.triggerEvent = other.triggerEvent;
        this.triggeredTimestamp = other.triggeredTimestamp;
        this.timedOutEvent = other.timedOutEvent;
        this.triggerTimeout = other.triggerTimeout;
        this.expiredEvent = other.expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // i marks where the header starts; finishObjectHeader needs it to close the object after
        // the last field.
        int i = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids 2 to 12 tag the fields in declaration order; changing an id or a field's
        // written type changes the parcel layout.
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.origin);
        ParcelWriter.writeParcelable(parcel, 4, this.payload, flags);
        long creationTime = this.creationTime;
        // Primitives get an explicit header with the field id and byte size, 8 for a long,
        // followed by the raw value.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(creationTime);
        boolean active = this.active;
        // The boolean is written as a 4-byte int, 1 for true and 0 for false.
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(active ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, this.triggerEventName);
        ParcelWriter.writeParcelable(parcel, 8, this.triggerEvent, flags);
        long triggeredTimestamp = this.triggeredTimestamp;
        ParcelWriter.writeHeader(parcel, 9, 8);
        parcel.writeLong(triggeredTimestamp);
        ParcelWriter.writeParcelable(parcel, 10, this.timedOutEvent, flags);
        long triggerTimeout = this.triggerTimeout;
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(triggerTimeout);
        ParcelWriter.writeParcelable(parcel, 12, this.expiredEvent, flags);
        ParcelWriter.finishObjectHeader(parcel, i);
    }

    public ParcelableRecord(String name, String origin, PayloadParcel payload,
                      long creationTime, boolean active, String triggerEventName,
                      EventParcel triggerEvent, long triggeredTimestamp, EventParcel timedOutEvent,
                      long triggerTimeout, EventParcel expiredEvent) {
        this.name = name;
        this.origin = origin;
        this.payload = payload;
        this.creationTime = creationTime;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.triggerEvent = triggerEvent;
        this.triggeredTimestamp = triggeredTimestamp;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.expiredEvent = expiredEvent;
    }
}
