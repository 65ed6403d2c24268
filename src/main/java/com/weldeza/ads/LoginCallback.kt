/*
 * Posts a login reply to the given live data. A null user is posted as it is. A present user is
 * first saved, then posted, and then opens the login-success route.
 */
package com.weldeza.ads

import androidx.lifecycle.MutableLiveData
import com.obvadex.arouter.ARouteHelper
import com.obvadex.base.network.exception.ApiException
import com.obvadex.login.bean.UserInfoBean

class LoginCallback(val liveData: MutableLiveData<UserInfoBean>) : ApiCallback() {

    override fun onSuccess(data: Any?) {
        val userInfoBean = data as UserInfoBean?

        if (userInfoBean == null) {
            Log2.d("userInfoBean" + userInfoBean)
            liveData.postValue(userInfoBean)
        } else {
            UserManager2.saveUserInfo(userInfoBean)
            Log2.d(userInfoBean.toString())
            liveData.postValue(userInfoBean)
            ARouteHelper.build("/login/loginSuccess").invoke()
        }
    }

    override fun onError(e: ApiException) {
        Log2.d(e.code.toString() + " " + e.msg)
        // Errors post null, so observers see the same value as for an empty reply.
        liveData.postValue(null)
    }
}
