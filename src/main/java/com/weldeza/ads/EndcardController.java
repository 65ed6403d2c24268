/*
 * Drives end-card playback for one ad. init picks a video or image player once, and the other
 * methods forward to that player, reading its LocalPlayer engine state through AdVideoController
 * casts. Every method checks player for null, so calls made before init return defaults such as 0,
 * false or savedPosition. suspendPlayback stores the position and sets pendingReplay, which
 * onVideoComplete consumes to replay when no engine is attached. reportEndcardSkip finds the
 * EventSession keyed by the player's info object, sends an endcard_skip event and removes that
 * session.
 */
package com.weldeza.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.utils.aLvQGE;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EndcardController {
    public String label;
    public String requestId;
    public Activity activity;
    public AdModel videoModel;
    public FrameLayout container;
    public VideoController player;
    /**
     * Set by suspendPlayback and cleared by onVideoComplete when it replays without an engine.
     */
    public boolean pendingReplay = false;
    /**
     * Captured by suspendPlayback; getPosition returns it only when no player exists, and
     * onVideoComplete passes it to the callback.
     */
    public long savedPosition;
    public long totalDuration;
    public boolean paused = false;
    public AdEventListener listener;
    /**
     * Guards init, so a second call keeps the first model, container and player.
     */
    public boolean initialized = false;

    public EndcardController(Activity activity) {
        this.activity = activity;
    }

    public boolean isPlaying() {
        // Both casts assume the player is a LocalPlayer whose engine is an AdVideoController; any
        // other type throws ClassCastException.
        if (player != null && ((LocalPlayer) player).engine != null) {
            return ((AdVideoController) ((LocalPlayer) player).engine).isPlaying();
        }
        return false;
    }

    public boolean isPrepared() {
        if (player != null && ((LocalPlayer) player).engine != null) {
            return ((AdVideoController) ((LocalPlayer) player).engine).isPrepared();
        }
        return false;
    }

    public void stop() {
        if (player != null) player.onError();

    }

    public void pause() {
        if (player != null) player.onBufferStart();
    }

    public void startPlayback() {
        if (player != null) player.onBufferEnd();
    }

    public void updateParams(Map<String, Object> params) {
        if (player != null) player.setExtraParams(params);
    }

    /**
     * 上报尾帧跳过事件（endcard_skip）
     */
    public void reportEndcardSkip(int type, int source) {
        // Without a player there is no info object to look up the session, so nothing is reported.
        if (player == null) return;
        long duration = getDuration();
        long playableDuration = getPlayableDuration();
        long position = getPosition();
        // 取 SDK 的 d.b info（能拿到才能查到 EventSession）
        com.bykv.vk.openvk.component.video.api.d.b info = player.getPlayerInfo();
        com.bykv.vk.openvk.component.video.api.c.c mPlayer = null;
        AdModel model = null;
        if (info != null) {
            // A missing session entry means no event is sent and nothing is removed.
            EventSession session = EventReporter.sessions.get(info);
            if (session != null) {
                mPlayer = session.player;
                model = session.model;
                if (mPlayer != null && model != null) {
                    EventParams params = new EventParams(0);
                    params.duration = duration;
                    params.playableDuration = playableDuration;
                    params.skipType = type;
                    params.skipSource = source;
                    int scene = session.scene;
                    JSONObject extra = EventReporter.build(model, session.entryType, scene, mPlayer.l());
                    String reqid = aLvQGE.QmHjeejl(model);
                    ReportEvent evt = new ReportEvent<>(model, reqid, extra, params);
                    evt.async = false;
                    try {
                        JSONObject ad = new JSONObject();
                        ad.put("duration", position);
                        // position 4500 over playableDuration 9000 gives 50, while 12000 over 9000
                        // gives 133, which is capped to 100; a playableDuration of 0 gives 0.
                        ad.put("percent", playableDuration > 0L
                            ? Math.min((int) (position * 100L / playableDuration), 100)
                            : 0);
                        EventReporter.report(evt, "endcard_skip", ad, null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // 用完 session 后清理
                    EventReporter.sessions.remove(info);
                }
            }
        }
    }

    public void reportEvent(String event, Map<String, Object> params) {
        if (player != null) {
            // Builds the event's parameter map from the model, player duration and engine before
            // forwarding everything to the SDK reporter.
            Map<String, Object> newParams = aLvQGE.T6zqwhxG(videoModel, player.getDuration(), ((LocalPlayer) player).engine);
            com.bytedance.sdk.openadsdk.b.e.SHV6Fs4o(activity, videoModel, requestId, event, getPlayableDuration(), getPlayState(), newParams, listener);
            getPlayableDuration();
            getPlayState();
        }
    }

    public int getPlayState() {
        if (player != null) {
            return player.getVideoWidth();
        }
        return 0;
    }

    public boolean isEnded() {
        if (player != null && ((LocalPlayer) player).engine != null) {
            return ((AdVideoController) ((LocalPlayer) player).engine).ended;
        }
        return false;
    }

    /**
     * Reads the LocalPlayer's cached position rather than savedPosition whenever a player exists.
     */
    public long getPosition() {
        if (player != null) {
            return ((LocalPlayer) player).currentPosition;
        }
        return savedPosition;
    }

    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        }
        return 0L;
    }

    public long getPlayableDuration() {
        if (player != null) {
            return player.getPosition() + player.getDuration();
        }
        return 0L;
    }

    public double getVideoDuration() {
        // Both branches read the attached video's duration and fall back to 0 when the model has
        // no video.
        if (LandingPageController.isDirectLanding(videoModel)) {
            return videoModel.video != null ? videoModel.video.duration : 0;
        }
        return videoModel != null && videoModel.video != null ? videoModel.video.duration : 0;
    }

    public void init(FrameLayout adContainer, AdModel v, String requestId, boolean isVideo, AdEventListener listener) {
        if (initialized) return;
        initialized = true;
        videoModel = v;
        container = adContainer;
        this.requestId = requestId;
        this.listener = listener;
        // isVideo selects a VideoEndcardPlayer over an ImageEndcardPlayer; both receive the same
        // container, model and listener.
        if (isVideo) {
            player = new VideoEndcardPlayer(activity, adContainer, v, listener);
        } else {
            player = new ImageEndcardPlayer(activity, adContainer, v, listener);
        }
    }

    public void onVideoComplete(EndcardCallback callback) {
        boolean replayed = false;
        if (player != null) {
            VideoEngine engine = ((LocalPlayer) player).engine;
            if (engine != null) {
                AdVideoController lpPlayer = (AdVideoController) engine;
                // A prepared engine or state 203 counts as replayable; any other state with an
                // engine attached leaves replayed false and skips the callback.
                if (lpPlayer.isPrepared() || lpPlayer.state == 203) {
                    ((ReplayablePlayer) player).replay();
                    replayed = true;
                }
            } else if (pendingReplay) {
                pendingReplay = false;
                ((ReplayablePlayer) player).replay();
                replayed = true;
            }
        }
        // The callback fires only after a replay and receives savedPosition with true, so a
        // controller that was never suspended reports 0.
        if (replayed) {
            if (callback != null) {
                callback.onComplete(savedPosition, true);
            }
        }
    }

    /**
     * Remembers the current position and halts playback so that it can be replayed later.
     */
    public final void suspendPlayback() {
        if (player != null && ((LocalPlayer) player).engine != null) {
            // The position is saved even when the state check below decides not to halt playback.
            savedPosition = ((LocalPlayer) player).currentPosition;
            AdVideoController controller = (AdVideoController) ((LocalPlayer) player).engine;
            // Halts when the state is 205, the engine is playing or prepared, or it reports
            // unavailable; otherwise pendingReplay keeps its previous value.
            if (controller.state == 205 || controller.isPlaying() || controller.isPrepared()
                    || !controller.isAvailable()) {
                player.onBufferStart();
                player.reset();
                pendingReplay = true;
            }
        }
    }

    public void setMuted(boolean muted) {
        if (player != null) {
            LocalPlayer localPlayer = (LocalPlayer) player;
            // Stored on the LocalPlayer even when no engine exists; an existing engine also
            // receives the setting at once.
            localPlayer.muted = muted;
            if (localPlayer.engine != null) {
                ((AdVideoController) localPlayer.engine).setAudioMuted(muted);
            }
        }
    }

    /**
     * Returns false without a player or video; otherwise builds a player config from the cache
     * directory chosen by cacheType and hands it to the player.
     */
    public boolean preloadVideo(long i, boolean b) {
        if (player != null && videoModel.video != null) {
            File file = new File(((VideoCacheDir) CacheDirFactory.getICacheDir(videoModel.cacheType)).getDirectory(), videoModel.video.getFileName());
            if (file.exists()) {
                file.length();
            }
            // The container must already be laid out, because otherwise getWidth and getHeight
            // give 0 for the configured size.
            com.bykv.vk.openvk.component.video.api.c.c mPlayer = AdModel.createPlayerConfig(((VideoCacheDir) CacheDirFactory.getICacheDir(videoModel.cacheType)).getDirectory(), videoModel);
            mPlayer.b(videoModel.playMode);
            mPlayer.a(container.getWidth());
            mPlayer.b(container.getHeight());
            mPlayer.c(videoModel.sourceType);
            mPlayer.a(i);
            mPlayer.a(b);
            return player.onVideoTouch(mPlayer);
        }
        return false;
    }

    public void release() {
        if (player == null) return;
        LocalPlayer localPlayer = (LocalPlayer) player;
        if (localPlayer.engine != null) {
            AdVideoController controller = (AdVideoController) localPlayer.engine;
            // Installs a HandlerPoster around the controller as its event handler before the
            // player is torn down.
            controller.setEventHandler(new HandlerPoster(controller));
        }
        player.onError();
    }
}
