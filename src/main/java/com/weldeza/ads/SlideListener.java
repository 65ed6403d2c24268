package com.weldeza.ads;

/**
 * Hears an upward swipe on an interactive ad (SwipeTouchListener); the ad's interaction container is one.
 */
public interface SlideListener {
}
