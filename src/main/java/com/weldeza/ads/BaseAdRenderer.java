/*
 * Base for full-screen ad renderers: the constructor fixes the activity, model, ad type and
 * orientation, and subclasses answer the skip and end-card questions, supply a listener and fill
 * the container.
 */
package com.weldeza.ads;

import android.app.Activity;
import android.content.Context;
import android.webkit.DownloadListener;
import android.widget.FrameLayout;

/**
 * Lays out a full-screen ad's own views in its activity (InteractionAdRenderer): whether it may be skipped, whether
 * an end card follows, and the layout it puts into the ad's container. ratio is the ad's width over its height,
 * iconResId and ctaResId the sizes (in dp) of its icon and button, downloadListener the activity's download listener.
 */
public abstract class BaseAdRenderer {
    public final Activity activity;
    public final Context context;
    public final AdModel adModel;
    public final int adType;
    public final int orientation;
    /**
     * ratio, iconResId, ctaResId and downloadListener are not set here; they stay 0 or null until
     * a subclass or caller assigns them.
     */
    public float ratio;
    public int iconResId;
    public int ctaResId;
    public DownloadListener downloadListener;

    public BaseAdRenderer(Activity activity, AdModel adModel, int adType, int orientation) {
        this.activity = activity;
        // The activity itself, so context and activity are always the same object.
        this.context = activity;
        this.adModel = adModel;
        this.adType = adType;
        this.orientation = orientation;
    }

    public abstract boolean canSkip();

    public abstract boolean canShowEndCard();

    public abstract RenderListener createListener();

    public abstract void renderLayout(FrameLayout adContainer);

    /** Listens to the rendered layout; a renderer overrides what it needs. */
    public interface RenderListener {
    }
}
