/*
 * Image view that clips its drawing to a rectangle with 17 px rounded corners before the image is
 * drawn. onLayout caches the view size and onDraw builds the clip path from it, so before the
 * first layout both sizes are 0 and nothing is clipped.
 */
package com.weldeza.module.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class CustomImageView extends ImageView {

    private int width = 0;
    private int height = 0;

    public CustomImageView(Context context) {
        super(context);
    }

    public CustomImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (width >= 12 && height > 12) {
            // A new path is built on every draw; each corner is a quadratic curve whose control
            // point is the true corner, joining points 17 px along the two adjacent edges.
            Path path = new Path();
            path.moveTo(17, 0);
            path.lineTo(width - 17, 0);
            path.quadTo(width, 0, width, 17);
            path.lineTo(width, height - 17);
            path.quadTo(width, height, width - 17, height);
            path.lineTo(17, height);
            path.quadTo(0, height, 0, height - 17);
            path.lineTo(0, 17);
            path.quadTo(0, 0, 17, 0);
            //按圆角路径裁剪
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    private void init() {

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is cached here for onDraw, which runs after layout.
        width = getWidth();
        height = getHeight();
    }
}
