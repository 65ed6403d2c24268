/*
 * Forwards a fetched advertising id to the ad SDK and ignores failures.
 */
package com.weldeza.ads

import com.obvadex.oversea.ad.api.ObvaDexAdManagerHolder
import com.obvadex.oversea.gaid.GaidListener

/**
 * Receives the advertising id fetched at app start and hands it to the ad SDK. Runs on the
 * lookup's pool thread.
 */
class GaidCallback : GaidListener {

    override fun obtainSuccess(gaid: String?) {
        // Null and empty ids are both skipped, so the SDK is never handed a blank id; the check
        // also lets Kotlin treat gaid as non-null.
        if (!gaid.isNullOrEmpty()) {
            ObvaDexAdManagerHolder.setGAId(gaid)
        }
    }

    /** Without an id the ad SDK keeps the one it has (or none). */
    override fun obtainFail(message: String?) {
    }
}
