/*
 * Recognises and reads a single still image in a WebP or AVIF container, with the format fixed by
 * the byte passed to the constructor. sniff peeks at the leading bytes for the format's signature,
 * reusing one four-byte scratch buffer for each comparison. init, read and seek pass straight
 * through to a SingleSampleExtractor built with that format's MIME type, and release does nothing
 * for either type.
 */
package unnamed;

import java.io.IOException;

public final class ImageExtractor implements Extractor {
    /**
     * Format selector read by every switch in this class; the constructor and sniff show which
     * value maps to which format.
     */
    public final byte type;

    /**
     * Holds exactly four bytes and is reused by sniff for every signature comparison.
     */
    public final ParsableByteArray scratch;
    /**
     * Does the actual extraction; the two -1 arguments and the MIME type are its only per-format
     * setup.
     */
    public final SingleSampleExtractor delegate;

    public ImageExtractor(byte b) {
        this.type = b;
        switch (b) {
            case 1:
                this.scratch = new ParsableByteArray(4);
                this.delegate = new SingleSampleExtractor(-1, -1, "image/webp");
                return;
            default:
                this.scratch = new ParsableByteArray(4);
                this.delegate = new SingleSampleExtractor(-1, -1, "image/avif");
                return;
        }
    }

    private final void initState() {
    }

    private final void disposeState() {
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) throws IOException {
        switch (this.type) {
            case 0:
                BufferedExtractorInput bufferedExtractorInput = (BufferedExtractorInput) extractorInput;
                // Steps over the first four bytes (the box length) so that the next peek lands on
                // the box type, which must read "ftyp".
                bufferedExtractorInput.peekFully(4, false);
                ParsableByteArray parsableByteArray = this.scratch;
                parsableByteArray.y(4);
                boolean z = true;
                bufferedExtractorInput.peekFullyOptional(parsableByteArray.a, 0, 4, false);
                // "ftyp"
                if (parsableByteArray.N() != 1718909296) {
                    return false;
                }
                // The major brand in the following four bytes is compared with "avif" only after
                // the "ftyp" tag matches; any other brand returns false.
                parsableByteArray.y(4);
                bufferedExtractorInput.peekFullyOptional(parsableByteArray.a, 0, 4, false);
                // "avif"
                if (parsableByteArray.N() != 1635150182) {
                    z = false;
                }
                return z;
            default:
                ParsableByteArray parsableByteArray2 = this.scratch;
                parsableByteArray2.y(4);
                // WebP check: peeks the "RIFF" tag at offset 0, steps over the four-byte size
                // field, then expects "WEBP" at offset 8.
                BufferedExtractorInput input = (BufferedExtractorInput) extractorInput;
                input.peekFullyOptional(parsableByteArray2.a, 0, 4, false);
                // "RIFF"
                if (parsableByteArray2.N() != 1380533830) {
                    return false;
                }
                input.peekFully(4, false);
                parsableByteArray2.y(4);
                input.peekFullyOptional(parsableByteArray2.a, 0, 4, false);
                // "WEBP"
                return parsableByteArray2.N() == 1464156752;
        }
    }

    @Override
    public final void init(ExtractorOutput extractorOutput) {
        switch (this.type) {
            case 0:
                this.delegate.a(extractorOutput);
                return;
            default:
                this.delegate.a(extractorOutput);
                return;
        }
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        switch (this.type) {
            case 0:
                return this.delegate.b(extractorInput, positionHolder);
            default:
                return this.delegate.b(extractorInput, positionHolder);
        }
    }

    @Override
    public final void release() {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void seek(long j, long j2) {
        switch (this.type) {
            case 0:
                this.delegate.f(j, j2);
                return;
            default:
                this.delegate.f(j, j2);
                return;
        }
    }
}
