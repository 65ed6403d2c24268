// Stand-in for ExoPlayer 2's FLV container extractor, which can't be had here. The app's code only creates it and lists it
// among the extractors an ExtractorProvider offers.
package com.google.android.exoplayer2.extractor.flv;

import com.weldeza.ads.ContainerExtractor;

public final class FlvExtractor implements ContainerExtractor {
    public FlvExtractor() {
    }
}
