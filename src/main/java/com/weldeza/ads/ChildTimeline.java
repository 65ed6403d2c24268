/*
 * Pairs a child's timeline object with the uid that identifies it.
 */
package com.weldeza.ads;

/**
 * One child of a ConcatenatedTimeline: its timeline and the uid it is known by.
 */
public interface ChildTimeline {

    com.google.android.exoplayer2.ajBNyY getTimeline();

    Object getUid();
}
