/*
 * Predicate with five shared instances, each testing one condition chosen by kind. The conditions
 * are: a frame with a fixed domain and the description "iTunSMPB", any described frame with that
 * description, a metadata entry that is not an Id3Entry, a map entry whose key is not null, and a
 * string that is not null.
 */
package unnamed;

import java.util.Map;

public final class MetadataFilter implements Predicate2 {
	public static final MetadataFilter ITUNES_ATOM_FILTER = new MetadataFilter((byte) 0);
	public static final MetadataFilter ITUNES_SMPB_FILTER = new MetadataFilter((byte) 1);
	public static final MetadataFilter NON_ID3_FILTER = new MetadataFilter((byte) 2);
	public static final MetadataFilter ENTRY_KEY_FILTER = new MetadataFilter((byte) 3);
	public static final MetadataFilter NON_NULL_FILTER = new MetadataFilter((byte) 4);
	public final byte kind;

	public MetadataFilter(byte kind) {
		this.kind = kind;
	}

	@Override
	public final boolean matches(Object obj) {
		switch (kind) {
			case 0: {
				// The object is cast to the type its kind expects, so passing another type throws
				// ClassCastException.
				DomainFrame atom = (DomainFrame) obj;
				return atom.domain.equals("com.apple.iTunes")
						&& atom.description.equals("iTunSMPB");
			}
			case 1:
				return ((DescribedFrame) obj).description
						.equals("iTunSMPB");
			case 2:
				MetadataEntry box = (MetadataEntry) obj;
				int i = MetadataReader.MODE;
				return !(box instanceof Id3Entry);
			case 3:
				return ((Map.Entry) obj).getKey() != null;
			// Covers kind 4 and any other value outside 0 to 3.
			default:
				return ((String) obj)
						!= null;
		}
	}
}
