/*
 * Contract for objects that can be cancelled by calling dispose.
 */
package com.weldeza.ads

/**
 * 取消
 */
interface Disposable {

    fun dispose()
}
