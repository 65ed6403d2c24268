/*
 * Builds a JSON body holding the package name, user id, step count and level, sends it to the
 * queryReach endpoint, and delivers the result through the given LiveData via StepQueryCallback.
 * The user id comes from the in-memory session cache and is loaded from MMKV storage under
 * "dn_userId" when that cache is blank. The request's disposable is registered with the base
 * repository. The same LiveData is returned at once, before any result arrives.
 */
package com.weldeza.ads

import androidx.lifecycle.MutableLiveData

import com.obvadex.challenge.bean.ChallengeDataBean
import com.obvadex.utils.isBlank

import org.json.JSONObject

class StepQueryRepository : BaseRepository() {

    fun queryReach(
        level: Int,
        step: Int,
        mutableLiveData: MutableLiveData<ChallengeDataBean>
    ): MutableLiveData<ChallengeDataBean> {
        val jsonObj = JSONObject()
        jsonObj.put("package_name", DeviceInfo3.packageName)
        // Loads the stored user id when none is held in memory.
        if (isBlank(UserSession.userIdCache)) {
            var userId: String? = ""
            try {
                val mmkv = MmkvHolder.mmkv
                userId = mmkv!!.QmHjeejl("dn_userId", "")
            } catch (e: ClassCastException) {
                if (Logger2.isDebug) {
                    e.printStackTrace()
                }
            }
            UserSession.userIdCache = userId
        }
        jsonObj.put("user_id", UserSession.userIdCache)
        jsonObj.put("step", step)
        jsonObj.put("level", level)
        val body = jsonObj.toString()
        val request = RequestFactory.create(
            HttpClientHolder.DEFAULT,
            "https://api.stepcounter.example/twirp/earn.step.Step/queryReach"
        )
        request.jsonBody = body
        addDisposable(request.execute(StepQueryCallback(level, mutableLiveData)))
        return mutableLiveData
    }

    companion object {
        @JvmField
        var instance: StepQueryRepository? = null
    }
}
