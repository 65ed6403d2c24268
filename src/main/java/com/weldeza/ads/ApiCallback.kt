package com.weldeza.ads

import com.app.walk.core.util.ApiCallback as BaseApiCallback

/**
 * A callback without a declared data type: data arrives as Any? and the subclass casts it. The
 * type that the response is parsed into is that of the LiveData the subclass posts to (see
 * RequestBuilder2).
 */
abstract class ApiCallback : BaseApiCallback<Any?>()
