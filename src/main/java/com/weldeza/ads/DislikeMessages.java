/*
 * A holder of one constant, with a private constructor so no instance is ever made.
 */
package com.weldeza.ads;

/**
 * The texts of the ad's dislike control (DislikeClickListener).
 */
public final class DislikeMessages {
    /** Shown when the ad was already disliked. */
    public static final String dislikedTip = "You have already given feedback on this ad";

    private DislikeMessages() {
    }
}
