/*
 * A loadable of TouchEvent that can be switched on or off and receives raw motion events.
 */
package com.weldeza.ads;

import android.view.MotionEvent;

public interface TouchEventListener extends AdLoadable<TouchEvent> {

    void setEnabled(boolean enabled);

    void onTouch(MotionEvent event);
}
