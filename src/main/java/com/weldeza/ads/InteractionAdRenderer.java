/*
 * Renders a full-screen interaction ad by building a FullInteractionStyleView from the renderer's
 * inherited state and choosing its layout from orientation and aspect ratio. Skip, end-card and
 * close availability all follow the single template check on the model, while render mode 2 hides
 * every top control and the bar. renderLayout must run before interactionView is read, and it
 * builds a fresh view on each call. isNonDefaultRatio is a standalone check on a model's split
 * ratio.
 */
package com.weldeza.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.component.reward.view.FullInteractionStyleView;

public class InteractionAdRenderer extends BaseAdRenderer {

    /**
     * Null until renderLayout assigns it.
     */
    public FullInteractionStyleView interactionView;

    public InteractionAdRenderer(Activity activity, AdModel adModel, int adType, int orientation) {
        super(activity, adModel, adType, orientation);
    }

    @Override
    public boolean canSkip() {
        return isFullscreenTemplate();
    }

    @Override
    public boolean canShowEndCard() {
        return isFullscreenTemplate();
    }

    public final boolean isFullscreenTemplate() {
        return AdModel.isTemplateAd(adModel);
    }

    /**
     * Header and footer are always hidden first. Render mode 2 hides dislike, skip, close and the
     * bar. Otherwise dislike follows the model flag, and skip and close follow the template check.
     * A template ad then hides the bar, while a non-template ad refreshes the top controller and
     * shows the bar.
     */
    public void bindControls(RewardTopController topController, RewardAdViewHolder holder) {
        ViewUtils.setVisibility(holder.headerView, View.GONE);
        ViewUtils.setVisibility(holder.footerView, View.GONE);
        
        boolean isPlayable = adModel.getRenderMode() == 2;
        
        if (isPlayable) {
            topController.setDislikeVisible(false);
            topController.setSkipVisible(false);
            topController.setCloseVisible(false);
            holder.setBarVisibility(View.GONE);
        } else {
            topController.setDislikeVisible(adModel.isDislikeEnabled());
            topController.setSkipVisible(isFullscreenTemplate());
            topController.setCloseVisible(isFullscreenTemplate());
            
            if (isFullscreenTemplate()) {
                holder.setBarVisibility(View.GONE);
            } else {
                // The refresh runs only after the three visibilities above are set, and only when
                // the bar will be shown.
                topController.refresh();
                holder.setBarVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public BaseAdRenderer.RenderListener createListener() {
        // Anonymous listener with no overrides, so every RenderListener default applies.
        return new BaseAdRenderer.RenderListener() {};
    }

    @Override
    public void renderLayout(FrameLayout adContainer) {
        // Each call replaces the field with a new view; any earlier view is not detached here.
        interactionView = new FullInteractionStyleView(activity, context);
        interactionView.setDownloadListener(downloadListener);
        FullInteractionStyleView styleView = interactionView;
        styleView.zgHogfgA = ratio;
        styleView.a6QxGgPP = orientation;
        styleView.T6zqwhxG = adModel;
        styleView.acoggwJu = "fullscreen_interstitial_ad";
        styleView.DZk3zB7e = iconResId;
        styleView.AEjiVMbE = ctaResId;
        styleView.mmRPYq2m = AdContext.getSettings().getPlayOption(0);
        // autoplay depends on the configured mode and the current network type
        int autoPlayMode = AdContext.getSettings().getAutoPlayNetworkMode(0);
        // Mode 3 forces IROcozRe to false whatever the network. Modes 1, 2 and 5 set it to true
        // only when their aLvQGE checks pass for networkType. Any other mode, or a failed check,
        // leaves the field as the view had it. Mode 2, for example, needs any one of three checks
        // to pass, while mode 5 needs one of two.
        if (3 == autoPlayMode) {
            styleView.IROcozRe = false;
        } else {
            int networkType = NetworkUtils.getNetworkType(AdContext.getContext());
            if (1 == autoPlayMode && com.bytedance.sdk.openadsdk.utils.aLvQGE.CmwPGmXk(networkType)) {
                styleView.IROcozRe = true;
            } else if (2 == autoPlayMode) {
                if (com.bytedance.sdk.openadsdk.utils.aLvQGE.NlQVay2f(networkType)
                        || com.bytedance.sdk.openadsdk.utils.aLvQGE.CmwPGmXk(networkType)
                        || com.bytedance.sdk.openadsdk.utils.aLvQGE.n8IHeXMQ(networkType)) {
                    styleView.IROcozRe = true;
                }
            } else if (5 == autoPlayMode && (com.bytedance.sdk.openadsdk.utils.aLvQGE.CmwPGmXk(networkType)
                    || com.bytedance.sdk.openadsdk.utils.aLvQGE.n8IHeXMQ(networkType))) {
                styleView.IROcozRe = true;
            }
        }
        // Both pixel sizes are derived from the resource values copied in above, so those
        // assignments must come first.
        styleView.b2h9WqKA = ViewUtils.dpToPx(styleView.g8uRjFWg, styleView.DZk3zB7e);
        styleView.QuUk88Ju = ViewUtils.dpToPx(styleView.g8uRjFWg, styleView.AEjiVMbE);
        // the aspect ratio scaled by 1000 selects the layout
        int ratioKey = (int) (styleView.zgHogfgA * 1000.0F);
        // Orientation 1 uses the layouts without the _h suffix; every other orientation value uses
        // the _h set.
        if (styleView.a6QxGgPP == 1) {
            switch (ratioKey) {
                case 666:
                    styleView.zbAXRrpn = LayoutInflater.from(styleView.g8uRjFWg)
                            .inflate(ResourceUtils.getLayoutId(styleView.g8uRjFWg, "tt_interaction_style_2_3"), styleView, true);
                    styleView.g8uRjFWg();
                    styleView.T6zqwhxG();
                    break;
                // Ratio 1000 inflates nothing here; QmHjeejl handles the square case.
                case 1000:
                    styleView.QmHjeejl();
                    break;
                // Unlike the other cases, this one binds its container, icon, description and logo
                // views inline and wires a logo click listener, rather than calling g8uRjFWg().
                case 1500: {
                    styleView.zbAXRrpn = LayoutInflater.from(styleView.g8uRjFWg)
                            .inflate(ResourceUtils.getLayoutId(styleView.g8uRjFWg, "tt_interaction_style_3_2"), styleView, true);
                    styleView.pUcRj1on = (FrameLayout) styleView.zbAXRrpn
                            .findViewById(ResourceUtils.getId(styleView.g8uRjFWg, "tt_ad_container"));
                    ImageView iconView = (ImageView) styleView.zbAXRrpn
                            .findViewById(ResourceUtils.getId(styleView.g8uRjFWg, ""));
                    TextView descriptionView = (TextView) styleView.zbAXRrpn
                            .findViewById(ResourceUtils.getId(styleView.g8uRjFWg, ""));
                    LinearLayout logoLayout = (LinearLayout) styleView.zbAXRrpn
                            .findViewById(ResourceUtils.getId(styleView.g8uRjFWg, "tt_ad_logo_layout"));
                    styleView.SHV6Fs4o(styleView.pUcRj1on, iconView);
                    descriptionView.setText(styleView.getDescription());
                    styleView.QoW0FpMa(styleView.pUcRj1on);
                    styleView.QoW0FpMa(iconView);
                    styleView.QoW0FpMa(descriptionView);
                    logoLayout.setOnClickListener(new LogoClickListener(styleView));
                    break;
                }
                case 1777:
                    styleView.zbAXRrpn = LayoutInflater.from(styleView.g8uRjFWg)
                            .inflate(ResourceUtils.getLayoutId(styleView.g8uRjFWg, "tt_interaction_style_16_9_v"), styleView, true);
                    styleView.g8uRjFWg();
                    styleView.T6zqwhxG();
                    break;
                default:
                    // Unmatched portrait ratios call SzWa2aSt(0.562F) before falling back to the
                    // 9:16 vertical layout.
                    styleView.SzWa2aSt(0.562F);
                    styleView.zbAXRrpn = LayoutInflater.from(styleView.g8uRjFWg)
                            .inflate(ResourceUtils.getLayoutId(styleView.g8uRjFWg, "tt_interaction_style_9_16_v"), styleView, true);
                    styleView.g8uRjFWg();
                    break;
            }
        } else {
            switch (ratioKey) {
                case 562:
                    styleView.zbAXRrpn = LayoutInflater.from(styleView.g8uRjFWg)
                            .inflate(ResourceUtils.getLayoutId(styleView.g8uRjFWg, "tt_interaction_style_9_16_h"), styleView, true);
                    styleView.g8uRjFWg();
                    styleView.T6zqwhxG();
                    break;
                case 666:
                    styleView.zbAXRrpn = LayoutInflater.from(styleView.g8uRjFWg)
                            .inflate(ResourceUtils.getLayoutId(styleView.g8uRjFWg, "tt_interaction_style_2_3_h"), styleView, true);
                    styleView.g8uRjFWg();
                    styleView.T6zqwhxG();
                    break;
                case 1000:
                    styleView.QmHjeejl();
                    break;
                case 1500:
                    styleView.zbAXRrpn = LayoutInflater.from(styleView.g8uRjFWg)
                            .inflate(ResourceUtils.getLayoutId(styleView.g8uRjFWg, "tt_interaction_style_3_2_h"), styleView, true);
                    styleView.g8uRjFWg();
                    break;
                default:
                    // Unmatched non-portrait ratios call SzWa2aSt(1.777F) before falling back to
                    // the 16:9 horizontal layout.
                    styleView.SzWa2aSt(1.777F);
                    styleView.zbAXRrpn = LayoutInflater.from(styleView.g8uRjFWg)
                            .inflate(ResourceUtils.getLayoutId(styleView.g8uRjFWg, "tt_interaction_style_16_9_h"), styleView, true);
                    styleView.g8uRjFWg();
                    break;
            }
        }
        // The root is attached to the caller's container only after the layout and its views are
        // set up.
        adContainer.addView(interactionView.getInteractionStyleRootView());
    }

    /**
     * Returns false for a null model. Otherwise it returns true when the split ratio differs from
     * 100.0f by exact float comparison, so 99.99f counts as non-default.
     */
    public static boolean isNonDefaultRatio(AdModel adModel) {
        if (adModel == null) {
            return false;
        }
        return adModel.getSplitRatio() != 100.0f;
    }
}
