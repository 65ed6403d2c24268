/*
 * Holds four distinct TokenSymbol markers for selection states and one SequenceNumber instance.
 * Each is published as a static JVM field through @JvmField.
 */
package com.weldeza.ads

/**
 * Marker values describing the state of a selection.
 */
object SelectionState {
    @JvmField
    val NOT_SELECTED: Any = TokenSymbol("NOT_SELECTED")

    @JvmField
    val ALREADY_SELECTED: Any = TokenSymbol("ALREADY_SELECTED")

    @JvmField
    val UNDECIDED: Any = TokenSymbol("UNDECIDED")

    @JvmField
    val RESUMED: Any = TokenSymbol("RESUMED")

    @JvmField
    val SEQUENCE_NUMBER: SequenceNumber = SequenceNumber()
}
