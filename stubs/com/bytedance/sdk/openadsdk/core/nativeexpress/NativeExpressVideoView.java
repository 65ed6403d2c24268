// Stand-in for the Pangle SDK's express video ad view, which can't be had here. l is the video's playback state as
// its listener last set it (the app's VideoPlaybackState).
package com.bytedance.sdk.openadsdk.core.nativeexpress;

import android.content.Context;
import android.widget.FrameLayout;

import com.weldeza.ads.VideoPlaybackState;

public class NativeExpressVideoView extends FrameLayout {
    public final VideoPlaybackState l = new VideoPlaybackState();

    public NativeExpressVideoView(Context context) {
        super(context);
    }
}
