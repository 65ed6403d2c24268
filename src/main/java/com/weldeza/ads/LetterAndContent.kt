/*
 * Subclasses each decide which kotlin.random.Random instance createRandom returns.
 */
package com.weldeza.ads

import kotlin.random.Random

/**
 * Makes the Random the platform uses by default (RandomProvider gives a DefaultRandom).
 */
abstract class LetterAndContent {
    abstract fun createRandom(): Random
}
