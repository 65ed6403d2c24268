// Stand-in for ExoPlayer 2's ExoMediaDrm over the platform's MediaDrm, which can't be had here: it refuses a scheme
// that the device doesn't support, as the real one does. SHV6Fs4o (obfuscated name as the app reads it) is read by
// DrmSchemeFactory, which doesn't use its value.
package com.google.android.exoplayer2.drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.UUID;

public class FrameworkMediaDrm implements ExoMediaDrm {
    public static int SHV6Fs4o;

    public final UUID uuid;

    public FrameworkMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        // Only checks the scheme and opens no MediaDrm, unlike ExoPlayer's FrameworkMediaDrm.
        if (!MediaDrm.isCryptoSchemeSupported(uuid)) {
            throw new UnsupportedSchemeException("unsupported scheme " + uuid);
        }
        this.uuid = uuid;
    }
}
