package com.app.walk.core.util

/**
 * A named unit of work run on a WorkQueue.
 */
open class WorkTask(@JvmField val name: String)
