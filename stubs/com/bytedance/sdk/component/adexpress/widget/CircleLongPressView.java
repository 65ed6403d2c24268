// Stand-in for a class of the Pangle SDK (the "press and hold" circle of an interactive ad), which can't be had here.
// It shows a guide text; b2h9WqKA is its pulsing animation.
package com.bytedance.sdk.component.adexpress.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class CircleLongPressView extends FrameLayout {
    public final ValueAnimator b2h9WqKA;
    private final TextView guideText;

    public CircleLongPressView(Context context) {
        super(context);
        guideText = new TextView(context);
        guideText.setGravity(Gravity.CENTER);
        addView(guideText, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        b2h9WqKA = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.5f, 1f);
        b2h9WqKA.setDuration(1000L);
        b2h9WqKA.setRepeatCount(ValueAnimator.INFINITE);
    }

    public void setGuideText(String text) {
        guideText.setText(text);
    }
}
