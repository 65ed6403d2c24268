// Stand-in for the Pangle SDK's VAST resource kinds (obfuscated name core.j.c.a_2), a library that can't be had here:
// what a VAST icon or companion resource is (a_3: an image, a script or neither), which element gave it (b), and the
// creative types read as an image (hEIhrqqe) or a script (MoCLuCHt). Called members only.
package com.bytedance.sdk.openadsdk.core.j.c;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class a_2 {

    public enum a_3 {
        NONE,
        IMAGE,
        JAVASCRIPT
    }

    public enum b {
        STATIC_RESOURCE,
        HTML_RESOURCE,
        IFRAME_RESOURCE
    }

    public static final Set<String> hEIhrqqe = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "image/jpeg", "image/jpg", "image/png", "image/bmp", "image/gif")));

    public static final Set<String> MoCLuCHt = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "application/x-javascript", "application/javascript", "text/javascript")));
}
