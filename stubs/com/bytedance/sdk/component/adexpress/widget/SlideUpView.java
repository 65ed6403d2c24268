// Stand-in for a class of the Pangle SDK (the "slide up" hint view), which can't be had here. qFOv7pZ6 is the bar
// whose height animates.
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class SlideUpView extends RelativeLayout {
    public View qFOv7pZ6;

    public SlideUpView(Context context) {
        super(context);
        qFOv7pZ6 = new View(context);
        addView(qFOv7pZ6, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 0));
    }
}
