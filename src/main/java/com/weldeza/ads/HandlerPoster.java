/*
 * When run, sends an empty message with code 105 to the owner's handler, read at run time, and
 * does nothing if that handler is null.
 */
package com.weldeza.ads;

import android.os.Handler;

public class HandlerPoster implements Runnable {
    public final AdVideoController owner;

    public HandlerPoster(AdVideoController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Handler handler = owner.handler;
        if (handler != null) {
            handler.sendEmptyMessage(105);
        }
    }
}
