// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart is not served on
// Maven Central); only what the app's layouts and code use.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * The run record's step chart: draws the lines of its data, x labels below or above, the enabled
 * y axes, and the marker of the selected point. A horizontal zoom shows part of the data; dragging
 * scrolls it; a tap selects the nearest point and reports it to the listener.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;
    private MarkerView marker;
    private OnChartValueSelectedListener selectedListener;
    private Highlight highlight;
    private Entry highlightEntry;

    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private boolean scaleEnabled = true;
    private boolean dragEnabled = true;
    private boolean doubleTapToZoom = true;

    private float scaleX = 1f;
    /** How far the visible window is scrolled, in x units from the data's minimum. */
    private float scrollOffset;
    private float phaseX = 1f;
    private float phaseY = 1f;

    private float downX;
    private float lastX;
    private boolean dragging;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridBackgroundPaint = new Paint();

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.DKGRAY);
        axisPaint.setStyle(Paint.Style.STROKE);
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * This stub never draws the legend, whatever its settings, while MPAndroidChart draws one for
     * the data sets.
     */
    public Legend getLegend() {
        return legend;
    }

    /**
     * The description is stored but never drawn here, unlike MPAndroidChart, which draws its text
     * in a corner of the chart.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /**
     * The flag is stored but nothing reads it, and the same holds for double-tap zoom below: this
     * stub has no pinch or double-tap zoom, unlike MPAndroidChart, where these gestures zoom the
     * chart.
     */
    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        highlightEntry = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public LineData getLineData() {
        return data;
    }

    /** Grows the horizontal scale by scaleX (1 shows all the data); the y scale stays whole. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        this.scaleX = Math.max(1f, this.scaleX * scaleX);
        clampScroll();
        invalidate();
    }

    /** Draws the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        animatePhase(durationMillis, true);
    }

    /** Raises the lines from the bottom over the given time. */
    public void animateY(int durationMillis) {
        animatePhase(durationMillis, false);
    }

    private void animatePhase(int durationMillis, final boolean horizontal) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            float value = (Float) a.getAnimatedValue();
            if (horizontal) {
                phaseX = value;
            } else {
                phaseY = value;
            }
            invalidate();
        });
        animator.start();
    }

    // ---- geometry ----

    private float xMin() {
        float min = Float.MAX_VALUE;
        if (data != null) {
            for (int s = 0; s < data.getDataSetCount(); s++) {
                ILineDataSet set = data.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    min = Math.min(min, set.getEntryForIndex(i).getX());
                }
            }
        }
        // Here a set axis minimum can only move the start below the data; MPAndroidChart uses it
        // as the axis start even when data lies below it.
        if (!Float.isNaN(xAxis.getAxisMinimum())) {
            min = Math.min(min, xAxis.getAxisMinimum());
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    private float xMax() {
        float max = -Float.MAX_VALUE;
        if (data != null) {
            for (int s = 0; s < data.getDataSetCount(); s++) {
                ILineDataSet set = data.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    max = Math.max(max, set.getEntryForIndex(i).getX());
                }
            }
        }
        return max == -Float.MAX_VALUE ? 1f : max;
    }

    private float yMin() {
        float min = Float.MAX_VALUE;
        if (data != null) {
            for (int s = 0; s < data.getDataSetCount(); s++) {
                ILineDataSet set = data.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    min = Math.min(min, set.getEntryForIndex(i).getY());
                }
            }
        }
        // Both y axes share one range here, built from the left axis's minimum, and the right
        // axis's own minimum is ignored, whereas MPAndroidChart gives each axis its own range.
        if (!Float.isNaN(axisLeft.getAxisMinimum())) {
            min = Math.min(min, axisLeft.getAxisMinimum());
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    private float yMax() {
        float max = -Float.MAX_VALUE;
        if (data != null) {
            for (int s = 0; s < data.getDataSetCount(); s++) {
                ILineDataSet set = data.getDataSetByIndex(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    max = Math.max(max, set.getEntryForIndex(i).getY());
                }
            }
        }
        return max == -Float.MAX_VALUE ? 1f : max;
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    private float labelHeight() {
        return xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? xAxis.getTextSize() * density() * 1.8f : 0f;
    }

    private float contentLeft() {
        return getPaddingLeft() + (axisLeft.isEnabled() ? 40 * density() : 8 * density());
    }

    private float contentRight() {
        return getWidth() - getPaddingRight() - (axisRight.isEnabled() ? 40 * density() : 8 * density());
    }

    private float contentTop() {
        float top = getPaddingTop() + 8 * density();
        return xAxis.getPosition() == XAxis.XAxisPosition.TOP ? top + labelHeight() : top;
    }

    private float contentBottom() {
        float bottom = getHeight() - getPaddingBottom() - 4 * density();
        return xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? bottom - labelHeight() : bottom;
    }

    /** The x range visible at the current zoom. */
    private float visibleRange() {
        float range = xMax() - xMin();
        return (range <= 0 ? 1f : range) / scaleX;
    }

    private void clampScroll() {
        float range = Math.max(0f, xMax() - xMin());
        float maxOffset = Math.max(0f, range - visibleRange());
        scrollOffset = Math.max(0f, Math.min(scrollOffset, maxOffset));
    }

    private float toPixelX(float x) {
        float start = xMin() + scrollOffset;
        return contentLeft() + (x - start) / visibleRange() * (contentRight() - contentLeft());
    }

    private float toPixelY(float y) {
        float min = yMin();
        float range = yMax() - min;
        if (range <= 0) {
            range = 1f;
        }
        float fraction = (y - min) / range * phaseY;
        return contentBottom() - fraction * (contentBottom() - contentTop());
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = contentLeft();
        float right = contentRight();
        float top = contentTop();
        float bottom = contentBottom();
        if (drawGridBackground) {
            canvas.drawRect(left, top, right, bottom, gridBackgroundPaint);
        }
        if (drawBorders) {
            axisPaint.setColor(Color.GRAY);
            axisPaint.setStrokeWidth(1f);
            canvas.drawRect(left, top, right, bottom, axisPaint);
        }
        // With no data the chart stays blank here, unlike MPAndroidChart, which draws its no-data
        // text.
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        drawYAxis(canvas, axisLeft, left, top, bottom, true);
        drawYAxis(canvas, axisRight, right, top, bottom, false);
        drawXAxis(canvas, left, right, top, bottom);

        int save = canvas.save();
        canvas.clipRect(left - 1, top - 1, right + 1, bottom + 1);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            drawDataSet(canvas, data.getDataSetByIndex(s), s, bottom);
        }
        canvas.restoreToCount(save);

        // Only the marker shows the selection here; the highlight lines MPAndroidChart draws
        // through the selected point are not drawn.
        if (marker != null && highlightEntry != null) {
            marker.refreshContent(highlightEntry, highlight);
            marker.draw(canvas, toPixelX(highlightEntry.getX()), toPixelY(highlightEntry.getY()));
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, float top, float bottom, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        if (axis.isDrawAxisLineEnabled()) {
            axisPaint.setColor(axis.getAxisLineColor());
            axisPaint.setStrokeWidth(axis.getAxisLineWidth() * density());
            canvas.drawLine(x, top, x, bottom, axisPaint);
        }
        if (axis.isDrawZeroLineEnabled()) {
            float zeroY = toPixelY(0f);
            axisPaint.setColor(axis.getZeroLineColor());
            axisPaint.setStrokeWidth(axis.getZeroLineWidth() * density());
            canvas.drawLine(contentLeft(), zeroY, contentRight(), zeroY, axisPaint);
        }
        if (!axis.isDrawLabelsEnabled()) {
            return;
        }
        int count = Math.max(2, axis.getLabelCount());
        float min = yMin();
        float max = yMax();
        textPaint.setTextSize(axis.getTextSize() * density());
        textPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < count; i++) {
            float value = min + (max - min) * i / (count - 1);
            float y = toPixelY(value);
            if (axis.isDrawScaleEnabled()) {
                canvas.drawLine(leftSide ? x - 4 * density() : x, y, leftSide ? x : x + 4 * density(), y, axisPaint);
            }
            String label = axis.getValueFormatter().getFormattedValue(value, axis);
            canvas.drawText(label, leftSide ? x - 6 * density() : x + 6 * density(), y, textPaint);
        }
    }

    private void drawXAxis(Canvas canvas, float left, float right, float top, float bottom) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean atBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float lineY = atBottom ? bottom : top;
        if (xAxis.isDrawAxisLineEnabled()) {
            axisPaint.setColor(xAxis.getAxisLineColor());
            axisPaint.setStrokeWidth(xAxis.getAxisLineWidth() * density());
            canvas.drawLine(left, lineY, right, lineY, axisPaint);
        }
        float step = Math.max(xAxis.getGranularity(), 1e-3f);
        float start = xMin() + scrollOffset;
        float end = start + visibleRange();
        textPaint.setTextSize(xAxis.getTextSize() * density());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (float value = (float) (Math.ceil(start / step) * step); value <= end + 1e-4f; value += step) {
            float x = toPixelX(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                axisPaint.setColor(Color.LTGRAY);
                axisPaint.setStrokeWidth(1f);
                canvas.drawLine(x, top, x, bottom, axisPaint);
            }
            if (xAxis.isDrawScaleEnabled()) {
                axisPaint.setColor(xAxis.getAxisLineColor());
                canvas.drawLine(x, lineY, x, atBottom ? lineY + 4 * density() : lineY - 4 * density(), axisPaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.getValueFormatter().getFormattedValue(value, xAxis);
                float textY = atBottom ? lineY + labelHeight() * 0.75f : lineY - labelHeight() * 0.3f;
                canvas.drawText(label == null ? "" : label, x, textY, textPaint);
            }
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, int index, float bottom) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        // The horizontal phase draws only the first part of the points while animating.
        int shown = Math.max(1, Math.round(count * phaseX));
        Path path = new Path();
        float prevX = 0f;
        float prevY = 0f;
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float midX = (prevX + x) / 2f;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(prevX, bottom);
            fill.lineTo(toPixelX(set.getEntryForIndex(0).getX()), bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            int save = canvas.save();
            canvas.clipPath(fill);
            if (drawable != null) {
                drawable.setBounds((int) contentLeft(), (int) contentTop(), (int) contentRight(), (int) bottom);
                drawable.draw(canvas);
            } else {
                canvas.drawColor((set.getColor() & 0x00FFFFFF) | 0x55000000);
            }
            canvas.restoreToCount(save);
        }
        linePaint.setColor(set.getColor());
        linePaint.setStrokeWidth(set.getLineWidth() * density());
        canvas.drawPath(path, linePaint);

        Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(set.getValueTextSize() * density());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY());
            if (set.isDrawCirclesEnabled()) {
                pointPaint.setColor(set.getCircleColor());
                float radius = set.getCircleRadius() * density();
                canvas.drawCircle(x, y, radius, pointPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    pointPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, radius / 2f, pointPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                IValueFormatter formatter = set.getValueFormatter();
                String text = formatter != null ? formatter.getFormattedValue(e.getY(), e, index)
                        : String.valueOf(e.getY());
                canvas.drawText(text, x, y - 6 * density(), textPaint);
            }
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                lastX = downX;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = dragEnabled;
                }
                if (dragging) {
                    float width = contentRight() - contentLeft();
                    if (width > 0) {
                        scrollOffset -= (event.getX() - lastX) / width * visibleRange();
                        clampScroll();
                        invalidate();
                    }
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                // A tap on the point already selected selects it again here, while MPAndroidChart
                // clears the selection in that case.
                if (!dragging) {
                    selectNearest(event.getX());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the point nearest to the tapped x and tells the listener. */
    private void selectNearest(float touchX) {
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(toPixelX(e.getX()) - touchX);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (best == null) {
            highlight = null;
            highlightEntry = null;
            invalidate();
            if (selectedListener != null) {
                selectedListener.onNothingSelected();
            }
            return;
        }
        highlightEntry = best;
        highlight = new Highlight(best.getX(), best.getY(), bestSet);
        invalidate();
        if (selectedListener != null) {
            selectedListener.onValueSelected(best, highlight);
        }
    }
}
