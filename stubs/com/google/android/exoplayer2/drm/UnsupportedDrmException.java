// Stand-in for ExoPlayer 2's exception for a DRM scheme that can't be used: its reason (1 unsupported scheme,
// 2 instantiation error, as DrmSchemeFactory gives them) and cause.
package com.google.android.exoplayer2.drm;

public class UnsupportedDrmException extends Exception {
    public final int reason;

    public UnsupportedDrmException(int reason, Exception cause) {
        super(cause);
        this.reason = reason;
    }
}
