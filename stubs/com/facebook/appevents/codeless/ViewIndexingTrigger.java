// Stand-in for the Facebook SDK (codeless events), which can't be had here. Only the listener told when the device
// is shaken.
package com.facebook.appevents.codeless;

public final class ViewIndexingTrigger {
    private ViewIndexingTrigger() {
    }

    public interface OnShakeListener {
        void onShake();
    }
}
