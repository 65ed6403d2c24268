// Stand-in for ExoPlayer 2's framework media DRM (obfuscated name drm.vaPfBU), which can't be had here: the DRM that
// hands the platform MediaDrm's events on (DrmEventListener). No DRM content plays here.
package com.google.android.exoplayer2.drm;

public class vaPfBU {
}
