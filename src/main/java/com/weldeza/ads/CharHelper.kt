/*
 * Converts one Char to a one-character String through toString.
 */
package com.weldeza.ads

/**
 * A single character as text.
 */
object CharHelper {
    fun toText(c: Char): String = c.toString()
}
