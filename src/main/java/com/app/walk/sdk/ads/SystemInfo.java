package com.app.walk.sdk.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.weldeza.ads.AdtsConfig;

/**
 * Builds the view of a loaded native ad from a template layout (AdtsConfig: the layout and the ids of its title,
 * description and action views).
 * <p>
 * NativeAdBridgeListener (first commit) imports this name. The first-commit com.weldeza.ads.SystemInfo has a
 * createNativeAdView of the same signature, but it is not the popup layer's path: it looks the ad module up by a
 * hidden key (its XOR loop over an emptied array throws), and it reads the SDK's ad from InfoStore, which only its
 * own addAdListener fills, while PopupLayer registers its listener with NativeAdUtils.addAdListener. Pointing the
 * listener there would make the popup's native ad throw instead of showing, so this one stays.
 */
public class SystemInfo {

    /** The ad's view, or null without a context or an ad. */
    public static View createNativeAdView(Context context, String adId, AdtsConfig config, AdResponse response) {
        if (context == null || response == null || config == null) {
            return null;
        }
        View view = LayoutInflater.from(context).inflate(config.profile, null);
        setText(view, config.sampleRateIndex, response.title);
        setText(view, config.channelConfig, response.desc);
        setText(view, config.sampleRate, response.callToAction);
        return view;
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
}
