/*
 * Steps through a fixed renderer list by position, so a failing renderer finds its successor by
 * its own index. The atomic rendered flag, shared by every callback, records that a result has
 * gone out.
 */
package com.weldeza.ads;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The renderers of one ad, in order: each that fails hands on to the next (ExpressRenderController), and the first
 * that renders tells the listener and finishes the chain.
 */
public class RenderChain implements Renderer.Callback {
    public final List<Renderer> renderers;
    public RenderResultListener listener;
    public final AtomicBoolean rendered = new AtomicBoolean(false);

    public RenderChain(List<Renderer> renderers, RenderResultListener listener) {
        this.renderers = renderers;
        this.listener = listener;
    }

    /** A result was delivered already. */
    public boolean isFinished() {
        return rendered.get();
    }

    public boolean hasNextRenderer(Renderer current) {
        int index = renderers.indexOf(current);
        // In a list of three, renderers at index 0 and 1 have a next; index 2, or a renderer
        // absent from the list (indexOf gives -1), has none.
        return index >= 0 && index < renderers.size() - 1;
    }

    /** Starts the renderer after the current one. */
    public void renderNext(Renderer current) {
        int index = renderers.indexOf(current);
        // Same bounds as hasNextRenderer, so the last renderer or an unknown one starts nothing
        // and reports nothing.
        if (index >= 0 && index < renderers.size() - 1) {
            renderers.get(index + 1).render(this);
        }
    }
}
