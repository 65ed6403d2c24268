/*
 * dispatch tries an in-app link first, falls back to the plain link only when nothing opened, and
 * then queues the tracking link on the shared Tracker. Failures to start either intent are logged
 * and swallowed, so a bad link never reaches the caller.
 */
package com.weldeza.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import walk.analytics.walksaturn.core.utils.device.DeviceInfo2;
import walk.webview.walksaturn.utils.tracker.TrackQueue;
import walk.webview.walksaturn.utils.tracker.TrackUrlUtils;
import walk.webview.walksaturn.utils.tracker.Tracker;
import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * Opens the links a page's bridge asks for: the in-app link when an installed app takes it, else the link in the
 * browser; the click's tracking link is called either way.
 */
public class LinkOpener {

    public void dispatch(String inAppUrl, String trackUrl, String url) {
        Context context = ActivityHolder.getActivity();
        // With no current activity it returns at once, so the tracking link is not queued either.
        if (context == null) {
            return;
        }
        boolean opened = false;
        if (!TextUtils.isEmpty(inAppUrl)) {
            Intent inApp = new Intent(Intent.ACTION_VIEW, Uri.parse(inAppUrl));
            inApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // resolveActivity is asked first, so an in-app link that no installed app handles is
            // skipped rather than thrown; opened stays false and the fallback runs.
            if (inApp.resolveActivity(context.getPackageManager()) != null) {
                try {
                    context.startActivity(inApp);
                    opened = true;
                } catch (Exception e) {
                    LogImp.logDebugMessage("open in-app link failed, " + e.getMessage(), false);
                }
            }
        }
        if (!opened && !TextUtils.isEmpty(url)) {
            try {
                context.startActivity(DeviceInfo2.buildAppIntent(url));
            } catch (Exception e) {
                LogImp.logDebugMessage("open link failed, " + e.getMessage(), false);
            }
        }
        if (TrackUrlUtils.isValid(trackUrl)) {
            Tracker.getInstance().queue.add(new TrackQueue.Item(trackUrl, "", "", null));
        }
    }
}
