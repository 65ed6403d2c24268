/*
 * Holds a coroutine context, two parallel arrays of size i named values and slots, and an index
 * starting at 0.
 */
package com.weldeza.ads

import kotlin.coroutines.CoroutineContext

class ArgumentHolder(@JvmField val context: CoroutineContext, i: Int) {

    @JvmField
    var index: Int = 0

    @JvmField
    val values: Array<Any?> = arrayOfNulls(i)

    @JvmField
    val slots: Array<Slot?> = arrayOfNulls(i)
}
