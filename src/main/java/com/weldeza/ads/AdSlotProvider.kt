/*
 * Exposes an ad slot's description and an optional request configuration alongside SlotSource.
 */
package com.weldeza.ads

interface AdSlotProvider : SlotSource {
    val slotInfo: SlotInfo
    val requestConfig: RequestConfig?
}
