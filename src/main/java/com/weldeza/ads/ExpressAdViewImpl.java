/*
 * Builds an express ad's placeholder view on the main thread and hands it to the render listener.
 * destroy drops the listener and view, so a render still queued does nothing.
 */
package com.weldeza.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * An express ad's native view. Its render task (run off the main thread by ExpressAdController) builds the view on
 * the main thread and hands it, with its size, to the render listener. The SDK's native layout is a renderer that
 * isn't rebuilt here: the view is a plain frame.
 */
public class ExpressAdViewImpl extends AdViewHolder {
    public final Context context;
    public AdRenderer renderListener;
    public FrameLayout view;

    /**
     * Whatever thread runs this, render itself runs on the main thread, where views must be made.
     */
    public final Runnable renderTask = () -> MainHandlerHolder.mainHandler.post(this::render);

    public ExpressAdViewImpl(Context context) {
        this.context = context;
    }

    void render() {
        // Read once into a local, so a destroy between the check and the call cannot null it
        // partway.
        AdRenderer listener = renderListener;
        if (listener == null || timedOut) {
            return;
        }
        view = new FrameLayout(context);
        RenderSize size = new RenderSize();
        size.valid = true;
        size.width = view.getWidth();
        size.height = view.getHeight();
        listener.render(view, size);
    }

    @Override
    public void destroy() {
        renderListener = null;
        view = null;
    }
}
