/*
 * Receives the holder that succeeded and its RenderSize, whose valid flag says whether the size
 * means anything.
 */
package com.weldeza.ads;

/**
 * Told when a renderer of a render chain has rendered the ad, with the view holder that rendered it and the size it rendered at.
 */
public interface RenderResultListener {
    void onRendered(AdViewHolder renderer, RenderSize size);
}
