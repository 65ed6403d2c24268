/*
 * Keeps a reward ad's views, model, controllers and small UI state as public fields, which other
 * code fills in after construction with the activity. Its methods act on those fields. They show
 * or hide views, report the location view's screen x to the top controller, and play a one-time
 * bounce on the call-to-action area. They also size the media area for orientation 1 and tear down
 * the express container after cancelling its animators. removeAdView, the location task and the
 * title/CTA part of adjustLayout swallow their exceptions.
 */
package com.weldeza.ads;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.core.widget.TTRatingBar2;
import com.bytedance.sdk.openadsdk.core.widget.TTRoundRectImageView;

import java.util.concurrent.atomic.AtomicBoolean;

public class RewardAdViewHolder {

    // 最大展示次数
    public int maxShowCount = 3;
    // 是否默认显示
    public boolean visibleByDefault = true;
    // 位置姿态
    public int marginTop = 0;
    // 动画开始标志
    public final AtomicBoolean animationStarted = new AtomicBoolean(false);
    // 标签文本
    public String buttonLabel;
    // 动画容器
    public AnimatorHolder animatorHolder;
    // 小部件容器
    public RelativeLayout expressContainer;
    // 图标图像
    public TTRoundRectImageView iconImage;
    // 标题文本
    public TextView titleText;
    /**
     * Gets the location view's screen x through adjustDislikeMargin each time locationCheckTask
     * runs.
     */
    public RewardTopController adCallback;
    // 描述文本
    public TextView descText;
    public Activity activity;
    public TextView ctaText;
    public TTRatingBar2 ratingBar;
    // 画面容器
    public FrameLayout overlayContainer;
    // 广告名称
    public TextView adNameText;
    public RelativeLayout locationView;
    /**
     * A value of 2, together with orientation 1, makes adjustLayout re-margin the title and CTA.
     */
    public int layoutMode;
    // 媒体容器
    public FrameLayout mediaContainer;
    public AdModel adModel;
    public View rootView;
    public LandingPageController adInfo;
    // 位置检查任务
    public Runnable locationCheckTask = new Runnable() {
        // Posted to locationView, so it runs after that view's pending layout. Only the x of the
        // on-screen position is passed on.
        @Override
        public void run() {
            try {
                if (adCallback != null && locationView != null) {
                    int[] location = new int[2];
                    locationView.getLocationOnScreen(location);
                    adCallback.adjustDislikeMargin(location[0]);
                }
            } catch (Exception e) {
            }
        }
    };
    public boolean isFullscreen = false;// 是否全屏
    public TextView subtitleText;
    // 点击区域
    public RelativeLayout ctaContainer;

    // 广告横幅容器
    public FrameLayout bannerContainer;

    /** The views above and below the ad (InteractionAdRenderer hides both). */
    public View headerView;
    public View footerView;

    /** Shows or hides the ad's banner bar. */
    public void setBarVisibility(int visibility) {
        ViewUtils.setVisibility(bannerContainer, visibility);
    }

    public RewardAdViewHolder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Looks the name up among the android package's dimens. getIdentifier returns 0 for an unknown
     * name, and getDimensionPixelSize then throws Resources.NotFoundException. A missing Resources
     * object gives 0.
     */
    public final int getDimensionByName(String name) {
        int result = 0;
        Resources resources = activity.getResources();
        if (resources != null) {
            int id = resources.getIdentifier(name, "dimen", "android");
            result = resources.getDimensionPixelSize(id);
        }
        return result;
    }

    /**
     * Returns null without a model, "Install" only for interactionType 4, and "View" for every
     * other type.
     */
    public final String getActionLabel() {
        if (adModel == null) {
            return null;
        } else if (adModel.interactionType != 4) {
            return "View";
        } else {
            return "Install";
        }
    }

    /**
     * Both animator sets are cancelled before removal so they no longer drive the detached
     * container. The cast needs rootView to be a ViewGroup. If any step throws, the container is
     * made fully transparent instead.
     */
    public void removeAdView() {
        try {
            if (animatorHolder != null) {
                if (animatorHolder.animatorSet != null) {
                    animatorHolder.animatorSet.cancel();
                }
                if (animatorHolder.pulseAnimatorSet != null) {
                    animatorHolder.pulseAnimatorSet.cancel();
                }
            }
            if (rootView != null && expressContainer != null) {
                ((ViewGroup) rootView).removeView(expressContainer);
            }
        } catch (Throwable e) {
            if (expressContainer != null) {
                expressContainer.setAlpha(0f);
            }
        }
    }

    /**
     * Applies the visibility to the poster and location views. It then posts locationCheckTask so
     * the dislike margin follows the location view's new screen position.
     */
    public void updateViewOffset(int visibility) {
        ViewUtils.setVisibility(posterImage, visibility);
        ViewUtils.setVisibility(locationView, visibility);
        if (locationView != null) {
            locationView.post(locationCheckTask);
        }
    }

    /**
     * Plays only when displayTime equals maxShowCount, where -1 turns it off, and only once. With
     * the default 3, a call with 3 plays it and later calls skip it. The flag is set even when
     * ctaContainer is null.
     */
    public void playBounceAnimation(int displayTime) {
        if (maxShowCount != -1 && displayTime == maxShowCount && !animationStarted.get()) {
            ViewUtils.setVisibility(ctaContainer, View.VISIBLE);
            animationStarted.set(true);
            if (ctaContainer != null) {
                // 关键帧缩放弹跳动画
                Keyframe kf0 = Keyframe.ofFloat(0.0f, 0.0f);
                Keyframe kf1 = Keyframe.ofFloat(0.65f, 1.0f);
                Keyframe kf2 = Keyframe.ofFloat(0.765f, 0.9f);
                Keyframe kf3 = Keyframe.ofFloat(0.88f, 1.0f);
                Keyframe kf4 = Keyframe.ofFloat(0.95f, 0.95f);
                Keyframe kf5 = Keyframe.ofFloat(1.0f, 1.0f);
                PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe("scaleX", kf0, kf1, kf2, kf3, kf4, kf5);
                PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe("scaleY", kf0, kf1, kf2, kf3, kf4, kf5);
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(ctaContainer, scaleX, scaleY);
                animator.setDuration(1000);
                animator.start();
            }
        }
    }

    // 海报容器
    public ImageView posterImage;
    public boolean showing;

    public void adjustLayout(int width, int height) {
        // INVISIBLE hides the CTA but keeps its space in the layout.
        if (!visibleByDefault) {
            ViewUtils.setVisibility(ctaContainer, View.INVISIBLE);
        }
        try {
            // With layoutMode 2 and orientation 1, the title becomes 55dp tall with a 20dp top
            // margin and the CTA gets a 12dp bottom margin. A null model or view, or a different
            // LayoutParams type, is swallowed by the catch.
            if (layoutMode == 2 && adModel.getOrientation() == 1) {
                RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
                titleParams.height = (int) ViewUtils.dpToPx(activity, 55.0f);
                titleParams.topMargin = (int) ViewUtils.dpToPx(activity, 20.0f);
                titleText.setLayoutParams(titleParams);
                RelativeLayout.LayoutParams ctaParams = (RelativeLayout.LayoutParams) ctaContainer.getLayoutParams();
                ctaParams.bottomMargin = (int) ViewUtils.dpToPx(activity, 12.0f);
                ctaContainer.setLayoutParams(ctaParams);
            }
        } catch (Throwable e) {
            // 忽略异常
        }
        // For orientation 1 the media area gets the full screen width at 16:9, and marginTop
        // centres it. For example, width 1080 gives height 607, and screen height 1920 gives
        // marginTop (1920-607)/2 = 656.
        if (adModel != null && adModel.getOrientation() == 1 && mediaContainer != null && mediaContainer.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            int screenWidth = ViewUtils.getScreenWidth(activity);
            RelativeLayout.LayoutParams mediaParams = (RelativeLayout.LayoutParams) mediaContainer.getLayoutParams();
            mediaParams.width = screenWidth;
            mediaParams.height = screenWidth * 9 / 16;
            mediaContainer.setLayoutParams(mediaParams);
            marginTop = (ViewUtils.getScreenHeight(activity) - mediaParams.height) / 2;
        }
    }
}
