/*
 * A mutable, unsynchronized field that stays null until something assigns it.
 */
package com.app.walk.core.util

import com.google.gson.Gson

/**
 * The process-wide Gson used to parse responses; built on first use by RequestResponseListener.
 */
object GsonHolder {
    @JvmField
    var gson: Gson? = null
}
