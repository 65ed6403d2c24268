// Stand-in for ExoPlayer 2's DRM session, which can't be had here. The app's code only holds one (FormatHolder).
package com.google.android.exoplayer2.drm;

public interface DrmSession {
}
