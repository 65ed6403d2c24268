/*
 * Formats its value through TextHelper.wrap with '<' and '>' around it.
 */
package com.weldeza.ads

class TagWrapper(@JvmField val value: String) {

    override fun toString(): String = TextHelper.wrap(CharHelper.toText('<'), value, '>')
}
