/*
 * A custom view that strokes two arcs on one square oval: a full background ring and a progress
 * arc. The oval is inset by half the stroke width. The stroke width is kept in pixels, converted
 * from dp at construction and in setCircleWidth, and updateWidth copies it to both paints. Every
 * setter calls invalidate, so onDraw repaints with the new values.
 */
package com.weldeza.module.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The run record's ring: a grey full circle with the progress (progress / maxValue of it) drawn
 * over it in the second colour, starting at the top and going clockwise.
 */
public class CircleProgressBar extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float circleWidth;
    private int maxValue = 100;
    private int progress;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default ring width is 10 dp, for example 30 px at density 3.0.
        circleWidth = 10 * getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(Color.parseColor("#E6E6E6"));
        progressPaint.setStyle(Paint.Style.STROKE);
        // Round caps reach half a stroke past each end of the arc, so even a tiny progress shows
        // as a dot.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#26C281"));
        updateWidth();
    }

    /** The progress colour, as a colour resource. */
    public void setSecondColor(int colorRes) {
        progressPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /** The ring's width in dp. */
    public void setCircleWidth(int widthDp) {
        circleWidth = widthDp * getResources().getDisplayMetrics().density;
        updateWidth();
        invalidate();
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    private void updateWidth() {
        bgPaint.setStrokeWidth(circleWidth);
        progressPaint.setStrokeWidth(circleWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = circleWidth / 2;
        float size = Math.min(getWidth(), getHeight());
        // A stroke is centred on the oval's edge, so the half-stroke inset keeps the ring inside
        // the view. The smaller side is used so the ring stays round, anchored at the top left.
        oval.set(half, half, size - half, size - half);
        canvas.drawArc(oval, 0, 360, false, bgPaint);
        // A goal of 0 or less draws no progress.
        float fraction = maxValue > 0 ? Math.min(1f, progress / (float) maxValue) : 0f;
        // -90 degrees is the top. For example, progress 30 of 120 gives fraction 0.25 and a
        // 90-degree sweep, and progress above the maximum is capped at a full circle.
        canvas.drawArc(oval, -90, 360 * fraction, false, progressPaint);
    }
}
