/*
 * Builds the reward video activity's express ad view and places it in the activity's layout when
 * run. The available size is taken from the decor view in dp, or from screen size when that is
 * under 10dp. That size goes into an AdSlot. The activity's ExpressHolder is then filled once.
 * Video, interaction and two click listeners are wired to the express view, and an EmptyView child
 * is ensured. Finally the express view is moved into AEjiVMbE.TjHrCp6T, centred, and two methods
 * are called on it. The run exits early without an ad model; after that it reads the holder
 * through activity.pUcRj1on at each step.
 */
package com.weldeza.ads;

import android.view.Gravity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.component.reward.view.FullRewardExpressView;
import com.bytedance.sdk.openadsdk.core.EmptyView;
import com.bytedance.sdk.openadsdk.utils.aLvQGE;

import java.util.HashMap;

public class RewardAdSetupTask implements Runnable{
    public final TTBaseVideoActivity activity;

    public RewardAdSetupTask(final TTBaseVideoActivity activity) {
        this.activity = activity;
    }



    @Override
    public void run() {
        // No slot, holder or listeners are built without the ad model, since every later step
        // passes qFOv7pZ6 along.
        if (activity.qFOv7pZ6 == null) {
            return;
        }

        // Padding is subtracted twice, taking left and top to stand for both sides; for example a
        // 1080px-wide decor with 20px left padding gives 1040px before the dp conversion below.
        float[] decorViewSize = {
                (activity.getWindow().getDecorView().getWidth() - (activity.getWindow().getDecorView().getPaddingLeft() * 2)),
                (activity.getWindow().getDecorView().getHeight() - (activity.getWindow().getDecorView().getPaddingTop() * 2))
        };
        decorViewSize[0] = ViewUtils.pxToDp(activity, decorViewSize[0]);
        decorViewSize[1] = ViewUtils.pxToDp(activity, decorViewSize[1]);
        float widthDp = decorViewSize[0];
        float heightDp = decorViewSize[1];

        // 装饰视图尺寸过小时，改按视图宽高与方向计算
        if (widthDp < 10.0f || heightDp < 10.0f) {
            float i = activity.i3zPzcgR;
            int viewWidth = ViewUtils.getScreenWidth(activity.T6zqwhxG);
            float widthDpAlt = ViewUtils.pxToDp(activity.T6zqwhxG, viewWidth);
            int viewHeight = ViewUtils.getScreenHeight(activity.T6zqwhxG);
            float heightDpAlt = ViewUtils.pxToDp(activity.T6zqwhxG, viewHeight);
            // Swaps when the activity.i test and the aspect disagree, so that for activity.i == 1
            // the width is the larger value and otherwise the height is.
            if ((activity.i == 1) != (widthDpAlt > heightDpAlt)) {
                // Swap without a temporary variable: for 360 and 640, temp is 1000, height becomes
                // 360 and width becomes 640.
                float temp = widthDpAlt + heightDpAlt;
                heightDpAlt = temp - heightDpAlt;
                widthDpAlt = temp - heightDpAlt;
            }
            // The i3zPzcgR amount is taken off the width when activity.i is 1, and off the height
            // otherwise.
            if (activity.i == 1) {
                widthDpAlt -= i;
            } else {
                heightDpAlt -= i;
            }
            // The values are crossed on assignment: widthDp gets the fallback height and heightDp
            // gets the fallback width.
            widthDp = heightDpAlt;
            heightDp = widthDpAlt;
        }
        // The code id is aLvQGE.UqKsSMjZ(model) as a string, and the accepted size is the dp pair
        // worked out above.
        AdSlot slotId = new AdSlot.Builder().setCodeId(String.valueOf( aLvQGE.UqKsSMjZ(activity.qFOv7pZ6))).setExpressViewAcceptedSize(widthDp, heightDp).build();
        ExpressHolder initHolder = activity.pUcRj1on;
        // Only the first run fills the holder; later runs keep its earlier model, rit id and
        // express view.
        if (!initHolder.initialized) {
            initHolder.initialized = true;
            initHolder.adModel = activity.qFOv7pZ6;
            initHolder.ritId = activity.g8uRjFWg;
            initHolder.expressView = new FullRewardExpressView(initHolder.context, activity.qFOv7pZ6, slotId, activity.g8uRjFWg, activity.n8IHeXMQ);
        }
        if (activity.zbAXRrpn != null && activity.pUcRj1on != null) {
            activity.zbAXRrpn.endCardLayout = activity.pUcRj1on.expressView;
        }
        ExpressHolder holder = activity.pUcRj1on;
        VideoPlaybackBridge videoListener = new VideoPlaybackBridge(activity);
        if (holder.expressView != null) {
            holder.expressView.setExpressVideoListenerProxy(videoListener);
        }

        ExpressHolder holder2 = activity.pUcRj1on;
        InteractionListener expressAdListener = new InteractionListener(activity);

        if (holder2.expressView != null) {
            holder2.expressView.setExpressInteractionListener(expressAdListener);
        }

        ClickHandler clickListener = new ClickHandler(activity, activity.T6zqwhxG, activity.qFOv7pZ6, activity.g8uRjFWg, aLvQGE.hEIhrqqe(activity.g8uRjFWg));

        // Both click handlers get maps with the same content: rit_scene only when non-empty, and
        // click_scence 3 for interactive ads, otherwise 1.
        HashMap<String, Object> extraMap = new HashMap<>();
        if (!TextUtils.isEmpty(activity.NePN1wS4)) {
            extraMap.put("rit_scene", activity.NePN1wS4);
        }
        if (AdUtils.isInteractiveAd(activity.qFOv7pZ6)) {
            extraMap.put("click_scence", 3);
        } else {
            extraMap.put("click_scence", 1);
        }

        clickListener.extraMap = extraMap;
        // Built with the same arguments as the click handler above, but with its own map.
        ClickCreativeHandler creativeClickListener = new ClickCreativeHandler(activity, activity.T6zqwhxG, activity.qFOv7pZ6, activity.g8uRjFWg, aLvQGE.hEIhrqqe(activity.g8uRjFWg));
        HashMap<String, Object> creativeExtraMap = new HashMap<>();
        if (!TextUtils.isEmpty(activity.NePN1wS4)) {
            creativeExtraMap.put("rit_scene", activity.NePN1wS4);
        }
        if (AdUtils.isInteractiveAd(activity.qFOv7pZ6)) {
            creativeExtraMap.put("click_scence", 3);
        } else {
            creativeExtraMap.put("click_scence", 1);
        }

        creativeClickListener.extraMap = creativeExtraMap;

        ExpressHolder expressHolder = activity.pUcRj1on;
        if (expressHolder.expressView != null && expressHolder.adModel != null) {
            // Only interactionType 4 gets a RewardFactory renderer; any other type resets it to
            // null. Either value is then handed to both click handlers.
            if (expressHolder.adModel.interactionType == 4) {
                expressHolder.renderer = RewardFactory.createAdRenderer(expressHolder.context, expressHolder.adModel, expressHolder.ritId);
            } else {
                expressHolder.renderer = null;
            }
            EmptyView emptyView = null;
            ViewGroup expressView = expressHolder.expressView;

            // Reuses the first EmptyView child found, and creates and adds one only when none
            // exists.
            for (int i = 0; i < expressView.getChildCount(); i++) {
                View childAt = expressView.getChildAt(i);
                if (childAt instanceof EmptyView) {
                    emptyView = (EmptyView) childAt;
                    break;
                }
            }

            if (emptyView == null) {
                emptyView = new EmptyView(expressHolder.expressView);
                expressHolder.expressView.addView(emptyView);
            }

            clickListener.setHostView(expressHolder.expressView);
            clickListener.renderer = expressHolder.renderer;
            expressHolder.expressView.setClickListener(clickListener);
            creativeClickListener.setHostView(expressHolder.expressView);
            creativeClickListener.renderer = expressHolder.renderer;
            expressHolder.expressView.setClickCreativeListener(creativeClickListener);
            emptyView.setNeedCheckingShow(false);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        // The view is detached from any current parent first, because Android's addView throws
        // IllegalStateException for a view that already has a parent.
        if (activity.pUcRj1on.expressView.getParent() instanceof ViewGroup) {
            ((ViewGroup) activity.pUcRj1on.expressView.getParent()).removeView(activity.pUcRj1on.expressView);
        }
        activity.AEjiVMbE.TjHrCp6T.addView(activity.pUcRj1on.expressView, layoutParams);
        if (!activity.pUcRj1on.isReady()) {
            activity.pUcRj1on(false);
        }

        // Re-reads the holder after the add and ready check, then calls b2h9WqKA and QuUk88Ju on
        // the express view.
        expressHolder = activity.pUcRj1on;
        if (expressHolder.expressView != null) {
            expressHolder.expressView.b2h9WqKA();
            expressHolder.expressView.QuUk88Ju();
        }
    }

}
