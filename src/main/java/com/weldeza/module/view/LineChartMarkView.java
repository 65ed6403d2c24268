/*
 * A chart marker whose layout holds a date text and a value text. refreshContent fills both for
 * the highlighted entry before the base class measures and places the bubble.
 */
package com.weldeza.module.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.weldeza.module.R;

/**
 * The bubble the run record chart shows over the tapped day: the day's label, written by the
 * x-axis formatter so it matches the axis, and the day's steps.
 */
public class LineChartMarkView extends MarkerView {
    private final IAxisValueFormatter xAxisValueFormatter;
    private final TextView tvDate;
    private final TextView tvValue;

    public LineChartMarkView(Context context, IAxisValueFormatter xAxisValueFormatter) {
        super(context, R.layout.walk_line_chart_mark_view);
        this.xAxisValueFormatter = xAxisValueFormatter;
        tvDate = findViewById(R.id.tv_mark_date);
        tvValue = findViewById(R.id.tv_mark_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The formatter is given a null axis, so it must work from the x value alone.
        tvDate.setText(xAxisValueFormatter.getFormattedValue(e.getX(), null));
        // The y value is rounded to a whole step count, for example 1234.6 shows 1235, before it
        // goes into the string resource.
        tvValue.setText(getContext().getString(R.string.walk_chart_mark_steps, Math.round(e.getY())));
        super.refreshContent(e, highlight);
    }
}
