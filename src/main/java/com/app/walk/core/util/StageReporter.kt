package com.app.walk.core.util

/**
 * The reporter of a task's unfinished stages, as the task tab reads it (StageRegistry.reporter): the SDK's
 * PendingStageReporter under the name the app's code gives it.
 */
typealias StageReporter = com.weldeza.ads.PendingStageReporter
