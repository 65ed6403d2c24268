// Stand-in for PubNative HyBid's ad content-info view (the small "i" badge that opens into a text), a library that
// can't be had here. Only what the app calls: closeLayout, which folds the opened badge back to its closed form.
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.widget.FrameLayout;

public class PNAPIContentInfoView extends FrameLayout {

    /** Whether the badge currently shows its text. */
    public boolean opened;

    public PNAPIContentInfoView(Context context) {
        super(context);
    }

    public void closeLayout() {
        opened = false;
        requestLayout();
    }
}
