// Stand-in for the Pangle SDK's native video view, which can't be had here. Its listener (e9q9gT) is told the
// playback state: playing, position, duration, buffered, completed.
package com.bytedance.sdk.openadsdk.core.video.nativevideo;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeVideoTsView extends FrameLayout {
    public NativeVideoTsView(Context context) {
        super(context);
    }

    public interface e9q9gT {
        void hEIhrqqe(boolean playing, long position, long duration, long buffered, boolean completed);
    }
}
