/*
 * Walks a ShortArray front to back, with hasNext and nextShort sharing the index cursor.
 */
package com.weldeza.ads

import java.util.NoSuchElementException

class ShortArrayIterator(array: ShortArray) :
    ArrayIteratorBase(1) {
    val array: ShortArray

    var index = 0
    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextShort(): Short {
        // Reading past the end throws, with the failing index as the message.
        if (index >= array.size) throw NoSuchElementException(index.toString())
        return array[index++]
    }

    init {
        this.array = array
    }
}
