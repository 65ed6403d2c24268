package com.weldeza.ads

/**
 * What an ad slot comes from; AdSlotProvider builds on it. Nothing is called on it directly.
 */
interface SlotSource
