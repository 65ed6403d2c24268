/*
 * Routes the boxed next() through nextShort(); next is final, so subclasses supply values only
 * through nextShort, and hasNext stays theirs to implement.
 */
package com.weldeza.ads

/**
 * An iterator over the shorts of an array that hands them out unboxed: subclasses give nextShort(), and next()
 * returns the same value. kind tells which primitive array the subclass walks (ShortArrayIterator passes 1).
 */
abstract class ArrayIteratorBase(@JvmField val kind: Int) : Iterator<Short> {
    final override fun next(): Short = nextShort()

    abstract fun nextShort(): Short
}
