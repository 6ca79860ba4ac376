/*
 * Scores one video track against the selector parameters and the renderer's support flags. The
 * constructor derives every ranking field once. compareSupport orders candidates by support,
 * language, role and preference keys, and compareVideoFormats orders them by HDR, pixel count,
 * codec rank, decoder and bitrate. selectionEligibility exposes the support level from 0 to 2, and
 * isCompatible matches tracks that share mime type, hardware acceleration and tunneling.
 */
package unnamed;

import java.util.Objects;

public final class VideoFormatSupport
extends TrackCandidate {
    public final SelectorParameters parameters;
    public final byte supportLevel;
    public final int bestMatchIndex;
    public final int bestMatchScore;
    public final boolean isDefault;
    public final int pixelCount;
    public final byte mimeTypeCode;
    public final int frameCount;
    public final int bitrateScore;
    public final int languageScore;
    public final boolean isHardwareAccelerated;
    public final boolean usesPreferredDecoder;
    public final int fallbackScore;
    public final boolean isFormatSupported;
    public final boolean withinLimits;
    public final int mimeTypeIndex;
    public final boolean isTunneled;
    public final boolean isHdr;
    public final boolean withinRange;
    public final boolean isHighFrameRate;
    public final String mimeType;

    @Override
    public final boolean isCompatible(TrackCandidate candidate) {
        VideoFormatSupport other = (VideoFormatSupport)candidate;
        return Objects.equals(this.mimeType, other.mimeType) && this.isHardwareAccelerated == other.isHardwareAccelerated && this.isTunneled == other.isTunneled;
    }

    public VideoFormatSupport(int rendererIndex, TrackGroupInfo group, int trackIndex, SelectorParameters parameters, int formatSupport, String preferredLanguage, boolean selectable) {
        super(rendererIndex, group, trackIndex);
        this.parameters = parameters;
        FrozenList preferredMimeTypes = parameters.preferredMimeTypes;
        FrozenList preferredLanguages = parameters.preferredLanguages;
        // Level 2 below needs a formatSupport bit within this mask; allowNonSeamless widens the
        // mask from 16 to 24, so bit 8 is also accepted.
        int adaptiveMask = parameters.allowNonSeamless ? 24 : 16;
        TrackFormat format = this.format;
        // A value of -1 marks an unknown field and always passes. For example, width 1920 against
        // maxWidth 1280 fails, and a track that is not selectable is never within limits.
        this.withinLimits = selectable
                && (format.width == -1 || format.width <= parameters.maxWidth)
                && (format.height == -1 || format.height <= parameters.maxHeight)
                && (format.frameRate == -1.0F || format.frameRate <= parameters.maxFrameRate)
                && (format.bitrate == -1 || format.bitrate <= parameters.maxBitrate);
        // withinRange rejects only known negative values, so a selectable track with every field
        // at -1 passes.
        this.withinRange = selectable
                && (format.width == -1 || format.width >= 0)
                && (format.height == -1 || format.height >= 0)
                && (format.frameRate == -1.0F || format.frameRate >= 0.0F)
                && (format.bitrate == -1 || format.bitrate >= 0);
        this.isFormatSupported = RendererSupport.isSupported(formatSupport, false);
        this.isHighFrameRate = format.frameRate != -1.0F && format.frameRate >= 10.0F;
        // frameCount stores format.bitrate, and compareVideoFormats uses it as its last key.
        this.frameCount = format.bitrate;
        // For example, 1920 by 1080 gives 2073600; an unknown width or height gives -1.
        this.pixelCount = format.width != -1 && format.height != -1 ? format.width * format.height : -1;
        int matchIndex = Integer.MAX_VALUE;
        int matchScore = 0;
        // Takes the first preferred language with a positive score; with no match the index stays
        // Integer.MAX_VALUE and the score stays 0.
        for (int i = 0; i < preferredLanguages.size; ++i) {
            int score = TrackSelectorSupport.languageScore(format, (String)preferredLanguages.get(i), false);
            if (score > 0) {
                matchIndex = i;
                matchScore = score;
                break;
            }
        }
        this.bestMatchIndex = matchIndex;
        this.bestMatchScore = matchScore;
        int roleFlags = format.roleFlags;
        this.fallbackScore = roleFlags != 0 && roleFlags == 0 ? Integer.MAX_VALUE : 0;
        // A track counts as default when it has no role flags or has bit 1 set.
        this.isDefault = roleFlags == 0 || (roleFlags & 1) != 0;
        boolean undetermined = TrackSelectorSupport.normalizeLanguage(preferredLanguage) == null;
        this.languageScore = TrackSelectorSupport.languageScore(format, preferredLanguage, undetermined);
        String sampleMimeType = format.mimeType;
        // Bits 0x180 of the support flags describe the decoder support.
        int decoderSupport = formatSupport & 0x180;
        // With decoder support 256, a non-null alternative mime type replaces the sample mime type
        // for preference matching, for the mimeType field and for codec ranking.
        if (decoderSupport == 256) {
            String alternative = CodecUtil.alternativeMimeType(format);
            if (alternative != null) {
                sampleMimeType = alternative;
            }
        }
        int mimeIndex = Integer.MAX_VALUE;
        // Matches exactly against preferredMimeTypes in order; a null mime type never matches and
        // leaves Integer.MAX_VALUE.
        for (int i = 0; i < preferredMimeTypes.size; ++i) {
            if (sampleMimeType != null && sampleMimeType.equals(preferredMimeTypes.get(i))) {
                mimeIndex = i;
                break;
            }
        }
        this.mimeTypeIndex = mimeIndex;
        this.bitrateScore = TrackSelectorSupport.roleScore(format, parameters.preferredRoles);
        // Decoder support 256 counts as hardware accelerated, but only 128 counts as the preferred
        // decoder, which also gates isHdr.
        this.isHardwareAccelerated = decoderSupport == 128 || decoderSupport == 256;
        this.usesPreferredDecoder = decoderSupport == 128;
        this.isTunneled = (formatSupport & 0x40) == 64;
        this.mimeType = sampleMimeType;
        byte codecRank = 0;
        if (sampleMimeType != null) {
            // Ranks run from 5 for video/dolby-vision down to 1 for video/avc, with vp9 at 2 and
            // any other or null mime type at 0.
            switch (sampleMimeType) {
                case "video/dolby-vision":
                    codecRank = 5;
                    break;
                case "video/av01":
                    codecRank = 4;
                    break;
                case "video/hevc":
                    codecRank = 3;
                    break;
                case "video/avc":
                    codecRank = 1;
                    break;
                case "video/x-vnd.on2.vp9":
                    codecRank = 2;
                    break;
                default:
                    codecRank = 0;
                    break;
            }
        }
        this.mimeTypeCode = codecRank;
        boolean hdr = false;
        // HDR needs the preferred decoder plus color info with transfer 6 or 7; missing color info
        // means the track is not HDR.
        if (this.usesPreferredDecoder) {
            ColorProfile colorInfo = format.colorInfo;
            ColorProfile defaultProfile = ColorProfile.DEFAULT;
            if (colorInfo != null) {
                hdr = colorInfo.transfer == 7 || colorInfo.transfer == 6;
            }
        }
        this.isHdr = hdr;
        int level = 0;
        // The level is 0 when role bit 0x4000 is set, when the renderer rejects the format even
        // under exceedRendererLimits, or when limits fail without exceedConstraints. Level 2
        // further needs strict support, withinRange, withinLimits, a known bitrate and a bit
        // within the mask.
        if ((format.roleFlags & 0x4000) == 0
                && RendererSupport.isSupported(formatSupport, this.parameters.exceedRendererLimits)
                && (this.withinLimits || this.parameters.exceedConstraints)) {
            level = 1;
            if (RendererSupport.isSupported(formatSupport, false) && this.withinRange && this.withinLimits && format.bitrate != -1 && (formatSupport & adaptiveMask) != 0) {
                level = 2;
            }
        }
        this.supportLevel = (byte)level;
    }

    public static int compareSupport(VideoFormatSupport first, VideoFormatSupport second) {
        Integer firstIndex = first.bestMatchIndex;
        Integer secondIndex = second.bestMatchIndex;
        ReverseOrder ordering = ReverseOrder.INSTANCE;
        // Keys are chained in the order written; the two preference indexes go through
        // ReverseOrder, and an unmatched index of Integer.MAX_VALUE sits at the far end of that
        // order.
        return CompareChain.START.compareFalseFirst(first.isFormatSupported, second.isFormatSupported).compareWith(firstIndex, secondIndex, ordering).compareInts(first.bestMatchScore, second.bestMatchScore).compareInts(first.fallbackScore, second.fallbackScore).compareInts(first.bitrateScore, second.bitrateScore).compareFalseFirst(first.isDefault, second.isDefault).compareInts(first.languageScore, second.languageScore).compareFalseFirst(first.isHighFrameRate, second.isHighFrameRate).compareFalseFirst(first.withinLimits, second.withinLimits).compareFalseFirst(first.withinRange, second.withinRange).compareWith(first.mimeTypeIndex, second.mimeTypeIndex, ordering).compareFalseFirst(first.isHardwareAccelerated, second.isHardwareAccelerated).compareFalseFirst(first.isTunneled, second.isTunneled).result();
    }

    public static int compareVideoFormats(VideoFormatSupport first, VideoFormatSupport second) {
        // The ordering is picked from first alone: when first is within limits and supported,
        // pixel count and bitrate use FORMAT_VALUE_ORDERING; otherwise they use an
        // InvertedOrdering.
        ValueOrdering ordering = first.withinLimits && first.isFormatSupported ? TrackSelectorSupport.FORMAT_VALUE_ORDERING : new InvertedOrdering();
        CompareChain chain = CompareChain.START.compareFalseFirst(first.isHdr, second.isHdr).compareWith(first.pixelCount, second.pixelCount, ordering);
        // Codec rank is compared only when first is both hardware accelerated and tunneled;
        // isCompatible requires those two flags to match.
        return (first.isHardwareAccelerated && first.isTunneled ? chain.compareInts(first.mimeTypeCode, second.mimeTypeCode) : chain).compareFalseFirst(first.usesPreferredDecoder, second.usesPreferredDecoder).compareWith(first.frameCount, second.frameCount, ordering).result();
    }

    @Override
    public final int selectionEligibility() {
        return this.supportLevel;
    }
}
