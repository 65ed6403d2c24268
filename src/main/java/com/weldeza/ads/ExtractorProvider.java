/*
 * Supplies arrays of ContainerExtractor; implementers only write createExtractors, because
 * getExtractors ignores the Uri and map and delegates to it.
 */
package com.weldeza.ads;

import android.net.Uri;

import java.util.Map;

public interface ExtractorProvider {

    /**
     * Returns a new zero-length array on each call.
     */
    static ContainerExtractor[] emptyExtractors() {
        return new ContainerExtractor[0];
    }

    default ContainerExtractor[] getExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    ContainerExtractor[] createExtractors();
}
