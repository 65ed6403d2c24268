package com.app.walk.core.util

import com.weldeza.ads.BaseRepository

/**
 * Repository of the luck wheel and monopoly screens; their requests are built in the view model.
 */
class MonopolyRepository : BaseRepository()
