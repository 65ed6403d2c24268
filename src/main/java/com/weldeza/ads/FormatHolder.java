/*
 * clear resets both fields to null so the holder can be reused; either field may be null at any
 * time.
 */
package com.weldeza.ads;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSession;

/**
 * 格式持有者
 * 保存最新的格式和 DRM 会话
 */
public final class FormatHolder {

    @Nullable
    public Format format;

    @Nullable
    public DrmSession drmSession;

    public void clear() {
        format = null;
        drmSession = null;
    }
}
