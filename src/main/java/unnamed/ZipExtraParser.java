/*
 * Parses one field of a zip entry's extra data, given its tag and size, and stores the timestamps
 * it reads through the ZipRecordReader into three ConsentHolder values. The constructor used picks
 * the mode. The reader-first one handles tag 21589, which the messages call the extended timestamp
 * extra, and the holder-first one handles NTFS tag 1. invoke returns UnitValue.INSTANCE when the
 * field was accepted or ignored, and null after reporting a malformed one.
 */
package unnamed;

public final class ZipExtraParser implements SuspendFunction2{
    public final ZipRecordReader reader;
    public final ConsentHolder modTime;
    public final ConsentHolder accessTime;
    public final byte mode;
    public final ConsentHolder createTime;

    /**
     * Both constructors take the same types; argument order alone selects the mode.
     */
    public ZipExtraParser(ZipRecordReader reader, ConsentHolder modTime, ConsentHolder accessTime, ConsentHolder createTime) {
        this.mode = 0;
        this.reader = reader;
        this.modTime = modTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }


    public ZipExtraParser(ConsentHolder modTime, ZipRecordReader reader, ConsentHolder accessTime, ConsentHolder createTime) {
        this.mode = 1;
        this.modTime = modTime;
        this.reader = reader;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    @Override
    public final Object invoke(Object tagValue, Object sizeValue) {
        UnitValue result = UnitValue.INSTANCE;

        switch (mode) {
            case 0:
                int tag = (Integer) tagValue;
                long size = (Long) sizeValue;
                // Other tags are left unread and count as accepted.
                if (tag == 21589) {
                    // one flag byte plus four bytes per timestamp present
                    long slotsNeeded = 1L;
                    if (size >= 1L) {
                        // Bit 0 flags the modification time, bit 1 the access time and bit 2 the
                        // creation time. Each time present takes 4 bytes, in that order.
                        byte flags = reader.readByte();
                        boolean hasModTime = (flags & 1) == 1;
                        boolean hasAccessTime = (flags & 2) == 2;
                        boolean hasCreateTime = (flags & 4) == 4;
                        if (hasModTime) {
                            slotsNeeded = 5L;
                        }
                        if (hasAccessTime) {
                            slotsNeeded += 4L;
                        }

                        // Example: flags 5 (modification and creation) give slotsNeeded 5, so size
                        // must be at least 9. With size 5 the error is reported and null returned.
                        if (size >= (hasCreateTime ? slotsNeeded + 4L : slotsNeeded)) {
                            if (hasModTime) {
                                modTime.value = reader.readIntLe();
                            }

                            if (hasAccessTime) {
                                accessTime.value = reader.readIntLe();
                            }

                            if (hasCreateTime) {
                                createTime.value = reader.readIntLe();
                            }
                            return result;
                        }
                        ErrorLogger.reportError("bad zip: extended timestamp extra too short");
                    } else {
                        ErrorLogger.reportError("bad zip: extended timestamp extra too short");
                    }
                    result = null;
                }

                return result;
            default:
                tag = (Integer) tagValue;
                size = (Long) sizeValue;
                if (tag == 1) {
                    // A second tag 1 in the same parse is refused; modTime already being set is
                    // what detects it.
                    if (modTime.value != null) {
                        ErrorLogger.reportError("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        result = null;
                        return result;
                    }

                    // The attribute must be exactly three 8-byte little-endian values:
                    // modification, access, then creation.
                    if (size != 24L) {
                        ErrorLogger.reportError("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        result = null;
                        return result;
                    }

                    modTime.value = reader.readLongLe();
                    accessTime.value = reader.readLongLe();
                    createTime.value = reader.readLongLe();
                }

                return result;
        }
    }
}
