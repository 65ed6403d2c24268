/*
 * Yields the elements of a BooleanArray in order, with index counting how many have been consumed.
 */
package com.weldeza.ads

import java.util.NoSuchElementException

class BooleanArrayIterator(@JvmField val array: BooleanArray) : BooleanIteratorBase() {
    @JvmField
    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextBoolean(): Boolean {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so after a failed call index stays at array.size and hasNext
            // keeps returning false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
