/*
 * Observes one splash result: a non-null user means success and null means failure. The tag picks
 * what follows each.
 */
package com.weldeza.ads

import androidx.lifecycle.Observer
import com.obvadex.login.bean.UserInfoBean
import com.obvadex.walk.SplashActivity
import com.weldeza.lucky.R

/**
 * The splash's login or refresh result; tag 0 is login, 1 is refresh. The callbacks post null
 * for a failure.
 */
class SplashObserver(private val splashActivity: SplashActivity, private val tag: Int) : Observer<UserInfoBean?> {

    override fun onChanged(value: UserInfoBean?) {
        if (value != null) {
            Logger2.log("splash result tag:$tag ok")
            // The refresh path started the loading view already; after a login it starts here.
            // Its completion opens the main screen.
            if (tag == 0) {
                splashActivity.dataBinding.loadView.loadSource()
            }
            return
        }
        Logger2.log("splash result tag:$tag failed")
        // A failed refresh falls back to a full login; a failed login only shows a toast and does
        // not call login again.
        if (tag == 1) {
            // The stored token was refused: it is dropped, so login() sends a fresh login.
            UserSession.tokenCache = ""
            // The ?. skips clearing the stored token when MmkvHolder.mmkv is null.
            MmkvHolder.mmkv?.removeValueForKey("dn_token")
            splashActivity.login()
        } else {
            // Every tag other than 1 lands here, unknown ones included.
            ToastHelper.show(splashActivity.getString(R.string.app_data_error_str))
        }
    }
}
