// Stand-in for ExoPlayer 2's codec info (obfuscated names), which can't be had here. hEIhrqqe is the codec's name; QoW0FpMa(format)
// says whether it decodes the format: its name names the format's MIME subtype.
package com.google.android.exoplayer2.mediacodec;

public final class kVPnpK {
    public final String hEIhrqqe;

    public kVPnpK(String name) {
        this.hEIhrqqe = name;
    }

    public boolean QoW0FpMa(com.google.android.exoplayer2.Format format) throws MediaCodecUtil.DecoderQueryException {
        String mimeType = format.sampleMimeType;
        // Tests only the name; ExoPlayer's MediaCodecInfo checks the codec's capabilities.
        return mimeType != null && hEIhrqqe.toLowerCase().contains(mimeType.substring(mimeType.indexOf('/') + 1).toLowerCase());
    }
}
