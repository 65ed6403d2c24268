package com.weldeza.ads;

import android.os.Handler;

/**
 * The video player's controller. Its work runs on {@link #handler}: the posting tasks (HandlerPoster,
 * TextureUpdateTask) send their message codes to it, and skip the send while it is not set.
 */
public class AdVideoController {

    /** Handler of the player's thread; null until the player thread is running. */
    public Handler handler;

    /** Set when the player has been handed a new surface texture whose frame is not drawn yet (TextureUpdateTask). */
    public boolean frameStale;

    /** Time (uptime ms) of the last command sent to the player thread (HandlerMessageTask). */
    public long lastCommandAt;

    /** Marks the frame stale before a new surface texture is sent to the player thread. */
    public static void refreshFrame(AdVideoController controller) {
        controller.frameStale = true;
    }

    /** Records that a command is being sent to the player thread. */
    public static void updateState(AdVideoController controller) {
        controller.lastCommandAt = android.os.SystemClock.uptimeMillis();
    }
}
