package com.weldeza.ads

internal val removedTask = Sentinel("REMOVED_TASK")
internal val closedEmpty = Sentinel("CLOSED_EMPTY")

// Converts milliseconds to nanoseconds, saturating at Long.MAX_VALUE
internal fun Long.toNanos(): Long {
    return when {
        // Zero and negative durations map to 0.
        this <= 0L -> 0L
        // Checked before multiplying, so the product never overflows Long.
        this >= Long.MAX_VALUE / 1_000_000L -> Long.MAX_VALUE
        else -> this * 1_000_000L
    }
}
