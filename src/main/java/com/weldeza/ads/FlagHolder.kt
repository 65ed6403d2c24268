/*
 * Adds to FlagBase a flag telling whether this holder is marked.
 */
package com.weldeza.ads

/**
 * 判断holder是否被标记
 */
interface FlagHolder : FlagBase {

    val isFlagged: Boolean

}
