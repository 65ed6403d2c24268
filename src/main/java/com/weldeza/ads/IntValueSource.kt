/*
 * Declares a read-only int plus a reset hook; what reset restores is up to each implementation.
 */
package com.weldeza.ads

/**
 * Gives an int value that can be reset (IntHolder keeps a fixed one).
 */
interface IntValueSource {
    val value: Int

    fun reset()
}
