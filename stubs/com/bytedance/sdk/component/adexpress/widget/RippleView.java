// Stand-in for a class of the Pangle SDK (a ripple effect view), which can't be had here. QuUk88Ju is the ripple's
// radius, set as it animates; the view draws a circle of that radius.
package com.bytedance.sdk.component.adexpress.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class RippleView extends View {
    public float QuUk88Ju;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RippleView(Context context) {
        super(context);
        paint.setColor(0x55FFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, QuUk88Ju, paint);
    }
}
