/*
 * Mutable holder pairing an amount, starting at 0.0, with an optional label, starting null.
 */
package com.weldeza.ads

class ValueHolder {
    @JvmField
    var amount: Double = 0.0

    @JvmField
    var label: String? = null
}
