/*
 * Holds a segment id and a volatile link to the next segment, which is null at the end of the
 * list.
 */
package com.app.walk.core.util

/**
 * One segment of a channel's linked list of cells, numbered from 0.
 */
open class ChainSegment(@JvmField val id: Long) {
    @Volatile
    @JvmField
    var next: ChainSegment? = null
}
