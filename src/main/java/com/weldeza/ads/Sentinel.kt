/*
 * Prints as its symbol in angle brackets: Sentinel("NONE") gives <NONE>.
 */
package com.weldeza.ads

/**
 * A named marker object: compared by identity, its name only shows in toString().
 */
class Sentinel(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
