/*
 * Holds one fixed Int for IntValueSource; reset leaves it unchanged.
 */
package com.weldeza.ads

class IntHolder(override val value: Int) : IntValueSource {
    override fun reset() {
    }
}
