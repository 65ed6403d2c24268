package com.weldeza.ads;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The video types a VAST media file may have to be played (VastXmlParser).
 */
public final class MediaTypes {
    private MediaTypes() {
    }

    public static final Set<String> SUPPORTED = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "video/mp4", "video/3gpp", "video/webm")));
}
