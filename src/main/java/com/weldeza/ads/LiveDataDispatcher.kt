/*
 * Routes LiveData emissions to one of eleven receivers, each chosen when the observer is built.
 * Each secondary constructor pins an integer code to one receiver type, and onChanged switches on
 * that code, casts both the target and the emitted value to what that branch expects, and pushes
 * the value into the receiver. The branches cover challenge screens, lottery and language dialogs,
 * task pages, a walk-award timer, a step-history line chart and a task list adapter. No state is
 * shared between branches, and an instance only ever runs the branch for its own code. The emitted
 * value is cast without a type check, so the observed LiveData's element type must match the
 * branch or the cast throws.
 */
package com.weldeza.ads

import android.graphics.Color
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.obvadex.challenge.ChallangeFragment
import com.obvadex.challenge.R
import com.obvadex.challenge.bean.ChallengeDataBean
import com.obvadex.challenge.ui.StandardCenteredFragment
import com.obvadex.challenge.ui.StandardEightFragment
import com.obvadex.challenge.viewModel.ChallangeViewModel
import com.obvadex.challenge.viewModel.StandardCenteredViewModel
import com.obvadex.challenge.viewModel.StandardEightViewModel
import com.obvadex.lottery.bean.MarqueeAwardBean
import com.obvadex.lottery.viewmodel.LotteryRedPacketViewModel
import com.obvadex.mine.bean.MineLanguageBean
import com.obvadex.mine.widget.MineLanguageDialog
import com.obvadex.task.ui.TaskFragment
import com.obvadex.walk.bean.WalkAwardDialogBean
import com.obvadex.walk.widget.WalkAwardManger
import com.app.walk.core.util.TaskPageRegistry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.weldeza.module.adapter.WalkTaskAdapter
import com.weldeza.module.bean.RunRecordBean
import com.weldeza.module.bean.WalkTaskBean
import com.weldeza.module.ui.RunningRecordActivity
import com.weldeza.module.view.LineChartMarkView

/**
 * Observer shared by several screens; [kind] selects which screen's update logic runs on [target].
 */
class LiveDataDispatcher private constructor(val kind: Int, val target: Any) : Observer<Any?> {

    /**
     * The primary constructor is private, so these constructors are the only way to pair a code
     * with a target, which keeps the target casts in onChanged consistent. Overloads are resolved
     * by the argument's static type, so an activity whose static type is FragmentActivity gets
     * code 8, not 9.
     */
    internal constructor(adapter: WalkTaskAdapter) : this(10, adapter)
    constructor(activity: RunningRecordActivity) : this(9, activity)
    constructor(activity: FragmentActivity) : this(8, activity)
    constructor(layout: RelativeLayout) : this(7, layout)
    constructor(fragment: TaskFragment) : this(6, fragment)
    constructor(dialog: MineLanguageDialog) : this(5, dialog)
    constructor(model: LotteryRedPacketViewModel) : this(4, model)
    constructor(model: ChallangeViewModel) : this(3, model)
    constructor(fragment: StandardEightFragment) : this(2, fragment)
    constructor(fragment: StandardCenteredFragment) : this(1, fragment)
    constructor(fragment: ChallangeFragment) : this(0, fragment)

    /**
     * Any kind outside 0..10 matches no branch, and the emission is ignored.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val challangeFragment = target as ChallangeFragment
                // The nullable cast lets a null emission reach handleEvent unchanged.
                val it = value as ChallengeDataBean?
                (challangeFragment.viewModel as ChallangeViewModel).handleEvent(it)
            }
            1 -> {
                val scf = target as StandardCenteredFragment
                // This is a non-null cast, so a null emission throws here rather than being
                // skipped.
                val StandardLevelBean = value as ChallengeDataBean
                val viewModel = scf.viewModel as StandardCenteredViewModel
                // Only beans at level 3000 are applied. Any other level leaves the binding and the
                // view model untouched.
                if (StandardLevelBean.level == 3000) {
                    viewModel.binding!!.setChallengeDataBean(StandardLevelBean)
                    viewModel.challengeData = StandardLevelBean
                    "=" + viewModel.challengeData
                    if (viewModel.challengeData != null) {
                        // The two following blocks test present as null and then as non-null, so
                        // at most one of them runs. With present null, a next status of 5 gives
                        // (true, true, join text), a status of 4 gives (false, false, formatted
                        // text), and any other status gives (false, true, null).
                        if (viewModel.challengeData!!.next != null && viewModel.challengeData!!.present == null) {
                            when (viewModel.challengeData!!.next!!.status) {
                                5 -> {
                                    val challenge_join_next = viewModel.context?.getResources()?.getString(R.string.challenge_join_next)
                                    viewModel.updateNextState(true, true, challenge_join_next)
                                }
                                4 -> {
                                    val challenge_next_3000_join = viewModel.context?.getResources()?.getString(R.string.challenge_next_3000_join)
                                    // The next issue is formatted into the template. If the
                                    // context is null, the whole text argument becomes null.
                                    viewModel.updateNextState(false, false,
                                        challenge_next_3000_join?.let { String.format(it, viewModel.challengeData!!.next!!.issue) })
                                }
                                else -> viewModel.updateNextState(false, true, null)
                            }
                        }
                        // When present exists, the only change from the block above is the
                        // status-4 case, where the first argument becomes true.
                        if (viewModel.challengeData!!.next != null && viewModel.challengeData!!.present != null) {
                            when (viewModel.challengeData!!.next!!.status) {
                                5 -> {
                                    val challenge_join_next2 = viewModel.context?.getResources()?.getString(R.string.challenge_join_next)
                                    viewModel.updateNextState(true, true, challenge_join_next2)
                                }
                                4 -> {
                                    val challenge_next_3004_join = viewModel.context?.getResources()?.getString(R.string.challenge_next_3000_join)
                                    viewModel.updateNextState(true, false,
                                        challenge_next_3004_join?.let { String.format(it, viewModel.challengeData!!.next!!.issue) })
                                }
                                else -> viewModel.updateNextState(false, true, null)
                            }
                        }
                    }
                }
            }
            2 -> {
                val standardEightFragment = target as StandardEightFragment
                val t = value as ChallengeDataBean
                val t2 = standardEightFragment.viewModel as StandardEightViewModel
                // The same flow as code 1, but keyed on level 8000 and using the 8000 text
                // template. Here challengeData is assigned before the binding is updated.
                if (t.level == 8000) {
                    t2.challengeData = t
                    t2.binding!!.setChallengeDataBean(t)
                    "=" + t2.challengeData
                    if (t2.challengeData != null) {
                        if (t2.challengeData!!.next != null && t2.challengeData!!.present == null) {
                            when (t2.challengeData!!.next!!.status) {
                                5 -> {
                                    val challenge_join_next = t2.context?.getResources()?.getString(R.string.challenge_join_next)
                                    t2.updateNextState(true, true, challenge_join_next)
                                }
                                // With present null, status 4 passes true as the first argument,
                                // the opposite of the code 1 branch.
                                4 -> {
                                    val challenge_next_8000_join = t2.context?.getResources()?.getString(R.string.challenge_next_8000_join)
                                    t2.updateNextState(true, false,
                                        challenge_next_8000_join?.let { String.format(it, t2.challengeData!!.next!!.issue) })
                                }
                                else -> t2.updateNextState(false, true, null)
                            }
                        }
                        if (t2.challengeData!!.next != null && t2.challengeData!!.present != null) {
                            when (t2.challengeData!!.next!!.status) {
                                5 -> {
                                    val challenge_join_next2 = t2.context?.getResources()?.getString(R.string.challenge_join_next)
                                    t2.updateNextState(true, true, challenge_join_next2)
                                }
                                // With present set, status 4 passes false as the first argument.
                                4 -> {
                                    val challenge_next_8004_join = t2.context?.getResources()?.getString(R.string.challenge_next_8000_join)
                                    t2.updateNextState(false, false,
                                        challenge_next_8004_join?.let { String.format(it, t2.challengeData!!.next!!.issue) })
                                }
                                else -> t2.updateNextState(false, true, null)
                            }
                        }
                    }
                }
            }
            3 -> {
                val challangeViewModel = target as ChallangeViewModel
                val it2 = value as Boolean
                // A false emission shows a toast and stops. A true emission re-queries using the
                // level of the data already held.
                if (!it2) {
                    ToastHelper.show("data error！！")
                    return
                }
                // If no challenge data has been stored yet, a true emission does nothing.
                challangeViewModel.challengeData?.let {
                    val level = it.level
                    val model = challangeViewModel.getRepository() as StepQueryRepository
                    // The view model's challengeLiveData is passed as the third argument, and
                    // handleEvent runs right after the query is issued.
                    model.queryReach(level, 0, challangeViewModel.challengeLiveData)
                    challangeViewModel.handleEvent(level)
                }
            }
            // A null emission shows a toast and returns before any dialog is built.
            4 -> {
                val lotteryRedPacketViewModel = target as LotteryRedPacketViewModel
                val marqueData = value as MarqueeAwardBean?
                if (marqueData == null) {
                    ToastHelper.show("data error !!")
                    return
                }
                val id = marqueData.id
                val gold = marqueData.gold

                val hostActivity = lotteryRedPacketViewModel.hostActivity
                // The min and max values fill the button template. Without a host activity, both
                // texts fall back to empty strings and the dialog is still requested.
                val string = hostActivity?.getString(com.obvadex.lottery.R.string.lottery_submit_btn_str, marqueData.min, marqueData.max) ?: ""

                val hostActivity2 = lotteryRedPacketViewModel.hostActivity
                val string2 = hostActivity2?.getString(com.obvadex.lottery.R.string.lottery_award_gold) ?: ""

                lotteryRedPacketViewModel.onResultDiaLog(id, gold, string, string2, "/lottery/videoDoubleSuccess", "walk_redEnvelopeMoreAwardPage_click")
            }
            // A null emission is stored as well, which clears the selected language.
            5 -> {
                val mineLanguageDialog = target as MineLanguageDialog
                val mineLanguageBean = value as MineLanguageBean?
                mineLanguageDialog.selectedLanguage = mineLanguageBean
                Logger2.log("name=" + mineLanguageBean)
            }
            // Relayout is requested only while relayoutDone is false. This branch never sets that
            // flag itself, and each matching registry name triggers its own relayout call.
            6 -> {
                val taskFragment = target as TaskFragment
                val it = value as String?
                if (!taskFragment.relayoutDone)
                    for (name in TaskPageRegistry.getInstance().names) {
                        if (it == name) {
                            taskFragment.relayout()
                        }
                    }
            }
            7 -> {
                val layout = target as RelativeLayout
                val tabData = value as TaskTabData
                Logger2.log("加载")
                val tag = tabData.tag
                // Tabs whose tag is null, or does not contain "withdraw" (case-sensitive), are
                // ignored.
                if (tag == null || !tag.contains("withdraw")) {
                    return
                }
                Logger2.log("task的数据展示")
                // Clearing first keeps exactly one tab view in the container. On Android, addView
                // throws if the view is still attached to another parent.
                layout.removeAllViews()
                layout.addView(tabData.view)
            }
            8 -> {
                val fragmentActivity = target as FragmentActivity
                val walkLevelDialogBean = value as WalkAwardDialogBean?
                walkLevelDialogBean?.let {
                    // A null bean leaves all WalkAwardManger settings and the timer as they were.
                    WalkAwardManger.isOpen = walkLevelDialogBean.isOpen
                    WalkAwardManger.total = walkLevelDialogBean.total
                    // The value is multiplied by 60,000 as a Long, so delaySecond 2 gives 120000.
                    // timerDuration is reset to that interval before startTimer runs.
                    WalkAwardManger.defaultInterval = walkLevelDialogBean.delaySecond * 1000L * 60
                    WalkAwardManger.timerDuration = WalkAwardManger.defaultInterval
                    WalkAwardManger.startTimer(fragmentActivity)
                }
            }
            9 -> {
                val mActivity = target as RunningRecordActivity
                val it = value as ArrayList<RunRecordBean>?
                if (it != null && it.size != 0) {
                    // The last record is shown. For a single record, both arms of the index
                    // expression give 0.
                    val runRecordBean = it[if (it.size > 1) it.size - 1 else 0]
                    val amountList = ArrayList<ValueHolder>()
                    for (i in 0 until it.size) {
                        val distanceHolder = ValueHolder()
                        // A null date gives a null label. A hyphenated date such as yyyy-MM-dd
                        // becomes yyyyMMdd for the axis formatter.
                        distanceHolder.label = it[i].date?.replace("-", "")
                        distanceHolder.amount = it[i].step.toDouble()
                        amountList.add(distanceHolder)
                    }
                    mActivity.dataBinding.setRunRecordBean(runRecordBean)
                    val lineChart = mActivity.dataBinding.lineChart
                    val stepZoomListener = RunRecordStepListener(it, mActivity)
                    val lineChartHelper = LineChartHelper(lineChart, stepZoomListener)
                    mActivity.dataBinding.setRunRecordBean(runRecordBean)
                    mActivity.dataBinding.circleProgressBar.setProgress(runRecordBean.step)
                    val label = mActivity.getString(com.weldeza.module.R.string.walk_mine_earnings_str)
                    val colorPrimaryDark = mActivity.getResources().getColor(com.weldeza.module.R.color.colorPrimaryDark)
                    val distanceList = amountList
                    val yVals1 = arrayListOf<Entry>()
                    for (i in 0 until distanceList.size) {
                        val `val` = distanceList.get(i).amount
                        yVals1.add(Entry(i.toFloat(), `val`.toFloat()))
                    }
                    // Dividing by seven aims to show about seven points per viewport. For example,
                    // 14 records give a zoom of 2.0 on x only, and fewer than seven records give a
                    // scale below 1.
                    val scalex = yVals1.size / 7.0f
                    lineChartHelper.chart.zoom(scalex, 1f, 0f, 0f)
                    val xAxis = lineChartHelper.xAxis
                    xAxis.setDrawScale(false)
                    xAxis.setDrawAxisLine(true)
                    // The formatter receives the same holder list whose indices match the entry x
                    // values, so the axis labels line up with the points.
                    val mFormatter = DateAxisFormatter(amountList, 1)
                    xAxis.setValueFormatter(mFormatter)
                    val leftAxis = lineChartHelper.leftAxis
                    leftAxis.setLabelCount(8)
                    leftAxis.setDrawScale(true)
                    leftAxis.setDrawZeroLine(true)
                    leftAxis.setZeroLineColor(Color.GRAY)
                    leftAxis.setZeroLineWidth(1f)
                    leftAxis.setAxisLineWidth(1f)
                    leftAxis.setAxisLineColor(Color.GRAY)
                    leftAxis.setValueFormatter(TaskDispatcher3.VARIANT_26)
                    val yVals2 = yVals1
                    // The chart's y values are the daily step counts, labelled with the earnings
                    // string.
                    val set1 = LineDataSet(yVals2, label)
                    val mode = LineDataSet.Mode.CUBIC_BEZIER
                    set1.setColor(colorPrimaryDark)
                    set1.setCircleColor(colorPrimaryDark)
                    set1.setLineWidth(2f)
                    set1.setCircleRadius(3f)
                    set1.setDrawCircles(false)
                    set1.setDrawValues(false)
                    set1.setDrawCircleHole(false)
                    set1.setValueTextSize(10f)
                    set1.setDrawFilled(false)
                    set1.setFormLineWidth(1f)
                    set1.setFormSize(15.0f)
                    if (mode == null) {
                        set1.setMode(mode)
                    } else {
                        set1.setMode(mode)
                    }
                    set1.setValueFormatter(ValueFormatters.INTEGER)
                    // LineData takes a vararg, so the one-element array is spread into it.
                    val dataSets = arrayOfNulls<ILineDataSet>(1)
                    dataSets[0] = set1
                    val data = LineData(*dataSets)
                    lineChartHelper.chart.setData(data)
                    val drawable = mActivity.getResources().getDrawable(com.weldeza.module.R.drawable.fade_blue)
                    // The data was just set, so index 0 is set1. The fill is enabled here with the
                    // fade_blue drawable, replacing the setDrawFilled(false) set earlier.
                    if (lineChartHelper.chart.getData() != null && (lineChartHelper.chart.getData() as LineData).getDataSetCount() > 0) {
                        val filledSet = (lineChartHelper.chart.getData() as LineData).getDataSetByIndex(0) as LineDataSet
                        filledSet.setDrawFilled(true)
                        filledSet.setFillDrawable(drawable)
                        lineChartHelper.chart.invalidate()
                    }

                    // The marker is given the x-axis formatter, so its text matches the date
                    // labels on the axis.
                    val marker = LineChartMarkView(mActivity, lineChartHelper.xAxis.getValueFormatter())
                    marker.setChartView(lineChartHelper.chart)
                    lineChartHelper.chart.setMarker(marker)
                    lineChartHelper.chart.invalidate()
                }

            }
            10 -> {
                val walkAdapter = target as WalkTaskAdapter
                val walks = value as List<WalkTaskBean>?
                Logger2.log("it" + walks)
                // An empty adapter adopts the emitted list directly through setNewInstance, with
                // no explicit notify call in this path.
                if (walkAdapter.data.isEmpty()) {
                    walkAdapter.setNewInstance(walks as MutableList<WalkTaskBean>?)
                } else {
                    // A different list object is copied into the adapter's own list, and a null or
                    // empty emission just clears it.
                    if (walks !== walkAdapter.data) {
                        walkAdapter.data.clear()
                        if (walks != null && walks.isNotEmpty()) {
                            walkAdapter.data.addAll(walks)
                        }
                    } else {
                        // When the emission is the adapter's own list, clearing it would also
                        // empty walks. The items are therefore copied to a temporary list before
                        // clearing, then added back.
                        if (walks != null && walks.isNotEmpty()) {
                            val tempList = ArrayList(walks)
                            walkAdapter.data.clear()
                            walkAdapter.data.addAll(tempList)
                        } else {
                            walkAdapter.data.clear()
                        }
                    }
                    // Every path except the first adoption calls notifyDataSetChanged after the
                    // adapter's list is mutated in place.
                    walkAdapter.notifyDataSetChanged()
                }

            }
        }
    }
}
