package com.weldeza.ads;

/**
 * The display state of an ad end card's view (EndcardController2's default state).
 */
public interface ViewState {
}
