package com.weldeza.ads

/**
 * Text put together from a prefix, a value and a closing character (TagWrapper's "<value>").
 */
object TextHelper {
    fun wrap(prefix: String, value: String, end: Char): String = prefix + value + end
}
