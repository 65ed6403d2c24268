package com.app.walk.core.common

import com.app.walk.common.util.CacheModel

/**
 * Repository of the settings screen, which owns the app's cache (CacheModel).
 */
class MineSetRepository : CacheModel()
