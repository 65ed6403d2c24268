/*
 * Forwards a tapped point on the line chart to the owner's dataSource as an x label string and a y
 * value string, and does nothing when no dataSource is set.
 */
package com.weldeza.ads

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * 图表X轴数据点击
 */
class ChartValueSelectListener(
    @JvmField val owner: LineChartHelper,
    @JvmField val chart: LineChart
) :
    OnChartValueSelectedListener {
    override fun onValueSelected(e: Entry, h: Highlight) {
        try {
            if (owner.dataSource == null) {
                return
            }
            val set = chart.lineData.getDataSetForEntry(e) as LineDataSet
            // Reads y from the set at index e.x truncated, so x 3.0 reads values[3]; any exception
            // in this block is caught below and ignored.
            val yValue = set.values[e.x.toInt()].y
            val xValue = owner.xAxis.valueFormatter.getFormattedValue(e.x, null)
            owner.dataSource?.onResult(xValue + "", "" + yValue)
        } catch (e: Throwable) {
        }
    }

    override fun onNothingSelected() {
    }
}
