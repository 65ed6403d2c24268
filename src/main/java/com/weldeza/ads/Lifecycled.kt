/*
 * Combines Lifecycle and Observable2 and requires a Subscription to be exposed.
 */
package com.weldeza.ads

internal interface Lifecycled : Lifecycle, Observable2 {

	val subscription: Subscription

}
