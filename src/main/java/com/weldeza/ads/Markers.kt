/*
 * Singleton holding the shared CLOSED_MARKER, one Sentinel created with the label "CLOSED".
 */
package com.weldeza.ads

object Markers {
        //表示已关闭状态的标记
        @JvmField
        val CLOSED_MARKER =
            Sentinel("CLOSED")
}
