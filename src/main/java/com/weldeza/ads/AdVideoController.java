package com.weldeza.ads;

import android.os.Handler;

/**
 * The video player's controller. Its work runs on {@link #handler}: the posting tasks (HandlerPoster,
 * TextureUpdateTask) send their message codes to it, and skip the send while it is not set.
 */
public class AdVideoController {

    /** Handler of the player's thread; null until the player thread is running. */
    public Handler handler;
}
