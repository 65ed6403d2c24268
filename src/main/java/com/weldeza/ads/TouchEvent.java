package com.weldeza.ads;

/**
 * The view side of a touch event listener (TouchEventListener): the ad view whose raw touches the listener receives.
 */
public interface TouchEvent extends AdPresenterView<TouchEventListener> {
}
