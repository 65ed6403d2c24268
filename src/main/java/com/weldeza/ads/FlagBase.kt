package com.weldeza.ads

/**
 * Base of the holders that can be flagged (FlagHolder adds the isFlagged read).
 */
interface FlagBase
