package com.weldeza.ads;

/**
 * Listens to a dynamic template's rendering (ExpressRenderController hands its own to the DynamicRenderer).
 */
public interface RenderListener {
}
