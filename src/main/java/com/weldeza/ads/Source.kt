package com.weldeza.ads

/**
 * A media source of a playing period, told to the listeners (DispatchAction kind 9).
 */
interface Source
