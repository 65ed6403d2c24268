/*
 * Runnable that refreshes the owner's frame through AdVideoController.refreshFrame, then posts
 * message 111 carrying the texture to the owner's handler.
 */
package com.weldeza.ads;

import android.graphics.SurfaceTexture;
import android.os.Handler;

public class TextureUpdateTask implements Runnable {

    public final AdVideoController owner;
    public final SurfaceTexture texture;

    public TextureUpdateTask(AdVideoController owner, final SurfaceTexture texture) {
        this.owner = owner;
        this.texture = texture;
    }

    @Override
    public void run() {
        AdVideoController.refreshFrame(owner);
        Handler handler = owner.handler;
        // With no handler only the refresh happens and no message is sent.
        if (handler != null) {
            handler.obtainMessage(111, texture).sendToTarget();
        }
    }

}
