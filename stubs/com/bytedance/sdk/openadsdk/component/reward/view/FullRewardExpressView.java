// Stand-in for the Pangle SDK's full-screen express ad view, which can't be had here: its ad (IROcozRe) and the backup
// view that takes the rendered ad's place (l). Made for a material (RewardAdSetupTask), it keeps the material, slot,
// tag and the listeners it is given; b2h9WqKA() renders it (the stand-in has no template: rendered is set) and
// QuUk88Ju() shows it.
package com.bytedance.sdk.openadsdk.component.reward.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.core.nativeexpress.FullRewardExpressBackupView;
import com.weldeza.ads.AdMaterial;
import com.weldeza.ads.AdModel;
import com.weldeza.ads.ClickCreativeHandler;
import com.weldeza.ads.ClickHandler;
import com.weldeza.ads.InteractionListener;
import com.weldeza.ads.VideoPlaybackBridge;

public class FullRewardExpressView extends FrameLayout {
    public AdModel IROcozRe;
    public FullRewardExpressBackupView l;

    public AdMaterial material;
    public AdSlot slot;
    public String tag;
    public String scene;
    public VideoPlaybackBridge videoListener;
    public InteractionListener interactionListener;
    public ClickHandler clickListener;
    public ClickCreativeHandler clickCreativeListener;
    public boolean rendered;

    public FullRewardExpressView(Context context) {
        super(context);
    }

    public FullRewardExpressView(Context context, AdMaterial material, AdSlot slot, String tag, String scene) {
        super(context);
        this.material = material;
        this.slot = slot;
        this.tag = tag;
        this.scene = scene;
    }

    public void setExpressVideoListenerProxy(VideoPlaybackBridge listener) {
        this.videoListener = listener;
    }

    public void setExpressInteractionListener(InteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setClickListener(ClickHandler listener) {
        this.clickListener = listener;
        setOnClickListener(listener);
    }

    public void setClickCreativeListener(ClickCreativeHandler listener) {
        this.clickCreativeListener = listener;
    }

    public void b2h9WqKA() {
        rendered = true;
    }

    public void QuUk88Ju() {
        setVisibility(VISIBLE);
    }
}
