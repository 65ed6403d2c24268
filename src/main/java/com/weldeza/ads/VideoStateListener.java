/*
 * Copies each playback callback from the native video view into the express video view's
 * VideoPlaybackState, so that state holds the values from the most recent callback.
 */
package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressVideoView;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoTsView;

public class VideoStateListener implements NativeVideoTsView.e9q9gT {
    public final NativeExpressVideoView videoView;

    public VideoStateListener(NativeExpressVideoView nativeExpressVideoView) {
        videoView = nativeExpressVideoView;
    }

    @Override
    public void hEIhrqqe(boolean playing, long position, long duration, long buffered, boolean completed) {
        // The state object is changed in place, not replaced, so any code holding videoView.l sees
        // each update.
        VideoPlaybackState state = videoView.l;
        state.playing = playing;
        state.position = position;
        state.duration = duration;
        state.buffered = buffered;
        state.completed = completed;
    }
}
