package com.weldeza.ads

/**
 * The player's state as taken at one moment, told to the listeners (DispatchAction kind 14).
 */
interface PlayerSnapshot
