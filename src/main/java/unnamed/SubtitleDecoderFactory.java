/*
 * Gathers many small callbacks in one class: subtitle MIME checks and decoder creation, file
 * stream open and close, GIF byte encoding, a reflective FLAC extractor lookup, and several no-op
 * listeners. Static helpers keep the shared VidaaRemoteClient tied to one device IP, pull a
 * lower-cased regex group from a string, merge maps and write varints into a byte buffer. The only
 * instance state is the kind byte, which picks the toString text. isTextMime, getSubtitleTypeCode
 * and createDecoder accept the same nine MIME types, so any format that passes isTextMime also
 * gets a decoder.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import d.i.v.a.controller.Device;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.AbstractMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;

public class SubtitleDecoderFactory implements ExtractorLoader, MimeTypeChecker, PassThroughMapper, ValueSource, ByteImpl, SubtitleFactory, ErrorListener, ScrollListener, ScrollMetrics, ResourceProvider, ConstructorProvider, DecoderFactory, StreamCloser {
    public static final SubtitleDecoderFactory INSTANCE = new SubtitleDecoderFactory((byte) 25);

    /**
     * Set once at construction: 25 for INSTANCE, 7 from the two-argument constructor, otherwise
     * the caller's byte. Only toString reads it.
     */
    public final byte kind;

    public SubtitleDecoderFactory(byte b) {
        this.kind = b;
    }

    /**
     * Both arguments are ignored; only the kind is fixed at 7.
     */
    public SubtitleDecoderFactory(Lifecycle activity, FragmentManagerLogger fragmentManager) {
        this.kind = (byte) 7;
    }

    /**
     * If the shared client already targets this device's IP, it is reused and given the new
     * activity without locking. Otherwise, under a lock on VidaaRemoteClient.hashSeed, a client
     * bound to another IP is released, and a new client built from the application context becomes
     * the shared instance.
     */
    public static VidaaRemoteClient obtainForDevice(Event event, Device device) {
        SubtitleDecoderFactory subtitleDecoderFactory = VidaaRemoteClient.hashSeed;
        VidaaRemoteClient vidaaRemoteClient = VidaaRemoteClient.instance;
        if (vidaaRemoteClient != null && ObjectUtils.equal(vidaaRemoteClient.deviceIp, device.getIp())) {
            vidaaRemoteClient.setActivity(event);
            return vidaaRemoteClient;
        }
        VidaaRemoteClient vidaaRemoteClient3;
        synchronized (subtitleDecoderFactory) {
            // a client bound to another device is released before being replaced
            VidaaRemoteClient vidaaRemoteClient2 = VidaaRemoteClient.instance;
            if (vidaaRemoteClient2 != null && !ObjectUtils.equal(vidaaRemoteClient2.deviceIp, device.getIp())) {
                vidaaRemoteClient2.release();
            }
            // requireNonNull throws NullPointerException when the event has no application
            // context, before any new instance is installed.
            vidaaRemoteClient3 = new VidaaRemoteClient(Objects.requireNonNull(event.getApplicationContext()), device);
            VidaaRemoteClient.instance = vidaaRemoteClient3;
            vidaaRemoteClient3.setActivity(event);
        }
        return vidaaRemoteClient3;
    }

    /**
     * Returns group 1 of the first macPattern match in str, lower-cased with Locale.ROOT so the
     * result does not depend on the device locale. With no match or no such group, str2 is
     * returned unchanged.
     */
    public static String extractLowerGroup(String str, String str2) {
        Matcher matcher = VidaaRemoteClient.macPattern.nativePattern.matcher(str);
        MatchResult matchResult;
        if (!matcher.find(0)) {
            matchResult = null;
        } else {
            matchResult = new MatchResult(matcher, str);
        }
        if (matchResult != null) {
            String str3 = (String) CollectionUtils.getOrNull(1, matchResult.groups());
            if (str3 != null) {
                String lowerCase = str3.toLowerCase(Locale.ROOT);
                return lowerCase;
            }
        }
        return str2;
    }

    public static RecordIdUtil wrapTimestamp(long j) {
        return RecordIdUtil.create(new DeleteRecordFunction(j));
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * An empty obj2 returns obj as it is. An immutable obj is first replaced by its copy, so the
     * map passed in is not modified. On duplicate keys, putAll keeps obj2's value.
     */
    public static final MergeableMap mergeInto(Object obj, Object obj2) {
        MergeableMap mergeableMap = (MergeableMap) obj;
        AbstractMap map = (MergeableMap) obj2;
        if (!map.isEmpty()) {
            if (!mergeableMap.mutable) {
                mergeableMap = mergeableMap.copy();
            }
            mergeableMap.ensureMutable();
            if (!map.isEmpty()) {
                mergeableMap.putAll(map);
            }
        }
        return mergeableMap;
    }

    /**
     * Writes j as a base-128 varint, low 7 bits first. Every byte except the last has its 0x80
     * continuation bit set.
     */
    public static void writeVarint(long j, VarintSink varintSink, boolean z) throws IOException {
        long[] parts = {2000490107L, 1476547902L, 1834034217L, 268849430L, 1839467528L, 4368198174L, 449620248L,
                1652701270L, 1629190168L};
        long j2 = parts[0];
        long j3 = parts[1];
        long j4 = parts[2];
        long j5 = parts[3];
        long j6 = parts[4];
        long j7 = parts[5];
        long j8 = parts[6];
        long j9 = parts[7];
        long j10 = ((~j2 & j3) | j4) + ((j2 & j5) | j6) - j7 + j8;
        long j11 = j9 % 1629190168L;
        // zig-zag encoding for signed values
        if (z) {
            // For example, -1 becomes (-2) ^ (-1) = 1 and 1 becomes 2, so small values of either
            // sign stay one byte long.
            j = (j << 1) ^ (j >> 63);
        }
        int count = 1;
        while (true) {
            // mask applied to the payload bits of each emitted byte
            long j14 = j10 ^ j11;
            // The unsigned shift fills with zeros, so even a negative j reaches 0 after ten bytes
            // and the loop ends.
            long j15 = j >>> 7;
            int more;
            if (j15 == 0L && count >= 0) {
                more = 0;
            } else {
                more = 1;
            }
            int i2 = (int) (j & j14);
            if (more != 0) {
                // Sets the continuation bit. The shift pair then sign-extends the low byte, so
                // 0x80 to 0xFF become negative ints that match the byte cast.
                i2 = (i2 | 0x80) << 24 >> 24;
            }
            ((ByteArrayOutputStream) varintSink.buffer).write((byte) i2);
            if (more == 0) {
                return;
            }
            count++;
            j = j15;
        }
    }

    /**
     * Uses reflection to ask the FLAC library whether it is available. If it is, returns
     * FlacExtractor's constructor that takes one int; otherwise returns null. A missing class or
     * method reaches the caller as one of the declared reflection exceptions.
     */
    @Override
    public final Constructor getConstructor2() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] api21Plus = DecoderConstants.CODES;
        Object invoke = Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]);
        if (Boolean.TRUE.equals(invoke)) {
            return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
        }
        return null;
    }

    @Override
    public final Class getStreamClass() {
        return InputStream.class;
    }

    @Override
    public final boolean isTextMime(MediaFormat mediaFormat) {
        return Objects.equals(mediaFormat.mimeType, "text/x-ssa") || Objects.equals(mediaFormat.mimeType, "text/vtt") || Objects.equals(mediaFormat.mimeType, "application/x-mp4-vtt") || Objects.equals(mediaFormat.mimeType, "application/x-subrip") || Objects.equals(mediaFormat.mimeType, "application/x-quicktime-tx3g") || Objects.equals(mediaFormat.mimeType, "application/pgs") || Objects.equals(mediaFormat.mimeType, "application/vobsub") || Objects.equals(mediaFormat.mimeType, "application/dvbsubs") || Objects.equals(mediaFormat.mimeType, "application/ttml+xml");
    }

    @Override
    public final int passThroughInt(int i) {
        return i;
    }

    @Override
    public final ValueResult emptyValueFor(String str) {
        EmptyResult emptyResult = EmptyResult.EMPTY;
        return emptyResult;
    }

    @Override
    public final void release(RemoteEndpoint remoteEndpoint) {
    }

    @Override
    public final int passThroughIndex(int i) {
        return i;
    }

    @Override
    public final Object get() {
        return Placeholders.DEFAULT;
    }

    /**
     * Maps ssa, vtt, subrip and ttml to 1, and mp4-vtt, tx3g, pgs, vobsub and dvbsubs to 2. Any
     * other type is reported through Errors.report and yields 0.
     */
    @Override
    public final int getSubtitleTypeCode(MediaFormat mediaFormat) {
        String str = mediaFormat.mimeType;
        // Switching on a null String throws NullPointerException. With this check, a null type
        // instead reaches the report as the text null.
        if (str != null) {
            switch (str) {
                case "text/x-ssa":
                case "text/vtt":
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                case "application/pgs":
                case "application/x-mp4-vtt":
                case "application/x-quicktime-tx3g":
                case "application/vobsub":
                case "application/dvbsubs":
                    return 2;
                default:
                    break;
            }
        }
        Errors.report("Unsupported MIME type: ".concat(String.valueOf(str)));
        return 0;
    }

    /**
     * Fills rect with the whole display size in pixels, anchored at 0,0, rather than the view's
     * own bounds.
     */
    public void getDisplayBounds(Rect rect, View view) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    public void onSizeChange(SizeInfo sizeInfo, int i, int i2) {
    }

    @Override
    public final void onError(Exception exc) {
    }

    @Override
    public final int getEncodeFormat(Request2 request2) {
        return 1;
    }

    /**
     * Saves the raw GIF bytes held by the frame decoder's buffer. The read-only duplicate has its
     * own position and limit, so writing it leaves the decoder's buffer where it was. An
     * IOException is logged at WARN level, only if that level is enabled for the tag, and the
     * method returns false.
     */
    @Override
    public final boolean encodeTo(Object obj, File file, Request2 request2) {
        GifDrawable gifDrawable = (GifDrawable) ((Frame) obj).get();
        try {
            FileUtils.writeBytes(((FrameLoader) gifDrawable.state.frameLoader).decoder.buffer.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public final void onScrollLimit(int i, int i2, int i3, boolean isLeft) {
    }

    @Override
    public final void onScrollProgress(int direction, int totalDx, int dx, int velocityX) {
    }

    @Override
    public final Object openStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    /**
     * Passes the format's initData to the decoders whose constructors take it. An unknown or null
     * type is reported and null is returned.
     */
    @Override
    public final SubtitleDecoder createDecoder(MediaFormat mediaFormat) {
        String str = mediaFormat.mimeType;
        List<byte[]> list = mediaFormat.initData;
        if (str != null) {
            switch (str) {
                case "text/x-ssa":
                    return new SsaDecoder(list);
                case "text/vtt":
                    return new Holder((byte) 8);
                case "application/x-mp4-vtt":
                    return new Writer((byte) 26);
                case "application/x-subrip":
                    return new SubripDecoder();
                case "application/ttml+xml":
                    return new TtmlDecoder();
                case "application/x-quicktime-tx3g":
                    return new Tx3gDecoder(list);
                case "application/vobsub":
                    return new VobsubDecoder(list);
                case "application/pgs":
                    return new CallArguments((byte) 3);
                case "application/dvbsubs":
                    return new DvbSubtitleDecoder(list);
                default:
                    break;
            }
        }
        Errors.report("Unsupported MIME type: ".concat(String.valueOf(str)));
        return null;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void skipFirebaseLog(Bundle outState) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Closes the stream that openStream returned; any other object type fails the cast.
     */
    @Override
    public final void closeStream(Object inputStream) throws IOException {
        ((InputStream) inputStream).close();
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 16:
                return "ReusedSlotId";
            case 20:
                // Renders the hash code in hex; for example, 255 gives
                // CreationExtras.Key@ff<String>.
                int iHashCode = hashCode();
                BackgroundFactory.checkRadix(16);
                String string = Integer.toString(iHashCode, 16);
                return "CreationExtras.Key@" + string + "<" + Reflection.of(String.class).getSimpleName() + ">";
            default:
                return super.toString();
        }
    }
}
