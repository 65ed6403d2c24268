// Stand-in for the Facebook SDK (automatic advanced matching), which can't be had here. hEIhrqqe is the deferred step
// that reads a view's user data for an observer; no user data is matched or sent here, so it has nothing to do.
package com.facebook.appevents.aam;

import android.view.View;

public final class MetadataViewObserver {

    public static void hEIhrqqe(View view, MetadataViewObserver observer) {
    }
}
