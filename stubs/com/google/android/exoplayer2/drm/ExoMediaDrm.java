// Stand-in for ExoPlayer 2's media DRM wrapper, which can't be had here. The app's code only provides one
// (DrmSchemeFactory, a Provider), so the type carries no members beyond that Provider.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public interface ExoMediaDrm {

    /** Makes the ExoMediaDrm for a DRM scheme. */
    interface Provider {
        ExoMediaDrm acquireExoMediaDrm(UUID uuid);
    }
}
