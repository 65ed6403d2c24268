/*
 * A kotlin.random.Random whose every bit comes from its own java.util.Random; Random's other
 * methods draw through nextBits.
 */
package com.weldeza.ads

import kotlin.random.Random

/**
 * A Random drawing its bits from a java.util.Random of its own.
 */
class DefaultRandom : Random() {
    private val source = java.util.Random()

    /** The upper bitCount bits of a random int (0 when bitCount is 0). */
    override fun nextBits(bitCount: Int): Int = source.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
