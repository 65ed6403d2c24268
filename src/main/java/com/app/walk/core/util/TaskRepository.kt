package com.app.walk.core.util

import com.weldeza.ads.BaseRepository

/**
 * Repository of the task centre's tabs; the pages make their own requests through the task SDK, so
 * it only keeps the tab's requests. type is the kind of tab it was made for.
 */
class TaskRepository(val type: Int) : BaseRepository()
