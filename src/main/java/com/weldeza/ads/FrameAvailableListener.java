/*
 * Relays SurfaceTexture frame-available callbacks to a FrameHolder by setting its frameAvailable
 * flag to true. Nothing in this class ever clears that flag.
 */
package com.weldeza.ads;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameHolder owner;

    public FrameAvailableListener(FrameHolder holder) {
        owner = holder;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        owner.frameAvailable.set(true);
    }
}
