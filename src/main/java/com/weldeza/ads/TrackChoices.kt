package com.weldeza.ads

/**
 * The tracks chosen for playing, one per renderer (null where a renderer plays none); handed to the listeners with the
 * track groups (DispatchAction kind 6).
 */
class TrackChoices(@JvmField val choices: List<Any?>)
