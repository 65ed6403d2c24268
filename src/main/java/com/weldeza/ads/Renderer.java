package com.weldeza.ads;

/**
 * What renders an ad's express template (an end card's controller holds one).
 */
public interface Renderer {
}
