package com.weldeza.ads

/**
 * One slot of ArgumentHolder.slots, kept beside the value at the same index.
 */
interface Slot
