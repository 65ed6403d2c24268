/*
 * A mutable string map that allows null values and has no synchronization.
 */
package com.app.walk.core.util

/**
 * The settings the app starts the task SDK with (Logger2.initSdk); the SDK's modules read them by name.
 */
class SdkConfig {
    @JvmField
    val values: MutableMap<String, String?> = HashMap()
}
