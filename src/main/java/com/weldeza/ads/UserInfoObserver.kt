/*
 * An API callback that feeds a user info request into LiveData. On success it logs the bean, saves
 * it through UserManager and posts it. On error it logs the code and message and posts null.
 */
package com.weldeza.ads

import androidx.lifecycle.MutableLiveData
import com.obvadex.base.network.exception.ApiException
import com.obvadex.common.manager.UserManager
import com.obvadex.login.bean.UserInfoBean

class UserInfoObserver(@JvmField val userLiveData: MutableLiveData<UserInfoBean>): ApiCallback() {
    override fun onSuccess(data: Any?) {
        // Null data casts to a null bean, which is still saved and posted.
        val bean = data as UserInfoBean?
        Log2.info(bean.toString())
        UserManager.saveUser(UserManager.instance, bean)
        userLiveData.postValue(bean)
    }

    override fun onError(e: ApiException) {
        Log2.info(e.code.toString() + " " + e.msg)
        userLiveData.postValue(null)
    }

}
