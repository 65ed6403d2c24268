// Stand-in for ExoPlayer 2's media format, which can't be had here. A track's format as a reader finds it; made with
// the builder aLvQGE (hEIhrqqe id, acoggwJu sample MIME type, b2h9WqKA largest sample size, UqKsSMjZ channel count,
// REjt8LoT sample rate, SzWa2aSt language, T6zqwhxG codecs, QuUk88Ju initialization data, TjHrCp6T width, zgHogfgA height,
// a6QxGgPP pixel width-to-height ratio; hEIhrqqe() builds).
// zFq35Bzn is the sample rate.
package com.google.android.exoplayer2;

import java.util.Collections;
import java.util.List;

public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final int maxInputSize;
    public final int channelCount;
    public final int zFq35Bzn;
    public final String language;
    public final String codecs;
    public final List<byte[]> initializationData;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    private Format(aLvQGE builder) {
        this.id = builder.hEIhrqqe;
        this.sampleMimeType = builder.acoggwJu;
        this.maxInputSize = builder.b2h9WqKA;
        this.channelCount = builder.UqKsSMjZ;
        this.zFq35Bzn = builder.REjt8LoT;
        this.language = builder.SzWa2aSt;
        this.codecs = builder.T6zqwhxG;
        this.initializationData = builder.QuUk88Ju;
        this.width = builder.TjHrCp6T;
        this.height = builder.zgHogfgA;
        this.pixelWidthHeightRatio = builder.a6QxGgPP;
    }

    public static final class aLvQGE {
        public String hEIhrqqe;
        public String acoggwJu;
        public int b2h9WqKA = -1;
        public int UqKsSMjZ = -1;
        public int REjt8LoT = -1;
        public String SzWa2aSt;
        public String T6zqwhxG;
        public List<byte[]> QuUk88Ju = Collections.emptyList();
        public int TjHrCp6T = -1;
        public int zgHogfgA = -1;
        public float a6QxGgPP = 1;

        public Format hEIhrqqe() {
            return new Format(this);
        }
    }
}
