// Stand-in for the YoWin ad SDK, which can't be had here: its banner, native and reward video entry points.
// Nothing calls out: a banner or native ad "loads" as a plain labelled view of the asked shape (a native ad in the
// app's layout when one is given), a tap on it reports a click; a reward video "plays" for a while in the main looper's
// time: it is shown, runs to its end, rewards the user and closes (closed early by the user, it gives no reward).
package com.yowin.walk.sdk.ads;

import android.app.Application;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

    /**
     * Loads a native ad for the placement at this size (dp); with a layout id the ad is put in that layout, its title,
     * description and call-to-action texts in the views of those ids (an id of 0: none). The result reaches the
     * listener on the main thread; the ad counts as shown once its view is on screen.
     */
    public static void loadNativeAd(final String placementId, final int widthDp, final int heightDp, final int layoutId,
                                    final int titleId, final int descId, final int callToActionId,
                                    final NativeAdListener listener) {
        MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            Application application = android.app.ActivityThread.currentApplication();
            if (TextUtils.isEmpty(placementId) || application == null) {
                listener.onAdLoadFailed(placementId, "no placement id");
                return;
            }
            float density = application.getResources().getDisplayMetrics().density;
            View view;
            if (layoutId != 0) {
                view = LayoutInflater.from(application).inflate(layoutId, null);
                setText(view, titleId, "Ad " + placementId);
                setText(view, descId, "Sponsored");
                setText(view, callToActionId, "Open");
            } else {
                TextView text = new TextView(application);
                text.setText("Ad " + placementId);
                text.setGravity(Gravity.CENTER);
                text.setTextColor(Color.WHITE);
                text.setBackgroundColor(Color.rgb(0x40, 0x80, 0x50));
                view = text;
            }
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    widthDp > 0 ? (int) (widthDp * density) : ViewGroup.LayoutParams.MATCH_PARENT,
                    heightDp > 0 ? (int) (heightDp * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
            view.setOnClickListener(v -> listener.onAdClicked(placementId));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                private boolean shown;

                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown) {
                        shown = true;
                        listener.onAdShowed(placementId);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            listener.onAdLoaded(placementId, view);
        });
    }

    private static void setText(View root, int id, String text) {
        if (id == 0) {
            return;
        }
        View view = root.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /** How long the stand-in's reward video plays, in the main looper's time. */
    public static final long VIDEO_MILLIS = 15_000;
    /** The reward video playing now (at most one): its scene and listener, until it closes. */
    private static String playingScene;
    private static RewardVideoListener playingListener;
    private static Runnable playingEnd;

    /**
     * Shows a reward video for the scene: an ad is loaded for it (reported as ready, not from cache), shown and
     * started at once; after VIDEO_MILLIS it has played to its end, the user is rewarded and the ad closes. Each step
     * runs on the main thread. closeRewardVideo is the player's close button: a close before the end gives no reward.
     */
    public static void showRewardVideo(final String scene, final RewardVideoListener listener) {
        if (listener == null) {
            return;
        }
        MAIN.post(() -> {
            listener.onAdReady(false);
            listener.onAdShowed(scene);
            listener.onRewardVideoStarted(scene);
            playingScene = scene;
            playingListener = listener;
            playingEnd = () -> {
                playingScene = null;
                playingListener = null;
                playingEnd = null;
                listener.onRewardVideoCompleted(scene);
                listener.onUserRewarded(scene);
                listener.onAdClosed(scene);
            };
            MAIN.postDelayed(playingEnd, VIDEO_MILLIS);
        });
    }

    /** The user closes the reward video that is playing, before its end: it closes unrewarded. No video: nothing. */
    public static void closeRewardVideo() {
        RewardVideoListener listener = playingListener;
        if (listener == null) {
            return;
        }
        String scene = playingScene;
        MAIN.removeCallbacks(playingEnd);
        playingScene = null;
        playingListener = null;
        playingEnd = null;
        listener.onAdClosed(scene);
    }
}
