/*
 * Base observer whose onComplete does nothing, so subclasses need not override it.
 */
package com.weldeza.ads

abstract class CompletableObserver<T> : BaseObserver<T>() {
    override fun onComplete() {
    }
}
