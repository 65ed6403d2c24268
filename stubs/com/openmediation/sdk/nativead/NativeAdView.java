// Stand-in for the OpenMediation SDK (the view that holds a native ad), which can't be had here. A frame that keeps the
// ad's title, description, action, media and icon views as the app hands them over.
package com.openmediation.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

    private View titleView;
    private View descView;
    private View callToActionView;
    private MediaView mediaView;
    private AdIconView adIconView;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleView(View view) {
        titleView = view;
    }

    public void setDescView(View view) {
        descView = view;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setAdIconView(AdIconView view) {
        adIconView = view;
    }

    public View getTitleView() {
        return titleView;
    }

    public View getDescView() {
        return descView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public AdIconView getAdIconView() {
        return adIconView;
    }
}
