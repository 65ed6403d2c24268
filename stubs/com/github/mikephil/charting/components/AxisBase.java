// Stand-in for MPAndroidChart's AxisBase (com.github.PhilJay:MPAndroidChart is not served on
// Maven Central); only what the app's code uses.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** Settings shared by the x and y axes; LineChart reads them when it draws. */
public abstract class AxisBase extends ComponentBase {
    protected boolean drawGridLines = true;
    protected boolean drawLabels = true;
    protected boolean drawAxisLine = true;
    protected boolean drawScale = true;
    protected float axisMinimum = Float.NaN;
    protected float granularity = 0f;
    protected int labelCount = 6;
    protected float axisLineWidth = 1f;
    protected int axisLineColor = Color.GRAY;
    protected IAxisValueFormatter valueFormatter;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    /** Whether tick marks are drawn on the axis line at each label. */
    public void setDrawScale(boolean enabled) {
        drawScale = enabled;
    }

    public boolean isDrawScaleEnabled() {
        return drawScale;
    }

    /** Lower bound of the axis; NaN means the data's own minimum. */
    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** Smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The formatter set, or one printing the value with up to one decimal. */
    public IAxisValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = (value, axis) -> value == Math.rint(value)
                    ? String.valueOf((long) value) : String.format(java.util.Locale.US, "%.1f", value);
        }
        return valueFormatter;
    }
}
