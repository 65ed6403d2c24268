/*
 * Sets up an MPAndroidChart LineChart for a bare look when the helper is built: a white background
 * with no grid, border, description, Y axes or legend. Dragging is on, while scaling and
 * double-tap zoom are off. X labels sit at the bottom and start at 0. The chart's axes and legend
 * are kept in fields, and a ChartValueSelectListener gets this helper and the chart for value
 * selection.
 */
package com.weldeza.ads

import android.graphics.Color
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.weldeza.module.ui.RunningRecordActivity

class LineChartHelper(
    @JvmField val chart: LineChart,
    @JvmField var dataSource: RunningRecordActivity.RecordResultListener
) {

    @JvmField
    var leftAxis: YAxis
    @JvmField
    var rightAxis: YAxis
    @JvmField
    var xAxis: XAxis
    @JvmField
    var legend: Legend? = null

    init {
        // These non-null fields have no initializer, so they must be set before use; they are read
        // from the chart again further down.
        leftAxis = chart.axisLeft
        rightAxis = chart.axisRight
        xAxis = chart!!.xAxis
        chart.setDrawGridBackground(false) // 表格的表格背景颜色
        chart.setBackgroundColor(Color.WHITE) // 设置背景颜色
        chart.setDrawBorders(false) //是否在折线图上添加边框
        chart.setScaleEnabled(false) // 设置是否可以缩放
        chart.setDragEnabled(true)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setOnChartValueSelectedListener(ChartValueSelectListener(this, chart))
        // 设置坐标轴动画
        chart.animateY(500)
        // Each axis animates over 500 ms.
        chart.animateX(500)
        val description = Description()
        description.setEnabled(false) // 不展示描述信息
        chart.setDescription(description)
        xAxis = chart.xAxis
        leftAxis = chart!!.axisLeft
        rightAxis = chart.axisRight
        xAxis.setDrawLabels(true) // 显示X轴标签
        xAxis.setDrawGridLines(false) // 不绘制X轴网格线
        rightAxis.setDrawGridLines(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.setEnabled(false) //是否展示Y轴
        rightAxis.setEnabled(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM //X轴文字在X轴下面，默认是上面
        xAxis.axisMinimum = 0f //X轴最小值为0
        // With a minimum of 0 and a granularity of 1, X labels land on whole steps 0, 1, 2…, so
        // zooming cannot give repeated fractional labels.
        xAxis.granularity = 1f
        // Although both Y axes are hidden, their minimum still sets the bottom of the plotted
        // range, so lines start from 0 and not from the smallest value.
        leftAxis.axisMinimum = 0f //Y轴最小值为0
        rightAxis.axisMinimum = 0f //Y轴最小值为0

        //图表说明、图例
        legend = chart.legend
        legend?.form = Legend.LegendForm.LINE //图例以折线样式显示
        legend?.textSize = 12f //字体大小
        legend?.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        //图例位置
        legend?.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        //图例横向方向
        legend?.orientation = Legend.LegendOrientation.HORIZONTAL
        //图例不绘制在图表内
        legend?.setDrawInside(false)
        // The legend settings above only take effect if the legend is enabled again.
        legend?.setEnabled(false)
    }
}
