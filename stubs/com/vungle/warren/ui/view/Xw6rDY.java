// Stand-in for the Vungle SDK's full-screen ad view (obfuscated name), which can't be had here. Only the fields the
// app's listeners read: the gesture handler touches are passed to, the player listeners the view forwards to, and
// the control that is disabled when playback completes.
package com.vungle.warren.ui.view;

import android.media.MediaPlayer;
import android.view.View;

import com.weldeza.ads.TouchEventHandler;

public class Xw6rDY {
    /** Gets the view's touches; null when none is set. */
    public TouchEventHandler DZk3zB7e;

    /** Player error listener; null when none is set. */
    public MediaPlayer.OnErrorListener a6QxGgPP;

    /** Player completion listener; null when none is set. */
    public MediaPlayer.OnCompletionListener zbAXRrpn;

    /** The view's playback control. */
    public View QuUk88Ju;
}
