package com.weldeza.ads

/**
 * A request of a playing period, told to the listeners as started and then handled (DispatchAction kind 13).
 */
interface Requestable {
    val state: Int
}
