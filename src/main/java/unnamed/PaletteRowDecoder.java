/*
 * Decodes run-length coded rows of a tile into colours from a four-entry palette, filling every
 * second row of an int buffer. decodeTile reads variable-length codes from a BitReader, each
 * giving a palette index and a run length. It fills runs along the row, then moves two rows ahead
 * and realigns the reader.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

public final class PaletteRowDecoder {

    /**
     * Indexed by the low two bits of each code; decodeTile does not set these entries.
     */
    public final int[] palette = new int[4];
    public Rect region;
    public int bandWidth;
    public int bandHeight;
    public int[] scratch;
    public boolean sawHeader;
    public boolean keyframe;
    public int lastSlot = -1;
    public long firstTimestamp = -9223372036854775807L;
    public long lastTimestamp = -9223372036854775807L;
    public int prevSlot = -1;

    public final void decodeTile(BitReader bits, boolean allSkip, Rect tile, int[] tileBuffer) {
        // allSkip false starts at row 1 and true at row 0, so with the step of 2 below the tile
        // gets its odd or its even rows.
        int pixelOffset = !allSkip ? 1 : 0;
        int tileWidth = tile.width();
        // The buffer is indexed as row * tileWidth, so it needs at least tileHeight * tileWidth
        // entries.
        int pixelOffset2 = pixelOffset * tileWidth;
        int tileHeight = tile.height();
        int pixelOffset3 = pixelOffset2;
        // Decode tile
        while (true) {
            int filledPixels = 0;
            while (true) {

                {
                    int paletteIndex;
                    int copyCount;
                    int readCode = 0;
                    int terminatorMask = 1;
                    paletteIndex = -1;
                    copyCount = 0;
                    // Variable-length code reader
                    while (true) {
                        // The code grows one nibble at a time while terminatorMask quadruples (1,
                        // 4, 16, 64, 256), stopping when the code reaches the mask or after four
                        // nibbles. For example, nibble 5 gives 5 >= 4, so palette 1 and run 5 >> 2
                        // = 1.
                        if (readCode >= terminatorMask || terminatorMask > 64) {
                            paletteIndex = readCode & 0x03;
                            // A code below 4 carries no run length, so its colour fills the rest
                            // of the row.
                            if (readCode < 4) {
                                copyCount = tileWidth;
                            } else {
                                copyCount = readCode >> 2;
                            }
                            break;
                        }
                        // When fewer than 4 bits remain, palette entry 0 fills the rest of the
                        // row.
                        if (bits.bitsLeft() < 4) {
                            paletteIndex = 0;
                            copyCount = tileWidth;
                            break;
                        }
                        readCode = (readCode << 4) | bits.readBits(4);
                        terminatorMask <<= 2;
                    }

                    // Runs are clipped to the pixels left in the row, so a long run never spills
                    // into the next row.
                    int writable = Math.min(copyCount, tileWidth - filledPixels);
                    if (writable > 0) {
                        Arrays.fill(tileBuffer, pixelOffset3, pixelOffset3 + writable, palette[paletteIndex]);
                        filledPixels += writable;
                        pixelOffset3 += writable;
                    }
                }

                if (filledPixels >= tileWidth) {
                    // Interlaced: every pass fills every second row.
                    pixelOffset += 2;
                    // For height 5 with allSkip false, rows 1 and 3 are decoded, then row 5 ends
                    // the tile.
                    if (pixelOffset >= tileHeight) {
                        return;
                    }
                    pixelOffset3 = pixelOffset * tileWidth;
                    // The reader is realigned before each new row's codes.
                    bits.byteAlign();
                    break;
                }
            }
        }
    }

}
