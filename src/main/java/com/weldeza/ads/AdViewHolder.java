/*
 * An abstract base with a public listener and a timedOut flag that is false until set; subclasses
 * define how destroy releases the view.
 */
package com.weldeza.ads;

/**
 * Holds an express ad's view while it is rendered: the listener it tells, whether its render timed out, and its
 * release. A render chain's listener is told which holder rendered the ad (RenderResultListener).
 */
public abstract class AdViewHolder {
    public AdListener listener;
    public boolean timedOut;

    public abstract void destroy();
}
