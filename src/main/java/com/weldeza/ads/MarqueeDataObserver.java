/*
 * Fills the lottery board of LotteryMonopolyActivity from each MarqueeDrawBean it observes. A null
 * bean or an empty list shows a toast and finishes the activity. Otherwise it shows or hides the
 * hand hint and stores the items and dice count on the activity. It then builds three parallel
 * lists, holding one icon bitmap, one background resource and one name per item, and hands them to
 * the grid view. The lists come in through the constructor and are appended to, never cleared.
 */
package com.weldeza.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.obvadex.lottery.R;
import com.obvadex.lottery.bean.MarqueeDrawBean;
import com.obvadex.lottery.ui.LotteryMonopolyActivity;
import com.obvadex.lottery.viewmodel.LotteryLuckWheelViewModel;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

public final class MarqueeDataObserver implements Observer {

    public final LotteryMonopolyActivity activity;
    public final ArrayList bitmapList;
    public final ArrayList bgList;
    public final ArrayList nameList;

    public MarqueeDataObserver(LotteryMonopolyActivity activity, ArrayList bitmapList, ArrayList bgList, ArrayList nameList) {
        this.activity = activity;
        this.bitmapList = bitmapList;
        this.bgList = bgList;
        this.nameList = nameList;
    }

    @Override
    public final void onChanged(Object model) {
        LotteryMonopolyActivity activity = this.activity;
        ArrayList bitmapList = this.bitmapList;
        ArrayList bgList = this.bgList;
        ArrayList nameList = this.nameList;
        int i = 0;
        final MarqueeDrawBean o = (MarqueeDrawBean) model;
        // Both a null bean and an empty item list fall through to the error toast at the end.
        if ((o == null ? null : o.getListX()) != null && !o.getListX().isEmpty()) {
            LotteryLuckWheelViewModel viewModel = activity.getViewModel();

            ImageView me = activity.getDataBinding().ivPlateHand;
            // The rotating hand hint is shown unless the "sp_monopoly_first" flag is set.
            boolean z = false;
            try {
                MMKV mmkv = MmkvHolder.mmkv;
                z = mmkv.MoCLuCHt("sp_monopoly_first", false);
            } catch (ClassCastException e) {
                if (Logger2.isDebug()) {
                    e.printStackTrace();
                }
            }
            if(z){
                me.setVisibility(View.GONE);
            }else{
                me.setVisibility(View.VISIBLE);
                // Swings the hand from 20 degrees back to 0 about its own centre every 800 ms,
                // repeating until stopped; ViewDelayedTask is queued on the view for 5000 ms
                // later.
                RotateAnimation rotateAnimation = new RotateAnimation(20, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(800);
                rotateAnimation.setRepeatCount(Animation.INFINITE);
                rotateAnimation.setRepeatMode(Animation.RESTART);
                me.startAnimation(rotateAnimation);
                me.postDelayed(new ViewDelayedTask(me), 5000);
            }
            activity.dataList.addAll(o.getListX());
            // The dice count becomes both the activity's remaining count and the number bound to
            // the screen.
            int p1 = o.getDiceNum();
            activity.remainingCount=p1;
            activity.getDataBinding().setNumb(p1);
            // p2 is the last index; the list is known to be non-empty here, so the loop visits
            // every item from 0 to p2 once.
            int p2 = o.getListX().size() - 1;
            if (p2>=0) {
                while (true) {
                    int i4 = i + 1;
                    MarqueeDrawBean.ListBean item = o.getListX().get(i);
                    // Type picks the art: 1 gives reward3, 3 gives reward4 with bg4, and 4 gives
                    // reward5; null, a missing picture or any other type keeps reward2 with bg2.
                    // For example, type 3 adds reward4 and bg4.
                    Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.lottery_icon_draw_reward2, null);
                    int i5 = R.mipmap.lottery_icon_monopoly_bg2;
                    MarqueeDrawBean.ListBean.PictureBean picture = item.getPicture();
                    Integer type = picture == null ? null : picture.getType();
                    if (type != null && type.intValue() == 1) {
                        bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.lottery_icon_draw_reward3, null);
                    } else if (type == null || type.intValue() != 3) {
                        if (type != null && type.intValue() == 4) {
                            bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.lottery_icon_draw_reward5, null);
                        }
                    } else {
                        bitmap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.lottery_icon_draw_reward4, null);
                        i5 = R.mipmap.lottery_icon_monopoly_bg4;
                    }
                    String desc;
                    bitmapList.add(bitmap);
                    bgList.add(i5);
                    MarqueeDrawBean.ListBean.PictureBean picture2 = item.getPicture();
                    // A missing picture or description becomes the literal text "null", so
                    // nameList stays as long as the other two lists.
                    if (picture2 == null || (desc = picture2.getDesc()) == null) {
                        desc = "null";
                    }
                    nameList.add(desc);
                    if (i == p2) {
                        break;
                    }
                    i = i4;
                }
            }
            activity.getDataBinding().gridView.setImgUrls(bitmapList);
            activity.getDataBinding().gridView.setNameList(nameList);
            activity.getDataBinding().gridView.setBgList(bgList);
            return;
        }
        ToastHelper.show("data error!!");
        activity.finish();
    }
}
