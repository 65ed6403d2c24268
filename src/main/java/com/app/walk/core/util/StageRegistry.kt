package com.app.walk.core.util

/**
 * Holds the task SDK's stage reporter. The task tab switches its reporting off when a page is paused
 * (reporter.active = false) and back on when it is shown again (Logger2.cancelTask).
 */
class StageRegistry private constructor() {

    /** The reporter of unfinished task stages; null until the SDK has made one. */
    @JvmField
    @Volatile
    var reporter: StageReporter? = null

    companion object {
        @Volatile
        private var instance: StageRegistry? = null

        @JvmStatic
        fun getInstance(): StageRegistry =
            instance ?: synchronized(StageRegistry::class.java) {
                instance ?: StageRegistry().also { instance = it }
            }
    }
}
