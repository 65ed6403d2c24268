/*
 * Holds the views, click handlers and animators for an ad's landing page, and decides which
 * landing style an ad gets. The constructor may replace pageType with a split-screen or direct
 * value and builds both click handlers from it. For direct landing ads it also starts a countdown
 * animator that reports progress to progressListener. The static showLandingPage and markShown
 * share the hasShown and isShowingEndCard flags, so whichever runs first blocks the other: showing
 * the end card stops markShown, and a recorded first show stops showLandingPage.
 */
package com.weldeza.ads;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.widget.TTRoundRectImageView;

import java.util.concurrent.atomic.AtomicBoolean;

public class LandingPageController {
    public ClickHandler clickHandler;
    public TrackingClickHandler trackingHandler;
    public com.bytedance.sdk.openadsdk.core.w adContext;
    public AdWebListener adRequestInfo;
    public Activity hostActivity;
    public TTRoundRectImageView endCardIcon;
    public View loadingView;
    public ImageView adIcon;
    public TextView appNameText;
    public TextView headlineText;
    public TextView actionButton;
    public LinearLayout buttonLayout;
    public PlaybackControl playbackControl;
    public FrameLayout frameContainer;
    public RelativeLayout hintLayout;
    public SSWebView webView;
    public FrameLayout contentLayout;
    public TextView descriptionText;
    public FrameLayout overlayLayout;
    public View maskView;
    /**
     * Reference time in milliseconds; markShown reports currentTimeMillis minus this value as the
     * time until first show.
     */
    public long createdTime;
    // 是否已标记首次展示
    public AtomicBoolean hasShown = new AtomicBoolean(false);
    // 是否处于展示 endCard 阶段
    public AtomicBoolean isShowingEndCard = new AtomicBoolean(false);
    public boolean finished = false;
    public ImageView logoImage;
    public AdModel adData;
    public FrameLayout rootLayout;
    /**
     * Starts as the caller's value but is replaced by the constructor for split-screen or direct
     * ads; the handlers and the exposure report use the replaced value.
     */
    public String pageType;
    /**
     * Receives countdown ticks as (elapsed ms, total ms); while it is null, ticks are dropped.
     */
    public VideoController.StateListener progressListener;
    /**
     * Created only for direct landing ads; it stays null otherwise.
     */
    public ObjectAnimator countdownAnimator;
    public ObjectAnimator slideAnimator;
    public ObjectAnimator visibilityAnimator;
    public AnimatorSet animatorSet;
    public ObjectAnimator scaleAnimator;
    public ObjectAnimator pulseAnimator;
    public TextView countdownText;
    public View skipView;
    public View endCardView;
    // What WeightAnimatorListener refreshes after the content's weight changes (a Refreshable; nothing here sets one).
    public Object refreshTarget;

    public LandingPageController(Activity activity, AdModel adModel, String pageType, FrameLayout rootLayout) {
        this.hostActivity = activity;
        this.adData = adModel;
        this.pageType = pageType;
        // Split-screen is checked first, but no ad matches both, since split-screen needs
        // landingStyle 6 and direct needs 5.
        if (isSplitScreenAd(adModel)) {
            this.pageType = "landingpage_split_screen";
        }
        else if (isDirectLanding(adModel)) {
            this.pageType = "landingpage_direct";
        }
        // The handler gets the replaced this.pageType, while the last argument is computed from
        // the caller's original pageType parameter.
        this.clickHandler = new ClickHandler(AdContext.getContext(), this.adData, this.pageType, com.bytedance.sdk.openadsdk.utils.aLvQGE.hEIhrqqe(pageType));
        this.trackingHandler = new TrackingClickHandler(AdContext.getContext(), this.adData, this.pageType, com.bytedance.sdk.openadsdk.utils.aLvQGE.hEIhrqqe(pageType));
        // Only the tracking handler has clickTracking switched on; clickHandler keeps its default.
        this.trackingHandler.clickTracking = true;
        this.rootLayout = rootLayout;
        // Errors while building or starting the countdown, such as a null landingConfig, are
        // caught and dropped, so the controller is still usable without a timer.
        try {
            // 直投倒计时
            if (isDirectLanding(adData)) {
                // Animates the int property "timeDown" linearly from 0 to durationSeconds*1000;
                // for example, 5 seconds runs 0 to 5000 over 5000 ms.
                countdownAnimator = ObjectAnimator.ofInt(this, "timeDown", 0, (int) (adData.landingConfig.durationSeconds * 1000L));
                countdownAnimator.setDuration(adData.landingConfig.durationSeconds * 1000L);
                countdownAnimator.setInterpolator(new LinearInterpolator());
                countdownAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (progressListener != null) {
                            // The animated value is a boxed Integer, so it is unboxed to int
                            // before widening to long.
                            long curTime = (long) (int) animation.getAnimatedValue();
                            long totalTime = adData.landingConfig.durationSeconds * 1000L;
                            progressListener.onTimeUpdate(curTime, totalTime);
                        }
                    }
                });
                countdownAnimator.start();
            }
        } catch (Exception e) {

        }
    }

    /**
     * True for either special landing style; returns false for null before the style checks run.
     */
    public static boolean isLandingType(AdModel adModel) {
        if (adModel == null) {
            return false;
        }
        return isDirectLanding(adModel) || isSplitScreenAd(adModel);
    }

    /**
     * 判断是否分屏广告
     */
    public static boolean isSplitScreenAd(AdModel adModel) {
        // The caller must pass a non-null model. All five conditions must hold: adType 3,
        // landingStyle 6, not playable, orientation 1, and a split ratio of exactly 0 or 100, so a
        // ratio of 50 rules it out.
        return adModel.adType == 3
            && adModel.landingStyle == 6
            && !AdUtils.isPlayable(adModel)
            && adModel.getOrientation() == 1
            && (adModel.getSplitRatio() == 0 || adModel.getSplitRatio() == 100);
    }


    /** 是否需要落地页 */
    public static boolean shouldShowLanding(AdModel adData) {
        if (adData == null) {
            return false;
        }
        // The global settings switch gates every landing page; split-screen and direct ads are
        // excluded, as the constructor gives them their own page types.
        final boolean enabled = AdContext.getSettings().isLandingPageEnabled();
        return enabled && adData.hasLandingPage() && !isSplitScreenAd(adData) && !isDirectLanding(adData);
    }

    /**
     * loadingView, endCardView, endCardIcon, headlineText and descriptionText must be set before
     * this call, since they are used without null checks; only actionButton is checked.
     */
    public static void showLandingPage(LandingPageController controller) {
        if (controller.hasShown.get()) {
            return;
        }

        // Set before any view work, so a later markShown sees the end card phase and skips the
        // first-show report.
        controller.isShowingEndCard.set(true);

        // Host activities that implement AdContainer are asked to hide their own content first.
        if (controller.hostActivity instanceof AdContainer) {
            ((AdContainer) controller.hostActivity).hide();
        }
        controller.loadingView.setVisibility(View.GONE);
        // 显示 endCard
        controller.endCardView.setVisibility(View.VISIBLE);
        // The cast requires endCardView to sit in a RelativeLayout; the view is re-centered, and
        // passing 0 clears its top alignment rule.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) controller.endCardView.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
        controller.endCardView.setLayoutParams(params);
        // 填充数据
        if (controller.adData.icon != null && !TextUtils.isEmpty(controller.adData.icon.url)) {
            AdManager3.getInstance().loadImage(controller.adData.icon.url, controller.endCardIcon);
        }
        controller.headlineText.setText(controller.adData.title);
        controller.descriptionText.setText(controller.adData.description);
        if (controller.actionButton != null) {
            // The button text is replaced only when the ad supplies some; otherwise the layout's
            // text stays.
            if (controller.adData != null && !TextUtils.isEmpty(controller.adData.getButtonText())) {
                controller.actionButton.setText(controller.adData.getButtonText());
            }
            controller.actionButton.setClickable(true);
            // The same clickHandler serves as both the click listener and the touch listener.
            controller.actionButton.setOnClickListener(controller.clickHandler);
            controller.actionButton.setOnTouchListener(controller.clickHandler);
        }
    }

    /**
     * 是否为直投页面
     */
    public static boolean isDirectLanding(AdModel adData) {
        if (adData == null) {
            return false;
        }
        // Same rules as split-screen with landingStyle 5 instead of 6 and no orientation check;
        // null returns false.
        return adData.adType == 3
            && adData.landingStyle == 5
            && !AdUtils.isPlayable(adData)
            && (adData.getSplitRatio() == 0 || adData.getSplitRatio() == 100);
    }

    public boolean isSpecialStyle() {
        // Image modes 15 and 16 count as special; markShown runs the weight animation only for
        // these.
        return adData.imageMode == 15 || adData.imageMode == 16;
    }

    /**
     * 标记第一次展示
     */
    public static void markShown(LandingPageController controller) {
        // Either flag blocks the report, so a repeated call or a page already showing the end card
        // reports nothing.
        if (controller.hasShown.get() || controller.isShowingEndCard.get()) {
            return;
        }
        controller.hasShown.set(true);
        boolean shouldExposeFat = true;

        // Elapsed milliseconds since createdTime, passed to the exposure report with the flag
        // fixed to true.
        long time = System.currentTimeMillis() - controller.createdTime;
        com.bytedance.sdk.openadsdk.b.e.MoCLuCHt(AdContext.getContext(),
                controller.adData,
                controller.pageType,
                time,
                shouldExposeFat);

        // The hint is hidden on first show whatever the style.
        controller.hintLayout.setVisibility(View.GONE);
        if (!isDirectLanding(controller.adData) && controller.isSpecialStyle()) {
            // A 100 ms float animation of "timeVisible" from 0 to 1, where each frame lets
            // WeightAnimatorListener adjust the content weight; direct landing ads skip it even in
            // special image modes.
            controller.visibilityAnimator = ObjectAnimator.ofFloat(controller, "timeVisible", 0, 1f);
            controller.visibilityAnimator.setDuration(100);
            controller.visibilityAnimator.addUpdateListener(new WeightAnimatorListener(controller));
            controller.visibilityAnimator.start();
        }
    }
}
