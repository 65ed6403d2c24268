/*
 * Keeps the player's state in plain fields and an AdVideoController, the engine, which only the
 * touch path creates. Playback calls change that engine's flags only while one exists; after reset
 * they do nothing until the next onVideoTouch, while the stored config survives so replay can
 * still rebuild. Position and width come from the stored config, duration from the ad model.
 */
package com.weldeza.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * An endcard's player (EndcardController.player). A plain stand-in of the ad SDK's video player: it decodes no
 * video, and only keeps what it is told. Handed a video's config (onVideoTouch), it makes its engine
 * (an AdVideoController, prepared); onBufferEnd starts it, onBufferStart pauses it, onError stops it, reset drops
 * the engine, and replay hands the last config in again from the start.
 */
public class LocalPlayer implements VideoController, ReplayablePlayer {
    public final Activity activity;
    public final FrameLayout container;
    public final AdModel model;
    public final AdEventListener listener;
    /** Who this player is to the report sessions (EventReporter.sessions). */
    public final com.bykv.vk.openvk.component.video.api.d.b info = new com.bykv.vk.openvk.component.video.api.d.b() {
    };

    public VideoEngine engine;
    public long currentPosition;
    public boolean muted;
    public com.bykv.vk.openvk.component.video.api.c.c config;
    public boolean soundEnabled = true;
    public boolean looping;
    public int currentState;
    public Map<String, Object> extraParams;
    public AdListener2 adListener;
    public ProgressListener progressListener;
    public StateListener stateListener;
    public com.bykv.vk.openvk.component.video.api.c.c touchListener;

    public LocalPlayer(Activity activity, FrameLayout container, AdModel model, AdEventListener listener) {
        this.activity = activity;
        this.container = container;
        this.model = model;
        this.listener = listener;
    }

    /**
     * Every engine this class builds is an AdVideoController, so the cast holds unless other code
     * assigns engine a different VideoEngine.
     */
    private AdVideoController controller() {
        return (AdVideoController) engine;
    }

    @Override
    public boolean onVideoTouch(com.bykv.vk.openvk.component.video.api.c.c config) {
        // A new engine replaces any earlier one, starting prepared and with the current mute
        // setting, and the position is taken once, here; it returns true on every call.
        this.config = config;
        AdVideoController controller = new AdVideoController();
        controller.prepared = true;
        controller.setAudioMuted(muted);
        engine = controller;
        currentPosition = config.position;
        return true;
    }

    @Override
    public void replay() {
        if (config != null) {
            // a(0L) is called before onVideoTouch reads the config's position, and onBufferEnd
            // then marks the fresh engine playing; with no config stored, replay does nothing.
            config.a(0L);
            onVideoTouch(config);
            onBufferEnd();
        }
    }

    @Override
    public void onBufferEnd() {
        if (engine != null) {
            controller().playing = true;
            controller().ended = false;
        }
    }

    @Override
    public void onBufferStart() {
        if (engine != null) controller().playing = false;
    }

    @Override
    public void onError() {
        // Clears prepared as well as playing; only onPrepared or a new onVideoTouch sets it again.
        if (engine != null) {
            controller().playing = false;
            controller().prepared = false;
        }
    }

    @Override
    public void reset() {
        engine = null;
    }

    @Override
    public void onPrepared() {
        if (engine != null) controller().prepared = true;
    }

    @Override
    public void onStateChanged(boolean playing, int state) {
        // The state is kept even with no engine, so getCurrentState reflects it after reset.
        currentState = state;
        if (engine != null) {
            controller().playing = playing;
            controller().state = state;
        }
    }

    @Override
    public boolean isPlaying() {
        return engine != null && controller().isPlaying();
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
    }

    @Override
    public void setMuted(boolean enabled) {
        // muted is stored first, so the next engine built in onVideoTouch starts with it even when
        // no engine exists now.
        muted = enabled;
        if (engine != null) controller().setAudioMuted(enabled);
    }

    @Override
    public void setLooping(boolean loop) {
        looping = loop;
    }

    @Override
    public void setExtraParams(Map<String, Object> params) {
        extraParams = params;
    }

    @Override
    public void setAdListener(AdListener2 listener) {
        adListener = listener;
    }

    @Override
    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    @Override
    public void setStateListener(StateListener listener) {
        stateListener = listener;
    }

    @Override
    public void setVideoTouchListener(com.bykv.vk.openvk.component.video.api.c.c listener) {
        touchListener = listener;
    }

    /** The video's length in milliseconds, from the ad's video. */
    @Override
    public long getDuration() {
        // The product is cast to long, so any fraction is dropped; a duration of 30 gives 30000,
        // and no model or no video reads as 0.
        return model == null || model.video == null ? 0L : (long) (model.video.duration * 1000);
    }

    @Override
    public int getCurrentState() {
        return currentState;
    }

    @Override
    public long getPosition() {
        // currentPosition changes only in onVideoTouch, so this and getBufferedPosition keep
        // returning the value taken there.
        return currentPosition;
    }

    @Override
    public long getBufferedPosition() {
        return currentPosition;
    }

    @Override
    public int getVideoWidth() {
        // Zero until onVideoTouch has stored a config.
        return config == null ? 0 : config.width;
    }

    @Override
    public com.bykv.vk.openvk.component.video.api.d.b getPlayerInfo() {
        return info;
    }
}
