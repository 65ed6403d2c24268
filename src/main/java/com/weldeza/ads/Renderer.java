/*
 * Plugs a rendering strategy into RenderChain: render is handed the chain as its callback, and
 * release frees the renderer. The attach, detach, shown and clicked hooks do nothing unless
 * overridden.
 */
package com.weldeza.ads;

/**
 * What renders an ad's express template (an end card's controller holds one). A render chain (its Callback) starts
 * each renderer in turn until one has rendered; render returns at once and the outcome arrives through the chain.
 */
public interface Renderer {
    boolean render(Callback callback);

    void release();

    default void onAttach() {
    }

    default void onDetach() {
    }

    /** The express ad controller's view was shown / clicked. */
    default void onShown() {
    }

    default void onClicked() {
    }

    /** The chain a renderer reports to (RenderChain). */
    interface Callback {
    }
}
