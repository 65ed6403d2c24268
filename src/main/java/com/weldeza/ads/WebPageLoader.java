/*
 * Takes a package name, builds a market details intent for it and reports the outcome with one
 * params map that holds url and mode. A missing activity or an empty name fails at once. If
 * starting the market link throws, the store's web page link is tried. Only when that also throws
 * is the failure reported, with the exception's message.
 */
package com.weldeza.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * Opens an app's page in the market: the Play Store app when there is one, else its web page.
 * Outcomes are reported as emsdk_open_gp_sucess / emsdk_open_gp_failed.
 */
public class WebPageLoader {
    // How the page was asked for (0: from a page's bridge)
    public final int mode;

    public WebPageLoader(int mode) {
        this.mode = mode;
    }

    /**
     * packageName names the app whose page opens.
     */
    public void onUrlReceived(String packageName) {
        Context context = ActivityHolder.getActivity();
        HashMap<String, Object> params = new HashMap<>();
        params.put("url", packageName);
        params.put("mode", mode);
        // The activity is checked before the name, so when both are missing the error reads
        // "application context invalid".
        if (context == null || TextUtils.isEmpty(packageName)) {
            params.put("error", context == null ? "application context invalid" : "url invalid");
            ErrorReporter.reportEvent(null, EventFactory.createEvent("emsdk_open_gp_failed", params));
            return;
        }
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets startActivity work even from a context that is not an activity.
        market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(market);
        } catch (Exception e) {
            LogImp.logDebugMessage("open market failed, " + e.getMessage(), false);
            Intent web = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(web);
            } catch (Exception e2) {
                params.put("error", e2.getMessage());
                ErrorReporter.reportEvent(null, EventFactory.createEvent("emsdk_open_gp_failed", params));
                return;
            }
        }
        ErrorReporter.reportEvent(null, EventFactory.createEvent("emsdk_open_gp_sucess", params));
    }
}
