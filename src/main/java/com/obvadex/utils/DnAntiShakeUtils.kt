/*
 * Detects repeated calls per object within a time window, using one shared map of last accepted
 * times keyed by toString, so objects with equal strings share an entry.
 */
package com.obvadex.utils

// Keeps at most 50 entries; the eldest one is dropped beyond that
val lastClickTimes: MutableMap<String, Long> = object : LinkedHashMap<String, Long>() {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Long>?): Boolean {
        return size > 50
    }
}
/**
 * A repeat returns true without refreshing the stored time; with interval 1000, calls at 0, 600
 * and 1100 ms give false, true, false.
 */
fun Any.isRepeatWithin(interval: Int): Boolean {
    val lastTime = lastClickTimes[this.toString()]
    var isRepeat = false
    if (lastTime == null) {
        lastClickTimes[this.toString()] = System.currentTimeMillis()
    } else {
        val timeElapsed = System.currentTimeMillis() - lastTime
        isRepeat = timeElapsed <= interval
        if (!isRepeat) {
            lastClickTimes[this.toString()] = System.currentTimeMillis()
        }
    }
    return isRepeat
}

/**
 * 默认间隔时间 1000毫秒
 * @see isRepeatWithin
 */
fun Any.isRepeatClick() = this.isRepeatWithin(1000)
