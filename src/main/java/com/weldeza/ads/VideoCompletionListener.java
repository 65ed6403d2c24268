/*
 * Handles MediaPlayer completion for a video holder. It passes the event to the holder's own
 * listener, if set, then disables a view.
 */
package com.weldeza.ads;

import android.media.MediaPlayer;

import com.vungle.warren.ui.view.Xw6rDY;

//播放完成后转发回调，并禁用该控件
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener  {
    public final Xw6rDY videoHolder;

    public VideoCompletionListener(Xw6rDY videoHolder) {
        this.videoHolder = videoHolder;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (videoHolder.zbAXRrpn != null) {
            videoHolder.zbAXRrpn.onCompletion(mediaPlayer);
        }

        // This runs whether or not a listener is set.
        videoHolder.QuUk88Ju.setEnabled(false);
    }
}
