/*
 * Builds a signed step-refresh request and returns LiveData that the request's callback fills
 * later. If the cached user id is blank, refreshStep first loads it from MMKV. The request carries
 * user_id, step, a timestamp in seconds and an MD5 hex sign, and its disposable is registered with
 * the base repository.
 */
package com.weldeza.ads

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.obvadex.utils.isBlank
import com.weldeza.module.bean.RunExchangeBean
import org.json.JSONObject

class StepRefreshRepository : BaseRepository() {
    fun refreshStep(i: Int): MutableLiveData<RunExchangeBean?> {
        // In seconds; the same value goes into ts and into the signed string, so the two must
        // match.
        val currentTimeMillis = System.currentTimeMillis() / 1000
        val data = MutableLiveData<RunExchangeBean?>()
        val jSONObject = JSONObject()
        if (isBlank(UserSession.userIdCache)) {
            UserSession.userIdCache = try {
                Storage.mmkv!!.decodeString("dn_userId", "")
            } catch (e: ClassCastException) {
                "".also {
                    if (Log2.debug) {
                        e.printStackTrace()
                    }
                }
            }
        }
        jSONObject.put("user_id", UserSession.userIdCache)
        jSONObject.put("step", i.toString())
        jSONObject.put("ts", currentTimeMillis.toString())
        // Example: step 5 at ts 1000 signs the string 5&1000& followed by the fixed suffix.
        val signSource = String.format("%s&%s&YOUR_SIGN_SALT", i, currentTimeMillis)
        var sign: String? = null
        // MD5 over the low byte of each char, written as lower-case hex
        if (DigestHolder.instance != null && !TextUtils.isEmpty(signSource)) {
            val chars = signSource.toCharArray()
            val bytes = ByteArray(chars.size)
            for (index in chars.indices) {
                bytes[index] = chars[index].code.toByte()
            }
            val md5Bytes = DigestHolder.instance!!.digest(bytes)
            val builder = StringBuilder()
            for (b in md5Bytes) {
                val value = b.toInt() and 0xff
                // Pads single-digit bytes, so 0x0a gives 0a and each byte yields two hex chars.
                if (value < 16) {
                    builder.append("0")
                }
                builder.append(Integer.toHexString(value))
            }
            sign = builder.toString()
        }
        // If DigestHolder.instance is null, sign stays null, and JSONObject.put with null removes
        // the key, so the body has no sign field.
        jSONObject.put("sign", sign)
        addDisposable(
                RequestFactory.newRequest(HttpMethod.GET, "https://api.stepreward.example/twirp/earn.step.Step/refreshStep")
                    .apply { jsonBody = jSONObject.toString() }
                    .execute(StepRefreshCallback(data))
        )
        return data
    }
}
