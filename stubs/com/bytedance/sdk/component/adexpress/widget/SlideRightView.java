// Stand-in for a class of the Pangle SDK (the "slide right" hint view), which can't be had here. qFOv7pZ6 is the
// track, T6zqwhxG and Ms4VAMPU the hand and the arrow placed along it (in a FrameLayout).
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class SlideRightView extends FrameLayout {
    public View qFOv7pZ6;
    public View T6zqwhxG;
    public View Ms4VAMPU;

    public SlideRightView(Context context) {
        super(context);
        qFOv7pZ6 = new View(context);
        T6zqwhxG = new View(context);
        Ms4VAMPU = new View(context);
        addView(qFOv7pZ6, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(T6zqwhxG, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(Ms4VAMPU, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }
}
