/*
 * Declares what a video overlay view offers: visibility, two lines of text, an event listener,
 * sound, mute, dislike and skip toggles, and release.
 */
package com.weldeza.ads;

import android.view.View;

public interface VideoControls<T extends View> {
    void show();

    void hide();

    void setText(CharSequence primary, CharSequence secondary);

    void setListener(ViewEventCallback listener);

    void setShowSound(boolean show);

    void setSoundMute(boolean mute);

    void setShowDislike(boolean show);

    void setSkipEnable(boolean enable);

    void setShowSkip(boolean show);

    void release();
}
