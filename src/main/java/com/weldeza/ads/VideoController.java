/*
 * A contract for controlling a video player. It reports playback through four nested listener
 * interfaces, each registered by its own setter. It also answers queries for duration, position,
 * buffered position, state, video width and player info, and takes commands such as sound, looping
 * and reset.
 */
package com.weldeza.ads;

import java.util.Map;

public interface VideoController {

    public interface ProgressListener {
        void onComplete(boolean z);
    }

    public interface StateListener {
        void onSeek(long j, int i);
        void onTimeUpdate(long j, long j2);
        void onBuffer(long j, int i);
        void onStart();
    }

    public interface PlaybackListener {
        void onStop();
        void onProgressUpdate(long current, long total);
        void onPrepared();
        void onPlay();
        void onPause();
    }

    public interface AdListener2 {
        void onAdStart();
        void onAdProgress(int second, int total);
    }

    void setSoundEnabled(boolean enabled);
    void setAdListener(AdListener2 listener);

    void setProgressListener(ProgressListener listener);

    /**
     * Returns a boolean for the touch it is given. The argument type is the same one that
     * setVideoTouchListener accepts.
     */
    boolean onVideoTouch(com.bykv.vk.openvk.component.video.api.c.c touch);

    void setExtraParams(Map<String, Object> params);

    /**
     * onStateChanged, onBufferStart, onBufferEnd, onPrepared and onError are declared on the
     * controller itself, not on one of the listener interfaces.
     */
    void onStateChanged(boolean playing, int state);

    void setVideoTouchListener(com.bykv.vk.openvk.component.video.api.c.c listener);

    void onBufferStart();

    void setLooping(boolean loop);

    void onBufferEnd();

    void onPrepared();

    void onError();

    /** Drops the player's engine, so that the video is played again from the start (EndcardController). */
    void reset();

    long getDuration();

    int getCurrentState();

    long getPosition();

    long getBufferedPosition();

    int getVideoWidth();

    com.bykv.vk.openvk.component.video.api.d.b getPlayerInfo();

    void setMuted(boolean enabled);

    void setStateListener(StateListener listener);

    boolean isPlaying();
}
