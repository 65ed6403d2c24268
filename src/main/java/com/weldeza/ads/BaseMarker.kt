package com.weldeza.ads

/**
 * A marker type: declares no members; ExtendedMarker builds on it.
 */
interface BaseMarker
