// Stand-in for ExoPlayer 2's codec utilities (obfuscated names), which can't be had here. hEIhrqqe is the pattern a codec
// profile is read with (a profile name ending in its number); kSZK46 scores a codec so that codecs can be ranked.
package com.google.android.exoplayer2.mediacodec;

import java.util.regex.Pattern;

public final class MediaCodecUtil {
    public static final Pattern hEIhrqqe = Pattern.compile("^\\D*(\\d+)$");

    private MediaCodecUtil() {
    }

    /**
     * Thrown when the codecs can't be asked what they support.
     */
    public static class DecoderQueryException extends Exception {
    }

    public interface kSZK46<T> {
        int SzWa2aSt(T codec);
    }
}
