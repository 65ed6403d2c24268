// Stand-in for ExoPlayer 2's ExoMediaDrm that supports no scheme (what DrmSchemeFactory returns when none can be made).
package com.google.android.exoplayer2.drm;

public class DummyExoMediaDrm implements ExoMediaDrm {
}
