/*
 * Holds a single shared sentinel named RESUME_TOKEN, published as a static field.
 */
package com.weldeza.ads

object ResumeTokens {
    @JvmField
    val RESUME_TOKEN: Sentinel = Sentinel("RESUME_TOKEN")
}
