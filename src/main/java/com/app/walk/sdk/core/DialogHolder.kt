/*
 * A Kotlin singleton whose companion holds the private instance and a dialogs map that @JvmField
 * exposes to Java as a static field.
 */
package com.app.walk.sdk.core

import android.app.Dialog

/**
 * The dialogs the task SDK's pages have asked for, by page key: DialogShowTask puts the dialog it
 * shows here, and the page's dismiss takes it out again.
 */
class DialogHolder private constructor() {

    companion object {
        private val instance = DialogHolder()

        /**
         * This is a plain, unsynchronized HashMap; DialogShowTask writes it on the main thread.
         */
        @JvmField
        val dialogs: MutableMap<String, Dialog> = HashMap()

        @JvmStatic
        fun getInstance(): DialogHolder = instance
    }
}
