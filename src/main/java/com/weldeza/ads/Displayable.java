package com.weldeza.ads;

/**
 * One of the types Playable extends; declares nothing itself: nothing implements Playable.
 */
public interface Displayable {
}
