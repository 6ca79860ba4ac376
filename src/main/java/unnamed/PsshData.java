/*
 * Parcelable value holding a UUID, a type string, a value string and a byte array, with equality
 * over all four fields and a lazily cached hash. The parcel constructor reads the fields in
 * exactly the order writeToParcel writes them: most significant UUID half, least significant half,
 * type, value, bytes. The two methods must change together.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class PsshData implements Parcelable
{
	public final String value;

	public final UUID uuid;

	public final String type;

	public final byte[] data;

	// Cached hash code, 0 until first computed
	public int hashCache;

	@Override
	public int describeContents()
	{
		return 0;
	}

	// Constructors ---------------------------------------------------------------------------------------------------------------------------------

	public PsshData(final UUID uuid, final String value, final byte[] data)
	{
		// Calling getClass on a null uuid throws NullPointerException before any field is
		// assigned.
		uuid.getClass();
		this.uuid = uuid;
		// This constructor never sets type, so its instances equal only instances whose type is
		// also null.
		this.type = null;
		// The value is stored after StringNormalizer.normalize, so equals and hashCode see the
		// normalized form, not the caller's string.
		this.value = StringNormalizer.normalize(value);
		this.data = data;
	}

	public PsshData(final Parcel in)
	{
		super();

		this.uuid = new UUID(in.readLong(), in.readLong());

		this.type = in.readString();
		this.value = in.readString();

		this.data = in.createByteArray();
	}

	@Override
	public boolean equals(final Object other)
	{
		if (other instanceof PsshData) {
			if (other == this) return true;

			final PsshData data = (PsshData) other;
			// Objects.equals lets a null type or value match null, and Arrays.equals compares byte
			// contents, not array identity.
			return Objects.equals(this.type, data.type) && Objects.equals(this.value, data.value) && Objects.equals(this.uuid, data.uuid) &&
					Arrays.equals(this.data, data.data);
		} else {
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		// Zero marks "not computed", so a field combination whose hash really is 0 is recomputed
		// on every call instead of being served from the cache.
		int i = this.hashCache;
		if (i == 0) {
			i = this.uuid.hashCode();
			i = 31 * i + (this.type == null ? 0 : this.type.hashCode());
			i = 31 * i + this.value.hashCode();
			i = 31 * i + Arrays.hashCode(this.data);
			return this.hashCache = i;
		} else {
			return i;
		}
	}

	// Parceling ------------------------------------------------------------------------------------------------------------------------------------

	@Override
	public void writeToParcel(final Parcel out, final int flags)
	{
		out.writeLong(this.uuid.getMostSignificantBits());
		out.writeLong(this.uuid.getLeastSignificantBits());

		out.writeString(this.type);
		out.writeString(this.value);

		out.writeByteArray(this.data);
	}

	public static final Creator<PsshData> CREATOR = new CreatorFactory((byte) 18);
}
