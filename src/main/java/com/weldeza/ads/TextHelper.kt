/*
 * Joins text pieces and tracks the newest template version seen in this process, state shared by
 * all callers and guarded by the object's monitor.
 */
package com.weldeza.ads

/**
 * Text put together from a prefix, a value and a closing character (TagWrapper's "<value>").
 */
object TextHelper {
    fun wrap(prefix: String, value: String, end: Char): String = prefix + value + end

    private var latestTemplateVersion: String? = null

    /**
     * Whether a fetched template's version ("1.2.3") is newer than any seen before in this process; a newer one is
     * kept as the latest (PendingTaskQueue). Parts that are not numbers count as 0.
     */
    @JvmStatic
    @Synchronized
    fun isNewVersion(version: String): Boolean {
        val latest = latestTemplateVersion
        // An equal or older version is rejected and leaves the latest unchanged; with latest
        // "1.10", "1.9" compares 9 against 10 and returns false.
        if (latest != null && compareVersions(version, latest) <= 0) return false
        latestTemplateVersion = version
        return true
    }

    private fun compareVersions(a: String, b: String): Int {
        val left = a.split(".")
        val right = b.split(".")
        for (i in 0 until maxOf(left.size, right.size)) {
            // Missing parts count as 0, so "1.2" equals "1.2.0" and "1.a" equals "1.0".
            val diff = (left.getOrNull(i)?.toIntOrNull() ?: 0).compareTo(right.getOrNull(i)?.toIntOrNull() ?: 0)
            if (diff != 0) return diff
        }
        return 0
    }
}
