package com.app.walk.core.util

/**
 * A named queue of WorkTasks; its name shows in the runner's log lines.
 */
open class WorkQueue(@JvmField val name: String)
