/*
 * One lifecycle Observer class serves three kinds of update for the lottery red packet activity,
 * with type choosing how the incoming value is read. Type 0 takes an Integer count, type 1 a View
 * to shake, and any other type a RedPacketListBean that loads the whole screen. Each branch writes
 * back into the activity it was built with, changing its counters, binding, adapter or view model.
 */
package com.weldeza.ads;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import androidx.lifecycle.Observer;

import com.obvadex.lottery.bean.RedPacketListBean;
import com.obvadex.lottery.ui.LotteryRedPacketActivity;
import com.obvadex.lottery.viewmodel.LotteryRedPacketViewModel;

public final class RedPacketObserver implements Observer {
    public final int type;
    public final LotteryRedPacketActivity activity;

    public RedPacketObserver(LotteryRedPacketActivity lotteryRedPacketActivity, int i) {
        this.type = i;
        this.activity = lotteryRedPacketActivity;
    }

    @Override
    public final void onChanged(Object t) {
        ObjectAnimator objectAnimator;
        switch (this.type) {
            case 0:
                LotteryRedPacketActivity lotteryRedPacketActivity = this.activity;
                // The value is shown through setRedNumb before the null check that follows, and
                // only then stored as the activity's count.
                Integer num = (Integer) t;
                NullChecks.checkParameter(lotteryRedPacketActivity, "this$0");
                lotteryRedPacketActivity.getDataBinding().setRedNumb(num);
                NullChecks.checkExpression(num, "it");
                lotteryRedPacketActivity.redPacketCount = num;
                return;
            case 1:
                LotteryRedPacketActivity lotteryRedPacketActivity2 = this.activity;
                View view = (View) t;
                NullChecks.checkParameter(lotteryRedPacketActivity2, "this$0");
                if (view != null) {
                    // Shake the view back and forth by rotation
                    objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0.0f, 0.0f), Keyframe.ofFloat(0.1f, -10.0f), Keyframe.ofFloat(0.2f, 10.0f), Keyframe.ofFloat(0.3f, -10.0f), Keyframe.ofFloat(0.4f, 10.0f), Keyframe.ofFloat(0.5f, -10.0f), Keyframe.ofFloat(0.6f, 10.0f), Keyframe.ofFloat(0.7f, -10.0f), Keyframe.ofFloat(0.8f, 10.0f), Keyframe.ofFloat(0.9f, -10.0f), Keyframe.ofFloat(1.0f, 0.0f)));
                    objectAnimator.setDuration(500L);
                    objectAnimator.start();
                    // The index advances only when a non-null view was animated; a null view
                    // leaves it unchanged.
                    lotteryRedPacketActivity2.currentIndex++;
                    return;
                }
                return;
            // Every type other than 0 and 1 lands here, so the value must be a RedPacketListBean
            // or the cast fails.
            default:
                LotteryRedPacketActivity lotteryRedPacketActivity3 = this.activity;
                RedPacketListBean redPacketListBean = (RedPacketListBean) t;
                NullChecks.checkParameter(lotteryRedPacketActivity3, "this$0");
                // A null list shows the "data error !!" toast and closes the activity, so none of
                // the setup below runs.
                if (redPacketListBean == null) {
                    ToastHelper.show("data error !!");
                    lotteryRedPacketActivity3.finish();
                    return;
                }
                ((LotteryRedPacketViewModel) lotteryRedPacketActivity3.getViewModel()).redPacketListData = redPacketListBean;
                lotteryRedPacketActivity3.redPacketCount = redPacketListBean.getSum();
                lotteryRedPacketActivity3.getDataBinding().setRedNumb(redPacketListBean.getSum());
                lotteryRedPacketActivity3.getAdapter().setList(redPacketListBean.getGoldCoin());
                lotteryRedPacketActivity3.startTimer();
                return;
        }
    }
}
