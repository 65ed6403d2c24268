// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart is not served on
// Maven Central); only what the app's layouts and code use.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The run record's step chart. */
public class LineChart extends View {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
