package com.weldeza.ads

import okhttp3.Call

/**
 * Base of the view models' repositories: keeps the requests a repository has sent so that they can
 * be cancelled together when its screen goes away.
 */
open class BaseRepository {
    private val requests = ArrayList<Call>()

    fun addRequest(call: Call) {
        synchronized(requests) {
            requests.removeAll { it.isExecuted() && it.isCanceled() }
            requests.add(call)
        }
    }

    /** Cancels every request still running. */
    fun cancelRequests() {
        synchronized(requests) {
            for (call in requests) {
                call.cancel()
            }
            requests.clear()
        }
    }
}
