/*
 * Overrides LetterAndContent's createRandom to return a new DefaultRandom each call.
 */
package com.weldeza.ads

import kotlin.random.Random

open class RandomProvider : LetterAndContent() {
    override fun createRandom(): Random {
        return DefaultRandom()
    }
}
