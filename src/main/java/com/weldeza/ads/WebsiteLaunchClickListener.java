/*
 * Each click passes the holder's activity and ad model, with the label
 * "fullscreen_interstitial_ad", to TTWebsiteActivity.hEIhrqqe. Any Throwable, including one from a
 * null holder, is printed and swallowed so that a click never throws.
 */
package com.weldeza.ads;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;

public class WebsiteLaunchClickListener implements View.OnClickListener {
    public final ActivityHolder activityHolder;

    public WebsiteLaunchClickListener(ActivityHolder holder) {
        this.activityHolder = holder;
    }

    @Override
    public void onClick(View view) {
        try {
            ActivityHolder holder = this.activityHolder;
            Activity resumedActivity = holder.activity;
            AdModel adSlot = holder.adModel;
            TTWebsiteActivity.hEIhrqqe(resumedActivity, adSlot, "fullscreen_interstitial_ad");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
