package com.weldeza.ads;

/**
 * An ad end card's views: EndcardController2 keeps a callback for each by its id.
 */
public class EndcardViews {

    /** What an end card's view reports to. */
    public interface ViewCallback {
    }
}
