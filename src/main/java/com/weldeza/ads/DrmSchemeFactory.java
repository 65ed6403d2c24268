package com.weldeza.ads;

import android.media.UnsupportedSchemeException;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import java.util.UUID;

/**
 * Provides a {@link FrameworkMediaDrm} for a given {@link UUID}, or a {@link DummyExoMediaDrm}
 * when one cannot be created.
 */
public final class DrmSchemeFactory implements ExoMediaDrm.Provider {

    public static final DrmSchemeFactory INSTANCE = new DrmSchemeFactory();

    @Override
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        int staticValue = FrameworkMediaDrm.SHV6Fs4o;
        try {
            return new FrameworkMediaDrm(uuid);
        } catch (UnsupportedSchemeException e) {
            // reason 1: unsupported scheme
            new UnsupportedDrmException(1, e);
        } catch (Exception e) {
            // reason 2: instantiation error
            new UnsupportedDrmException(2, e);
        }
        new StringBuilder(String.valueOf(uuid).length() + 53);
        return new DummyExoMediaDrm();
    }
}
