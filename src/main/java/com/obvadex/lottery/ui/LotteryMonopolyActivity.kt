/*
 * Runs a board-style lottery screen. initData loads the "monopoly" prize list into a
 * MarqueeDataObserver, sets up the grid view, and wires the back and plate buttons. Each spin ends
 * in onAnimationFinished, which maps currentPosition to one of 16 entries in dataList. Depending
 * on that cell's type, it either spins again by the cell's num or ends the turn with a reward or
 * empty dialog. Reward dialogs lead to a routed video whose router callbacks, getAwardVideo and
 * getAwardDoubleVideo, depend on the router binding held from initData to onDestroy.
 */
package com.obvadex.lottery.ui

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvadex.arouter.ARouteHelper
import com.obvadex.arouter.DnRouterCallBack
import com.obvadex.arouter.annotation.RouterMethod
import com.obvadex.common.BaseLanguageActivity
import com.obvadex.lottery.R
import com.obvadex.lottery.bean.MarqueeDrawBean
import com.obvadex.lottery.databinding.LotteryActivityMonopolyBinding
import com.obvadex.lottery.viewmodel.LotteryLuckWheelViewModel
import com.obvadex.lottery.widget.EighteenGridView
import com.obvadex.lottery.widget.LotteryEmptyDialog
import com.obvadex.lottery.widget.LotteryRichRewardDialog
import com.gyf.immersionbar.BarHide
import com.app.walk.core.support.AwardVideoObserver
import com.weldeza.ads.ImmersionState
import com.app.walk.core.support.Log2
import com.weldeza.ads.MarqueeDataObserver
import com.app.walk.core.support.MonopolyClickListener
import com.weldeza.ads.ToastHelper
import org.json.JSONException
import kotlin.math.abs

/**
 * 大富翁页面
 */
@Route(path = "/lottery/monopoly")
class LotteryMonopolyActivity :
    BaseLanguageActivity<LotteryActivityMonopolyBinding, LotteryLuckWheelViewModel>() {
    /**
     * Decremented once each time a turn ends in onAnimationFinished, and the new value is pushed
     * to the binding through setNumb.
     */
    @JvmField
    var remainingCount = 0
    @JvmField
    val dataList = ArrayList<MarqueeDrawBean.ListBean>()

    /**
     * Prize-list key sent with both the list request and the gold request in getAwardVideo.
     */
    @JvmField
    val lotteryType = "monopoly"

    /**
     * 当前停留的位置
     */
    @JvmField
    var currentPosition = 0

    fun showResultDialog(
        id: Long,
        gold: Int,
        title: String,
        content: String,
        routePath: String,
        eventName: String
    ) {
        // The reward action logs eventName and then asks the view model for a routed video that
        // will return through routePath.
        LotteryRichRewardDialog.show(this, true, gold, title, content, {
            ARouteHelper.routeProvider(
                "/task/ProviderPage",
                "/task/TaskAnalysisLogEvent",
                eventName, ""
            )
            Log2.info("loading ad")
            viewModel.routeVideoRequest(id, gold, routePath)
        })
    }

    override fun initData() {
        //绑定路由
        ARouteHelper.bind(this)
        binding.ivBack.setOnClickListener(MonopolyClickListener(this, 0))
        // The three lists start empty and are handed only to the observer; nothing else in this
        // file reads them.
        val imgList: ArrayList<Any> = java.util.ArrayList()

        val textList: ArrayList<Any> = java.util.ArrayList()

        val resList: ArrayList<Any> = java.util.ArrayList()

        viewModel.requestTurntableList(lotteryType)
            .observe(this, MarqueeDataObserver(this, textList, resList, imgList))

        //在此方法中设置九宫格的资源文件id是选中后图片
        binding.gridView.setSelectBgResId(R.mipmap.lottery_icon_monopoly_selected)
        //设置当前九宫格的position
        binding.gridView.setPosition(0)


        //下面是对转盘的点击事件
        binding.ivPlate.setOnClickListener(MonopolyClickListener(this, 1))
        // The grid view calls onAnimationFinished when a spin stops, and spinToPosition may start
        // a further spin from inside that callback.
        binding.gridView.setOnLuckPanAnimEndListener(object : EighteenGridView.OnLuckPanAnimEndListener {
            // Only logs the spend type; it takes no other action.
            override fun onLotteryClick(mLotterySpendType: Int) {
                Log2.info("mLotterySpendType=$mLotterySpendType")
            }

            override fun onAnimationFinished() {
                Log2.info("endPosition=$currentPosition")
                //抽中的位置
                var position = currentPosition
                Log2.debug("position=$position")
                // Negative positions are mirrored, so -21 becomes 21 and the modulo below gives
                // index 5, always within 0 to 15. dataList therefore needs at least 16 entries.
                if (position < 0) position = 0 - position
                Log2.debug("position=$position")
                //根据位置获取当前对应的数据对象
                val currentBean =
                    dataList[abs(position % 16)]
                val keepRun =
                    (currentBean.picture != null && currentBean.picture!!.type != null && currentBean.picture!!.type == 3) || (currentBean.picture != null && currentBean.picture!!.type != null && currentBean.picture!!.type == 1)
                val skipPosition: Int
                // Type 4 moves forward by num and type 1 moves back by num; any other type, or a
                // null picture or type, gives 0, meaning no extra move. For example, at position 5
                // with type 4 and num 3, skipPosition is 8.
                skipPosition = if (currentBean.picture != null && currentBean.picture!!.type != null && currentBean.picture!!.type == 4) {
                    position + currentBean.picture!!.num
                } else if (currentBean.picture != null && currentBean.picture!!.type != null && currentBean.picture!!.type == 1) {
                    position - currentBean.picture!!.num
                } else {
                    0
                }



                // The target is stored as currentPosition before spinning, so the next
                // onAnimationFinished starts from it. Returning here skips re-enabling the plate
                // and decrementing the count until the turn lands on a cell with no move.
                if (skipPosition != 0) {
                    this@LotteryMonopolyActivity.currentPosition = skipPosition
                    spinToPosition(skipPosition)
                    return
                }
                // Computes the same index from the stored field; abs before % gives the same
                // result, for example -21 gives 5.
                val currentPos = abs(currentPosition) % 16
                // Re-enabling the plate lets the user start the next spin.
                binding.ivPlate.isEnabled = true
                //金币或是空气dialog
                binding.setNumb(--remainingCount)
                val dialogBean =
                    dataList[currentPos]
                // Type 2 shows a reward dialog using the cell's num as gold, routed back through
                // "/lottery/videoSuccess" to getAwardVideo. Type 3 shows the empty dialog, and any
                // other type shows nothing.
                if (dialogBean.picture != null && dialogBean.picture!!.type != null && dialogBean.picture!!.type == 2) {
                    showResultDialog(
                        dialogBean.picture!!.id, dialogBean.picture!!.num,
                        getString(R.string.award_get_str),
                        getString(R.string.award_get_str), "/lottery/videoSuccess",
                        "walk_monopolyAwardPage_click"
                    )
                } else if (dialogBean.picture != null && dialogBean.picture!!.type != null && dialogBean.picture!!.type == 3) {
                    LotteryEmptyDialog.show(this@LotteryMonopolyActivity)
                }
            }
        })
        // Logs the page-view event once the screen is set up.
        ARouteHelper.routeProvider(
            "/task/ProviderPage",
            "/task/TaskAnalysisLogEvent", "walk_monopoly_view", ""
        )
    }

    @Keep
    @RouterMethod("/lottery/videoDoubleSuccess")
    fun getAwardDoubleVideo(id: Long, gold: Int) {
        ARouteHelper.routeProvider(
            "/home/VideoDoubleProvider",
            "/home/GoldDoubleProvider",
            id, gold,
            DnRouterCallBack { objects ->
                val doubleGold = objects[0] as Int
                // A negative doubled value is treated as an error: a toast is shown and no dialog
                // opens.
                if (doubleGold < 0) {
                    ToastHelper.show("data error！！")
                    return@DnRouterCallBack
                }
                LotteryRichRewardDialog.show(
                    this,
                    false,
                    doubleGold,
                    getString(R.string.lottery_submit_btn_happy),
                    getString(R.string.lottery_award_gold)
                ) {}
            })
    }

    /**
     * Reached through the router with the id and gold from the reward dialog. It claims the gold
     * for the "monopoly" type and passes the response to AwardVideoObserver.
     */
    @Keep
    @SuppressLint("StringFormatMatches")
    @RouterMethod("/lottery/videoSuccess")
    @Throws(JSONException::class)
    fun getAwardVideo(id: Long, gold: Int) {
        //领取
        viewModel.requestTurntableGold(lotteryType, id, gold).observe(
            this,
            AwardVideoObserver(this, 0)
        )
    }

    /**
     * 滚到这个位置准备停下来的位置
     * 只是动画结束后，当currentPosition走到这个位置是，就停下来
     * @param position
     */
    fun spinToPosition(position: Int) {
        // Logs the stored currentPosition next to the target; in the skip path the caller has
        // already set both to the same value.
        Log2.info("endPosition=$currentPosition")
        Log2.info("position=$position")
        //滚到这里的时候自动停下来
        binding.gridView.setmEndPosition(position)
        binding.gridView.startAnim() //开始动画
    }

    override fun getLayoutId(): Int {
        // Configures the navigation bar, font and alpha before returning the layout id, so this
        // runs on every layout lookup.
        ImmersionState.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .setDarkFont(false)
            .setBarAlpha(false, 0.2f)
            .init()
        return R.layout.lottery_activity_monopoly
    }

    override fun onDestroy() {
        //解绑路由
        ARouteHelper.unBind(this)
        // Unbinding before super.onDestroy stops routed callbacks from targeting this activity
        // once teardown begins.
        super.onDestroy()
    }

    companion object {
        const val defaultIndex = 0
    }
}
