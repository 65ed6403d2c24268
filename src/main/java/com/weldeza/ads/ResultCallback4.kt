/*
 * Single-method callback that receives a result of any type, possibly null.
 */
package com.weldeza.ads

interface ResultCallback4 {
    fun onResult(result: Any?)
}
