/*
 * An immutable request that names its endpoint only by requestCode; it is made through Builder,
 * whose requestCode starts at 0.
 */
package com.app.walk.lib.common

/**
 * One request to the task centre's backend; requestCode picks the endpoint (see ApiClient).
 */
class ApiRequest private constructor(@JvmField val requestCode: Int) {

    class Builder {
        @JvmField
        var requestCode: Int = 0

        fun build(): ApiRequest = ApiRequest(requestCode)
    }
}
