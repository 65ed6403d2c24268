/*
 * Holds everything one dynamic template render needs, all fixed at construction. startRender makes
 * a new frame in the ad's context and hands it, with a size marked valid, to the listener straight
 * away, on the calling thread. The two destroy methods clear the rendered frame and, when it
 * matches, the express player reference. destroy() is the holder-wide teardown.
 */
package com.weldeza.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;

/**
 * Renders an ad's dynamic template (ExpressRenderController wraps one). The SDK's template engine is a renderer
 * that isn't rebuilt here: the template is rendered as a plain frame in the ad's context, which is handed to the
 * listener with its size. expressView is the rendered ad's player, if it plays a video (none here).
 */
public class DynamicRenderer extends AdViewHolder {
    public final Context context;
    public final ThemeStatusBroadcastReceiver themeReceiver;
    public final boolean enabled;
    public final DynamicTemplate template;
    public final AdContext adContext;
    public final ExpressOptions options;
    /**
     * Public and not set by the constructor; startRender reports to its own argument, not to this
     * field.
     */
    public RenderListener renderListener;
    public PlaybackListener expressView;
    public View renderedView;

    public DynamicRenderer(Context context, ThemeStatusBroadcastReceiver themeReceiver, boolean enabled,
            DynamicTemplate template, AdContext adContext, ExpressOptions options) {
        this.context = context;
        this.themeReceiver = themeReceiver;
        this.enabled = enabled;
        this.template = template;
        this.adContext = adContext;
        this.options = options;
    }

    /**
     * Every call replaces renderedView with a new frame, so only the last render is kept for
     * destroy to clear.
     */
    public void startRender(AdRenderer listener) {
        renderedView = new FrameLayout(context);
        RenderSize size = new RenderSize();
        // Always marked valid; nothing here checks that the frame was laid out.
        size.valid = true;
        size.width = renderedView.getWidth();
        size.height = renderedView.getHeight();
        listener.render(renderedView, size);
    }

    /**
     * The player reference is cleared only when the same instance is passed in. renderedView is
     * cleared every time.
     */
    public void destroy(PlaybackListener view) {
        if (view == expressView) {
            expressView = null;
        }
        renderedView = null;
    }

    /**
     * Passes its own expressView, so both references end up null.
     */
    @Override
    public void destroy() {
        destroy(expressView);
    }
}
