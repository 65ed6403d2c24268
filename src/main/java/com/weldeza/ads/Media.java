package com.weldeza.ads;

/**
 * A declaration that a type can stand for, one of the types Playable extends; as such it may be substituted
 * (SubstitutableType's bound Marker4). Declares nothing itself: nothing implements Playable.
 */
public interface Media extends Marker4 {
}
