/*
 * Forwards each MediaPlayer error to the held object's a6QxGgPP listener, read at call time. With
 * no listener it returns false, which MediaPlayer treats as unhandled and follows with its
 * completion callback.
 */
package com.weldeza.ads;

import android.media.MediaPlayer;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {

    public final com.vungle.warren.ui.view.Xw6rDY callback;

    public VideoErrorListener(com.vungle.warren.ui.view.Xw6rDY vuRef) {
        super();
        this.callback = vuRef;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        MediaPlayer.OnErrorListener errorListener = this.callback.a6QxGgPP;
        if (errorListener != null) {
            return errorListener.onError(player, what, extra);
        }
        return false;
    }
}
