package com.weldeza.ads

/**
 * An item made for a key (ItemCompare.create), ordered by ItemComparator.
 */
class SortItem(@JvmField val key: ItemKey) {
    /**
     * Takes the items handed on in bulk (DispatchAction kind 4).
     */
    lateinit var store: ItemStore

    /**
     * The counts of events dropped, per source and reason (DispatchAction kind 5 records them).
     */
    @JvmField
    val droppedEvents = DroppedEvents()
}
