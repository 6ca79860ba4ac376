/*
 * Extractor that picks between a format sniffer and an e56 header-based extractor on the first
 * read and then delegates every read to the one it picked. Mode 1 pairs an n76 with a JPEG header,
 * and other modes pair a k76 with a HEIF header. Until the choice is made, a() only stores the
 * output and f() only stores the seek. Both are handed to the chosen extractor when b() first
 * runs, so a() is expected to be called before reading starts.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class ImageFormatExtractor implements Extractor {
    /**
     * The constructor treats 1 as the JPEG case and anything else as HEIF. The other methods treat
     * 0 as the k76 case and anything else as the n76 case.
     */
    public final byte mode;
    public final Extractor fallbackSniffer;
    public final e56 header;
    /**
     * Null until the first b(); after that it is the extractor every read and seek goes to.
     */
    public Extractor sniffer;
    /**
     * Seek position and time kept while no extractor is chosen; replayed and cleared once one is.
     */
    public Pair pendingSeek;
    /**
     * Output given to a(), passed on to the chosen extractor when it is picked.
     */
    public w2a output;

    public ImageFormatExtractor(byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.header = new e56(65496, 2, "image/jpeg");
                this.fallbackSniffer = new n76();
                return;
            default:
                this.header = new e56(-1, -1, "image/heif");
                this.fallbackSniffer = new k76();
                return;
        }
    }

    private final void resetState() {

    }

    @Override // unnamed.Extractor
    public final void c() {
        // Only mode 0 forwards c(), and it goes to the k76 rather than to the chosen extractor;
        // other modes do nothing.
        switch (this.mode) {
            case 0:
                ((k76) fallbackSniffer).c();
                break;
            default:
                break;
        }
    }

    @Override // unnamed.Extractor
    public final int b(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException {
        switch (this.mode) {
            case 0:
                // The choice is made once: the k76 wins if its e() accepts the input, otherwise
                // the header extractor is used.
                if (this.sniffer == null) {
                    Extractor candidate = this.fallbackSniffer;
                    Extractor chosen = this.header;
                    if (((k76) candidate).e(extractorInput)) {
                        chosen = candidate;
                    }
                    this.sniffer = chosen;
                    ((e36) extractorInput).f = 0;
                    // A seek requested before the choice is applied now and then dropped, so it
                    // runs only once.
                    if (this.pendingSeek != null) {
                        this.sniffer.f((Long) this.pendingSeek.first, (Long) this.pendingSeek.second);
                        this.pendingSeek = null;
                    }
                    // The stored output is attached here; if a() was never called, null is passed.
                    this.sniffer.a(this.output);
                }
                return this.sniffer.b(extractorInput, positionHolder);
            default:
                // Same one-time choice as mode 0, but with the n76 as the sniffer.
                if (this.sniffer == null) {
                    Extractor candidate2 = this.fallbackSniffer;
                    Extractor chosen2 = this.header;
                    if (((n76) candidate2).e(extractorInput)) {
                        chosen2 = candidate2;
                    }
                    this.sniffer = chosen2;
                    ((e36) extractorInput).f = 0;
                    if (this.pendingSeek != null) {
                        this.sniffer.f((Long) this.pendingSeek.first, (Long) this.pendingSeek.second);
                        this.pendingSeek = null;
                    }
                    this.sniffer.a(this.output);
                }
                return this.sniffer.b(extractorInput, positionHolder);
        }
    }

    @Override // unnamed.Extractor
    public final void f(long position, long timeUs) {
        switch (this.mode) {
            case 0:
                Extractor extractor = this.sniffer;
                // Without a chosen extractor the seek is boxed into a Pair, and a later seek
                // replaces an earlier one until b() runs.
                if (extractor != null) {
                    extractor.f(position, timeUs);
                    break;
                } else {
                    this.pendingSeek = Pair.create(position, timeUs);
                    break;
                }
            default:
                Extractor extractor2 = this.sniffer;
                if (extractor2 != null) {
                    extractor2.f(position, timeUs);
                    break;
                } else {
                    this.pendingSeek = Pair.create(position, timeUs);
                    break;
                }
        }
    }

    @Override // unnamed.Extractor
    public final void a(ExtractorOutput extractorOutput) {
        switch (this.mode) {
            case 0:
                // Both modes only store the output, cast to w2a, for the choice made in b().
                this.output = (w2a) extractorOutput;
                return;
            default:
                this.output = (w2a) extractorOutput;
                return;
        }
    }

    @Override // unnamed.Extractor
    public final boolean e(ExtractorInput extractorInput) throws IOException {
        switch (this.mode) {
            case 0:
                // Mode 0 tries lb.c0 with true first; if that fails, it resets f and retries with
                // false.
                boolean matched = lb.c0((e36) extractorInput, true);
                if (!matched) {
                    ((e36) extractorInput).f = 0;
                    matched = lb.c0((e36) extractorInput, false);
                }
                return matched;
            default:
                // Other modes accept the input if the n76 does; otherwise they reset f and let the
                // header extractor decide.
                if (!((n76) fallbackSniffer).e(extractorInput)) {
                    ((e36) extractorInput).f = 0;
                    return this.header.e(extractorInput);
                }
                return true;
        }
    }
}
