/*
 * Reacts to three kinds of lottery data delivered to the luck-wheel activity. The branch is chosen
 * by the type fixed at construction: 0 handles draw data, 1 handles an award, and any other value
 * handles a spin result. Each branch casts the incoming object to its own bean and then writes
 * into the activity's fields or its data binding. The observer keeps nothing of its own beyond the
 * activity reference and the type, so all state changes land on the activity.
 */
package com.weldeza.ads;

import androidx.lifecycle.Observer;

import com.obvadex.lottery.R;
import com.obvadex.lottery.bean.MarqueeAwardBean;
import com.obvadex.lottery.bean.MarqueeDrawBean;
import com.obvadex.lottery.bean.MarqueeResultBean;
import com.obvadex.lottery.ui.LotteryLuckWheelActivity;

import java.util.List;

public final class LotteryMarqueeObserver implements Observer {
    /**
     * Only 0 and 1 are named cases; every other value takes the default branch. One class can
     * therefore be registered on several streams, with a different type each time.
     */
    public final int type;
    public final LotteryLuckWheelActivity activity;

    public LotteryMarqueeObserver(LotteryLuckWheelActivity lotteryLuckWheelActivity, int i) {
        this.type = i;
        this.activity = lotteryLuckWheelActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast in each branch must match the stream this observer was registered on, or it
        // throws ClassCastException.
        switch (this.type) {
            case 0:
                LotteryLuckWheelActivity drawActivity = this.activity;
                MarqueeDrawBean marqueeDrawBean = (MarqueeDrawBean) obj;
                Intrinsics.checkNotNullParameter(drawActivity, "this$0");
                int diceNum = marqueeDrawBean.getDiceNum();
                // The same diceNum is stored in remainingCount and bound to the view, so the
                // activity's count and the displayed number start out equal.
                drawActivity.remainingCount = diceNum;
                drawActivity.getDataBinding().setNumb(diceNum);
                List<MarqueeDrawBean.ListBean> listX = marqueeDrawBean.getListX();
                if (listX != null) {
                    // addAll appends rather than replaces, so repeated draw updates build up
                    // entries in dataList, and the whole list is handed back to the marquee view.
                    // A null list leaves both untouched.
                    drawActivity.dataList.addAll(listX);
                    drawActivity.getDataBinding().marqueeView.setData(drawActivity.dataList);
                    return;
                }
                return;
            case 1:
                LotteryLuckWheelActivity awardActivity = this.activity;
                MarqueeAwardBean marqueeAwardBean = (MarqueeAwardBean) obj;
                Intrinsics.checkNotNullParameter(awardActivity, "this$0");
                // A null award shows a toast and opens no dialog.
                if (marqueeAwardBean == null) {
                    ToastHelper.show("data error !!");
                    return;
                }
                long id = marqueeAwardBean.getId();
                int gold = marqueeAwardBean.getGold();
                // The award's min and max fill the format arguments of the button string resource.
                String string = awardActivity.getString(R.string.lottery_submit_btn_str, marqueeAwardBean.getMin(), marqueeAwardBean.getMax());
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.lotte\u2026_btn_str, it.min, it.max)");
                String string2 = awardActivity.getString(R.string.lottery_award_gold);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.lottery_award_gold)");
                // The two literal strings are passed through unchanged to showResultDialog with
                // the award's id and gold.
                awardActivity.showResultDialog(id, gold, string, string2, "/lottery/videoDoubleSuccess", "walk_lotteryMoreAwardPage_click");
                return;
            default:
                LotteryLuckWheelActivity resultActivity = this.activity;
                MarqueeResultBean marqueeResultBean = (MarqueeResultBean) obj;
                Intrinsics.checkNotNullParameter(resultActivity, "this$0");
                // A null result re-enables the marquee view instead of starting a spin.
                if (marqueeResultBean == null) {
                    resultActivity.getDataBinding().marqueeView.setEnabled(true);
                    return;
                } else {
                    // getNum() is shifted down by one before startGame, so a result num of 3
                    // reaches startGame as 2.
                    resultActivity.getDataBinding().marqueeView.startGame(marqueeResultBean.getNum() - 1);
                    return;
                }
        }
    }
}
