package com.weldeza.ads

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter

/**
 * Value texts for chart points.
 */
object ValueFormatters {
    /** The value rounded to a whole number, e.g. 1234.6 shows "1235". */
    @JvmField
    val INTEGER: IValueFormatter = IValueFormatter { value, _, _ -> Math.round(value).toString() }
}
