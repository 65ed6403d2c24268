/*
 * Packs the two values into a Runnable so they can be posted and delivered later; the route
 * receives them in this order.
 */
package com.app.walk.core.lib

import com.obvadex.arouter.ARouteHelper

/**
 * Hands a daily sign-in result (signed in or not, and the coins) to the walk page's sign button
 * through its route.
 */
class SignInRunnable(private val signedIn: Boolean, private val coins: Int) : Runnable {
    override fun run() {
        ARouteHelper.build("/home/SignResultPage").invoke(signedIn, coins)
    }
}
