package com.weldeza.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;

/**
 * The ad SDK's click handler for an ad's views (a landing page's action button): a click reports the ad's click
 * under the page's tag and opens the advertiser's site for the ad. The slot type is the one the tag names.
 */
public class ClickHandler implements View.OnClickListener, View.OnTouchListener {
    public final Context context;
    public final AdModel adModel;
    public final String tag;
    public final int slotType;

    public ClickHandler(Context context, AdModel adModel, String tag, int slotType) {
        this.context = context;
        this.adModel = adModel;
        this.tag = tag;
        this.slotType = slotType;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The touch goes on to the click.
        return false;
    }

    @Override
    public void onClick(View view) {
        com.bytedance.sdk.openadsdk.b.e.IROcozRe(context, adModel, tag);
        TTWebsiteActivity.hEIhrqqe(view.getContext(), adModel, tag);
    }
}
