/*
 * Implementers supply getResponse, which returns the JsonProvider for what they carry.
 */
package com.weldeza.ads

/**
 * A media source of a playing period, told to the listeners (DispatchAction kind 9); as the ad SDK's log source
 * (EventUploader) it gives the event it carries.
 */
interface Source {
    fun getResponse(): JsonProvider
}
