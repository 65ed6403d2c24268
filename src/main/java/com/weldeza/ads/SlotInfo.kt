package com.weldeza.ads

/**
 * Describes an ad slot (AdSlotProvider.slotInfo). Nothing is read from it by its users.
 */
interface SlotInfo
