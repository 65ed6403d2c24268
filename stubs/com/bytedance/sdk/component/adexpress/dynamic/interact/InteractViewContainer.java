// Stand-in for a class of the Pangle SDK (the container of an interactive ad's view), which can't be had here.
// hEIhrqqe() is the user's swipe taken as a click on the ad: the container's click listener is run.
// It is the SlideListener that SwipeTouchListener tells of an upward swipe.
package com.bytedance.sdk.component.adexpress.dynamic.interact;

import android.content.Context;
import android.widget.FrameLayout;

import com.weldeza.ads.InteractContainer;

public class InteractViewContainer extends FrameLayout implements InteractContainer, com.weldeza.ads.SlideListener {
    public InteractViewContainer(Context context) {
        super(context);
    }

    public void hEIhrqqe() {
        performClick();
    }
}
