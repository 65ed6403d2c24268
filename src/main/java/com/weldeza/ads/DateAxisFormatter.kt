/*
 * Maps chart x values to date labels for an MPAndroidChart axis by indexing into the day list.
 */
package com.weldeza.ads

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter

/**
 * X-axis labels of the run record chart: the value is the index of a day in [days], whose label
 * holds the date as digits (yyyyMMdd). With [style] 1 only the month and day are shown ("12/14"),
 * otherwise the whole label. Values outside the list give an empty label.
 */
class DateAxisFormatter(private val days: List<ValueHolder>, private val style: Int) : IAxisValueFormatter {

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // toInt truncates toward zero, so 2.7 reads day 2 and -0.5 becomes index 0.
        val index = value.toInt()
        if (index < 0 || index >= days.size) {
            return ""
        }
        // A day whose label is null also gives an empty label.
        val label = days[index].label ?: return ""
        if (style == 1 && label.length >= 4) {
            // Only the last four characters are used, so a label ending in 1214 shows as 12/14;
            // labels shorter than four characters show whole.
            val monthDay = label.substring(label.length - 4)
            return monthDay.substring(0, 2) + "/" + monthDay.substring(2)
        }
        return label
    }
}
