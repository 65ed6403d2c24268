/*
 * next() is final and delegates to nextBoolean(), so a subclass implements only nextBoolean() and
 * hasNext().
 */
package com.weldeza.ads

/**
 * An iterator over booleans that hands them out unboxed: subclasses give nextBoolean(), and next()
 * returns the same value.
 */
abstract class BooleanIteratorBase : Iterator<Boolean> {
    final override fun next(): Boolean = nextBoolean()

    abstract fun nextBoolean(): Boolean
}
