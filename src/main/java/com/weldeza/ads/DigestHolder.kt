/*
 * Each read of instance calls MessageDigest.getInstance again, so every caller gets its own digest
 * and none is shared between threads.
 */
package com.weldeza.ads

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * The MD5 digest the request signatures are made with; null where MD5 is not available.
 */
object DigestHolder {
    val instance: MessageDigest?
        get() = try {
            MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            null
        }
}
