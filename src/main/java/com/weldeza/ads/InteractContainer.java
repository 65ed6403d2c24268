package com.weldeza.ads;

/**
 * A container of an interactive ad's view that a swipe can open (SwipeTouchListener2; the Pangle view container
 * InteractViewContainer is one).
 */
public interface InteractContainer {
}
