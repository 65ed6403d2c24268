package com.app.walk.common.util

/**
 * A repository that owns the app's cache folders (see CacheTask).
 */
open class CacheModel
