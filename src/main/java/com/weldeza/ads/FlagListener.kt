/*
 * Interceptor listener that sets the shared flag when it sees Dispatchers.markerRequest, compared
 * with ==, and always returns null from onIntercept.
 */
package com.weldeza.ads

import kotlin.jvm.internal.Ref.BooleanRef

class FlagListener(
    private val flag:BooleanRef
):Interceptors.Listener{

    override fun onFinish() {
    }

    override fun onIntercept(request: Request2, source: SourceProvider): Interceptors.Outcome? {
        if (request == Dispatchers.markerRequest) {
            flag.element = true
        }
        return null
    }
}
