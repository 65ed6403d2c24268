// Stand-in for MPAndroidChart's IValueFormatter (com.github.PhilJay:MPAndroidChart is not served on
// Maven Central); only what the app's code uses.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

/** Turns an entry's value into the text drawn above its point. */
public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
