/*
 * A callback that receives a UserInfoBean2 result and also acts as a JobParent.
 */
package com.weldeza.ads

interface ResultListener2 : JobParent {
    fun onResult(bean: UserInfoBean2)
}
