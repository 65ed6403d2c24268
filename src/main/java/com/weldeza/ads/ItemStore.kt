/*
 * Declares one bulk hand-off; the items are untyped, so each implementation checks what it
 * receives.
 */
package com.weldeza.ads

/**
 * Takes a SortItem's items handed on in bulk (DispatchAction kind 4).
 */
interface ItemStore {
    fun handleAll(items: Iterable<*>)
}
