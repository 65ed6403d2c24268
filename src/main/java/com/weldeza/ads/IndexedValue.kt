/*
 * Immutable pairing of a value with its integer index, with data-class equality.
 */
package com.weldeza.ads

data class IndexedValue<out T>(val index: Int, val value: T) {

}
