/*
 * Tracks a repository's OkHttp calls under a lock on the list so they can all be cancelled at
 * once; the three aliases all add through addRequest.
 */
package com.weldeza.ads

import okhttp3.Call

/**
 * Base of the view models' repositories: keeps the requests a repository has sent so that they can
 * be cancelled together when its screen goes away.
 */
open class BaseRepository {
    /** The requests sent so far; the view models add to it directly too. */
    val requests: MutableList<Call> = ArrayList()

    fun addRequest(call: Call) {
        synchronized(requests) {
            // Prunes calls that are both executed and cancelled before adding, so cancelled calls
            // do not pile up; finished, uncancelled calls stay.
            requests.removeAll { it.isExecuted() && it.isCanceled() }
            requests.add(call)
        }
    }

    /** Keeps a request that has been sent; the callers name this step in several ways. */
    fun execute(call: Call) = addRequest(call)

    fun launch(call: Call) = addRequest(call)

    fun addDisposable(call: Call) = addRequest(call)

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
