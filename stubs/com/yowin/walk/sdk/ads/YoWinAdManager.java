// Stand-in for the YoWin ad SDK, which can't be had here: its banner entry points. Nothing calls out:
// a banner "loads" as a plain labelled view of the asked shape, and a tap on it reports a click.
package com.yowin.walk.sdk.ads;

import android.app.Application;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class YoWinAdManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static BannerAdListener bannerListener;

    /** The listener that banner results go to; null removes it. */
    public static void setBannerListener(BannerAdListener listener) {
        bannerListener = listener;
    }

    /** Drops the banner listener (the argument is the listener to put in its place). */
    public static void clearLoadListener(BannerAdListener listener) {
        bannerListener = listener;
    }

    /** Loads a banner of this shape for the placement; the result reaches the banner listener on the main thread. */
    public static void loadBanner(final String placementId, final BannerType type) {
        MAIN.post(() -> {
            BannerAdListener listener = bannerListener;
            if (listener == null) {
                return;
            }
            Application application = android.app.ActivityThread.currentApplication();
            if (TextUtils.isEmpty(placementId) || application == null) {
                listener.onAdLoadFailed(placementId, "no placement id");
                return;
            }
            TextView view = new TextView(application);
            view.setText("Ad " + placementId);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.rgb(0x30, 0x60, 0xA0));
            float density = application.getResources().getDisplayMetrics().density;
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, type.heightDp,
                            application.getResources().getDisplayMetrics())));
            view.setMinimumWidth((int) (type.widthDp * density));
            view.setOnClickListener(v -> {
                BannerAdListener current = bannerListener;
                if (current != null) {
                    current.onAdClicked(placementId);
                }
            });
            listener.onAdLoaded(placementId, view);
        });
    }
}
