/*
 * All queue trace output goes to one java.util.logging logger named after this class.
 */
package com.app.walk.core.util

import java.util.logging.Logger

/**
 * Runs the work queues; holds the logger their fine-grained trace lines go to (Logger2.logFineTask).
 */
object WorkRunner {
    @JvmField
    val logger: Logger = Logger.getLogger(WorkRunner::class.java.name)
}
