/*
 * Static helpers for the ad code: URL macro substitution, an AES-CBC text envelope, event and
 * error reporting, duration and dp conversion, and deep-link dispatch. replaceUrlMacros and
 * replaceUidAndTimestamp can finish by calling replacePlaceholders. encrypt relies on swapHalves
 * and decrypt undoes the same swap, so the two must keep the same layout. reportErrorAndNotify and
 * reportFailure both end in reportError. The only state kept across calls is the cached
 * multi-process flag in this object and the Application that dpToPx caches in UserSession.
 */
package com.weldeza.ads

import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.webkit.URLUtil
import android.webkit.WebView
import com.bytedance.sdk.openadsdk.b.e
import com.bytedance.sdk.openadsdk.core.w
import com.bytedance.sdk.openadsdk.utils.aLvQGE
import java.io.Closeable
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.Key
import java.security.SecureRandom
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject
import walk.xgjb.walksaturn.core.utils.log.LogImp
import walk.webview.walksaturn.utils.tracker.TrackManager

object AdInfoConverter {
    /**
     * Cached result of the shared-preference lookup; it is only meaningful once
     * multiProcessChecked is true.
     */
    @JvmField
    var multiProcessSupported = false
    @JvmField
    var multiProcessChecked = false

    /**
     * Reads the preference once and then serves the cached value, so a later change to the stored
     * flag is not seen by this object.
     */
    @JvmStatic
    fun isSupportMultiProcess(): Boolean {
        if (!multiProcessChecked) {
            multiProcessSupported = SharedPrefs.getBoolean("sp_multi_info", "is_support_multi_process", false)
            multiProcessChecked = true
        }
        return multiProcessSupported
    }

    /**
     * Characters at or below the space code point count as whitespace, so null, "" and "\t \n" are
     * all blank.
     */
    @JvmStatic
    fun isBlank(v: String?): Boolean {
        return v == null || v.trim { it <= ' ' } == ""
    }

    /**
     * The byte order follows the platform's native order, so the same value gives a different byte
     * layout on little- and big-endian hosts.
     */
    @JvmStatic
    fun longToBytes(x: Long): ByteArray {
        val buffer = ByteBuffer.allocate(8)
        buffer.order(ByteOrder.nativeOrder())
        buffer.putLong(x)
        return buffer.array()
    }

    /**
     * One random long and one timestamp are drawn per call, so repeated occurrences of the same
     * macro all receive the same value; empty or null input is returned unchanged.
     */
    @JvmStatic
    fun replacePlaceholders(url: String?): String? {
        var url = url
        if (!TextUtils.isEmpty(url)) {
            try {
                url = url!!.replace("[ss_random]", SecureRandom().nextLong().toString())
                url = url.replace("[ss_timestamp]", System.currentTimeMillis().toString())
                return url
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return url
    }

    /**
     * Null until SdkManager has a context provider registered; after that it comes from AdContext.
     */
    @JvmStatic
    val appContext: Context?
        get() = if (SdkManager.getInstance().contextProvider == null) null else AdContext.getContext()

    /**
     * Checked exceptions from close are swallowed, but RuntimeExceptions are rethrown so
     * programming errors still surface.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Each URL goes through a fixed sequence of macro replacements and the output keeps the input
     * order; a null list gives an empty list, while a null element fails the non-null assertion.
     */
    @JvmStatic
    fun replaceUrlMacros(urls: List<String?>?, enableJsonMacro: Boolean, adModel: AdModel?): List<String> {
        val uid = UserIdProvider.getUid(AdContext.getContext())
        if (urls == null) return ArrayList()
        val result: MutableList<String> = ArrayList()
        for (url in urls) {
            var formatUrl = url!!
            if (formatUrl.contains("") || formatUrl.contains("")) {
                val currentTimeMillis = System.currentTimeMillis()
                formatUrl = formatUrl.replace("", currentTimeMillis.toString())
                formatUrl = formatUrl.replace("", currentTimeMillis.toString())
            }
            // Both UID macro forms are left in place when no user id is available.
            if ((formatUrl.contains("{UID}") || formatUrl.contains("__UID__")) && !TextUtils.isEmpty(uid)) {
                formatUrl = formatUrl.replace("{UID}", uid!!).replace("__UID__", uid)
            }
            if (formatUrl.contains("") && adModel != null && !TextUtils.isEmpty(adModel.trackingValue)) {
                formatUrl = formatUrl.replace("", adModel.trackingValue!!)
            }
            // 2, 3 and 4 pass through, 5 and 15 both become 5, and any other type becomes -1; for
            // example cType 15 turns __CTYPE__ into "5".
            if (formatUrl.contains("__CTYPE__") && adModel != null) {
                var cType = -1
                when (adModel.cType) {
                    2 -> cType = 2
                    3 -> cType = 3
                    4 -> cType = 4
                    5, 15 -> cType = 5
                }
                formatUrl = formatUrl.replace("__CTYPE__", cType.toString())
            }
            if (formatUrl.contains("__GAID__")) {
                formatUrl = formatUrl.replace("__GAID__", GaidProvider.getInstance().getGaid())
            }
            if (formatUrl.contains("")) {
                formatUrl = formatUrl.replace("", 0.toString())
            }
            if (formatUrl.contains("")) {
                formatUrl = formatUrl.replace("", URLEncoder.encode(aLvQGE.QuUk88Ju()))
            }
            // Runs last, so the bracketed random and timestamp macros are filled after every other
            // substitution.
            if (enableJsonMacro) {
                formatUrl = replacePlaceholders(formatUrl)!!
            }
            result.add(formatUrl)
        }
        return result
    }

    /**
     * Performs only the timestamp, UID and optional placeholder steps of replaceUrlMacros, so it
     * needs no ad model.
     */
    @JvmStatic
    fun replaceUidAndTimestamp(urls: List<String?>?, enableJsonMacro: Boolean): List<String> {
        val uid = UserIdProvider.getUid(AdContext.getContext())
        if (urls == null) {
            return ArrayList()
        }
        val modifiedUrls: MutableList<String> = ArrayList()
        for (url in urls) {
            var formatUrl = url!!
            if (formatUrl.contains("") || formatUrl.contains("")) {
                val currentTimeMillis = System.currentTimeMillis()
                formatUrl = formatUrl.replace("", currentTimeMillis.toString())
                formatUrl = formatUrl.replace("", currentTimeMillis.toString())
            }
            if ((formatUrl.contains("{UID}") || formatUrl.contains("__UID__")) && !TextUtils.isEmpty(uid)) {
                formatUrl = formatUrl.replace("{UID}", uid!!).replace("__UID__", uid)
            }
            if (enableJsonMacro) {
                formatUrl = replacePlaceholders(formatUrl)!!
            }
            modifiedUrls.add(formatUrl)
        }
        return modifiedUrls
    }

    /**
     * Output is "3", then the 32 hex-character key before its halves are swapped, then the 16
     * hex-character IV, then Base64 ciphertext; empty or null input is returned unchanged.
     */
    @JvmStatic
    fun encrypt(content: String?): String? {
        if (TextUtils.isEmpty(content)) return content
        val sr = SecureRandom()
        var AESAppKey: String? = null
        var AESIV: String? = null
        var EncodedMessage: String? = null
        try {
            val md5 = ByteArray(16)
            sr.nextBytes(md5)
            // 16 random bytes become 32 hex characters, which used as ASCII bytes give a 32-byte
            // AES-256 key.
            AESAppKey = Md5Util.toHex(md5)
        } catch (e: Exception) {
        }
        var newKey = AESAppKey
        if (newKey == null || newKey.length != 32) {
            newKey = null
        }
        // The string written into the output is the unswapped one, while the cipher uses the
        // swapped halves; decrypt relies on this.
        val AESAppKeyReverse = swapHalves(newKey, 32)
        val ir = SecureRandom()
        try {
            val md5IV = ByteArray(8)
            ir.nextBytes(md5IV)
            // 8 random bytes become 16 hex characters, which as ASCII bytes match the 16-byte AES
            // block size the IV needs.
            AESIV = Md5Util.toHex(md5IV)
        } catch (e: Exception) {
        }
        var newIv = AESIV
        if (newIv == null || newIv.length != 16) {
            newIv = null
        }
        if (AESAppKeyReverse != null && newIv != null) {
            val aesKey: Key = SecretKeySpec(AESAppKeyReverse.toByteArray(), "AES")
            try {
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // Mode 1 is Cipher.ENCRYPT_MODE.
                cipher.init(1, aesKey, IvParameterSpec(newIv.toByteArray()))
                EncodedMessage = Base64.encodeToString(cipher.doFinal(content!!.toByteArray()), Base64.DEFAULT)
            } catch (t: Throwable) {
                t.message
            }
        }
        return "3" + newKey + newIv + EncodedMessage
    }

    /**
     * Copies storage into placementId and guard into message; each cast throws if the field holds
     * a non-null value of another type.
     */
    @JvmStatic
    fun convertModel(src: AdEvent?): AdError3? {
        if (src == null) {
            return null
        }
        val dst = AdError3()
        dst.placementId = src.storage as String?
        val intVal = src.lock as Int?
        dst.message = src.guard as String?
        return dst
    }

    /**
     * Returns null unless the string has exactly len characters; for example "abcd" with len 4
     * becomes "cdab".
     */
    @JvmStatic
    fun swapHalves(str: String?, len: Int): String? {
        var str = str
        if (str == null || str.length != len) {
            str = null
        } else {
            val half = len / 2
            str = str.substring(half, len) + str.substring(0, half)
        }
        return str
    }

    /**
     * A WebView with agent "UA" and openNewsNum 3 gives "UA open_news open_news_u_s/3"; a missing
     * WebView or empty agent gives "".
     */
    @JvmStatic
    fun buildUserAgent(webView: WebView?, openNewsNum: Int): String {
        if (webView == null) return ""
        val userAgent = webView.settings.userAgentString
        if (TextUtils.isEmpty(userAgent)) return ""
        val stringBuilder = StringBuilder(userAgent)
        stringBuilder.append(" open_news")
        stringBuilder.append(" open_news_u_s/" + openNewsNum)
        return stringBuilder.toString()
    }

    /**
     * Input shorter than 49 characters (1 + 32 + 16) is returned as is; the first character is
     * skipped without being checked, and null comes back when no ciphertext follows or decryption
     * throws.
     */
    @JvmStatic
    fun decrypt(content: String?): String? {
        var content = content
        if (TextUtils.isEmpty(content) || content!!.length < 49) {
            return content
        }
        val AESIV: String = content.substring(1, 33)
        // Swapping the stored halves reproduces the key encrypt actually used.
        val newKey: String? = swapHalves(AESIV, 32)
        val newIv: String? = content.substring(33, 49)
        if (newIv == null || newKey == null) return content
        content = content.substring(49)
        if (!TextUtils.isEmpty(content)) {
            try {
                val encrypted: ByteArray = Base64.decode(content, Base64.DEFAULT)
                val aesKey: Key = SecretKeySpec(newKey.toByteArray(), "AES")
                val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                // Mode 2 is Cipher.DECRYPT_MODE.
                cipher.init(2, aesKey, IvParameterSpec(newIv.toByteArray()))
                val decrypted: ByteArray = cipher.doFinal(encrypted)
                return String(decrypted)
            } catch (t: Throwable) {
                t.message
            }
        }
        return null
    }

    /**
     * Reports only for ads that are playable or have playable enabled; the event carries
     * error_code and error_reason in its extra map.
     */
    @JvmStatic
    fun reportPreloadFail(context: Context?, adModel: AdModel?, errorCode: Int, errorReason: String?) {
        if (adModel == null) return

        if (!AdUtils.isPlayable(adModel) && !AdUtils.isPlayableEnabled(adModel)) {
            return
        }

        val extra: MutableMap<String, Any?> = HashMap()
        extra["error_code"] = errorCode
        extra["error_reason"] = errorReason
        e.pUcRj1on(context, adModel, "playable_preload", "preload_fail", extra)
    }

    @JvmStatic
    fun reportError(errorCode: Int, errorMessage: String?, cid: String?) {
        val decoder = ErrorStrings.decoder
        val defaultPrefix = decoder.decode(byteArrayOf(), byteArrayOf())
        // A different prefix is chosen when a cid is supplied.
        val errorPrefix = if (cid != null) decoder.decode(byteArrayOf(), byteArrayOf()) else defaultPrefix

        val data = HashMap<String, Any?>()
        val errorCodeStr = "" + errorCode

        data[decoder.decode(byteArrayOf(), byteArrayOf())] = errorCodeStr
        data[decoder.decode(byteArrayOf(), byteArrayOf())] = errorMessage
        data[decoder.decode(byteArrayOf(), byteArrayOf())] = cid

        // Nothing is reported when buildMessage returns null.
        val reporter = CallbackMessages.buildMessage(errorPrefix, data)
        reporter?.let { ErrorReporter.report(null, it) }
    }

    @JvmStatic
    fun reportEventFields(eventPrefix: String?, eventName: String?, fieldKey: String?, fieldValue: String?) {
        val data = HashMap<String, Any?>()
        val decoder = ErrorStrings.decoder

        data[decoder.decode(byteArrayOf(), byteArrayOf())] = eventName
        data[decoder.decode(byteArrayOf(), byteArrayOf())] = fieldKey
        data[decoder.decode(byteArrayOf(), byteArrayOf())] = fieldValue

        val request = CallbackMessages.buildMessage(eventPrefix, data)
        request?.let { ErrorReporter.report(null, it) }
    }

    @JvmStatic
    val isContextReady: Boolean
        get() = SdkManager.getInstance().contextProvider != null

    /**
     * Despite its name this only trims: blank input becomes "", and only null gives null.
     */
    @JvmStatic
    fun trimToNull(str: String?): String? {
        return str?.trim { it <= ' ' }
    }

    /**
     * Works only for a non-empty, valid URL in param1; it writes a debug log line and then hands
     * the URL and the other two values to TrackManager.
     */
    @JvmStatic
    fun trackEvent(param1: String?, param2: String?, param3: String?, param4: TrackListener?) {
        if (!TextUtils.isEmpty(param1) && URLUtil.isValidUrl(param1)) {
            val builder = StringBuilder()
            val decoder = TrackStrings.decoder

            DecodeAppender.append(decoder, byteArrayOf(), byteArrayOf(), builder, param1)
            DecodeAppender.append(decoder, byteArrayOf(), byteArrayOf(), builder, param2)

            LogImp.logDebugMessage(DecodeFormatter.format(decoder, byteArrayOf(), byteArrayOf(), builder, param3), false)
            TrackManager.getInstance().track(param1, "", param2, param3, null)
        }
    }

    /**
     * For example, 3 seconds gives 3000; 500 microseconds gives 0 ms from a positive duration and
     * is rejected as too small; more than Int.MAX_VALUE ms (about 24.8 days) is rejected as too
     * large; zero is allowed.
     */
    @JvmStatic
    fun toMillisInt(argumentName: String?, duration: Long, unit: TimeUnit?): Int {
        require(duration >= 0L) { "$argumentName < 0" }
        Objects.requireNonNull(unit, "unit == null")
        val millis = unit!!.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "$argumentName too large." }
        require(!(millis == 0L && duration > 0L)) { "$argumentName too small." }
        return millis.toInt()
    }

    @JvmStatic
    fun checkArgument(expression: Boolean, errorMessage: String?) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    /**
     * A null object gives an empty JSONObject; otherwise "cypher" is 3 with encrypted text, or 0
     * with the plain JSON text when encryption yields an empty result or anything throws.
     */
    @JvmStatic
    fun encryptJson(json: JSONObject?): JSONObject {
        val entityJson = JSONObject()
        if (json == null) return entityJson
        try {
            val message = json.toString()
            val encryptedMessage = encrypt(message)
            return if (!TextUtils.isEmpty(encryptedMessage)) {
                entityJson.put("message", encryptedMessage)
                entityJson.put("cypher", 3)
                entityJson
            } else {
                entityJson.put("message", json.toString())
                entityJson.put("cypher", 0)
                entityJson
            }
        } catch (t: Throwable) {
            try {
                entityJson.put("message", json.toString())
                entityJson.put("cypher", 0)
            } catch (t2: Throwable) {
                t2.message
            }
            return entityJson
        }
    }

    /**
     * Only a non-empty, valid request URL is logged and tracked together with the request
     * parameters and the result.
     */
    @JvmStatic
    fun trackRequest(requestParams: AdConfig) {
        val message = TaskParamsFactory.create(requestParams).toString()
        val url = requestParams.getUrl()
        if (!TextUtils.isEmpty(url) && URLUtil.isValidUrl(url)) {
            val messageInfo = StringBuilder()
            val decoder = TrackStrings.decoder
            messageInfo.append(decoder.decode(byteArrayOf(), byteArrayOf()))
            messageInfo.append(url)
            DecodeAppender.append(decoder, byteArrayOf(), byteArrayOf(), messageInfo, message)
            LogImp.logDebugMessage(
                messageInfo.append(decoder.decode(byteArrayOf(), byteArrayOf())).append(requestParams.getResult()).toString(),
                false
            )
            TrackManager.getInstance()
                .track(url, null, TaskParamsFactory.create(requestParams).toString(), requestParams.getResult(), null)
        }
    }

    @JvmStatic
    fun reportEventMap(params1: String?, params2: Map<String?, Any?>?) {
        val request = CallbackMessages.buildMessage(params1, params2)
        if (request != null) {
            ErrorReporter.report(null, request)
        }
    }

    /**
     * Resolves the Application once through ActivityThread.currentApplication, falling back to
     * AppGlobals.getInitialApplication, and caches it; if neither lookup works, the non-null
     * assertion throws.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        if (UserSession.appInstance == null) {
            try {
                val clazz = Class.forName("android.app.ActivityThread")
                val currentApplication = clazz.getMethod("currentApplication").invoke(null) as Application
                UserSession.appInstance = currentApplication
            } catch (e: Exception) {
                e.printStackTrace()

                try {
                    val clazz2 = Class.forName("android.app.AppGlobals")
                    val currentApplication = clazz2.getMethod("getInitialApplication").invoke(null) as Application
                    UserSession.appInstance = currentApplication
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }

        // The result is truncated, so 3 dp at density 1.5 gives 4.5 and returns 4.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            UserSession.appInstance!!.resources.displayMetrics
        ).toInt()
    }

    /**
     * Returns the packet unchanged, then the timestamp, then a fixed constant, with both numbers
     * encoded by longToBytes.
     */
    @JvmStatic
    fun buildAudioChunks(audioPacket: ByteArray): List<ByteArray> {
        // Bytes 10 (low) and 11 (high) form an unsigned 16-bit sample count.
        val sampleCount = ((audioPacket[11].toInt() and 255) shl 8 or (audioPacket[10].toInt() and 255)).toLong()
        // Converts samples at 48 kHz to nanoseconds, so 960 samples give 20,000,000 ns (20 ms).
        val timestamp = 1000000000L * sampleCount / 48000L
        return arrayListOf(
            audioPacket,
            longToBytes(timestamp),
            longToBytes(80000000L)
        )
    }

    /**
     * The callback is notified before the error is reported.
     */
    @JvmStatic
    fun reportErrorAndNotify(errorCode: Int, errorMessage: String?, callback: InitCallback2?, cid: String?) {
        callback?.notifyError(cid)
        reportError(errorCode, errorMessage, cid)
    }

    @JvmStatic
    fun reportFailure(errorCode: Int, errorMessage: String?, callback: InitCallback2?) {
        callback?.notifyFailure()
        reportError(errorCode, errorMessage, null)
    }

    /**
     * The decoded text loses its first two characters.
     */
    @JvmStatic
    fun decodeConfigValue(): String {
        val encoded = EncodedStrings.decode("")
        val decoded = Base64.decode(encoded, Base64.DEFAULT)
        return String(decoded).substring(2)
    }

    @JvmStatic
    fun toMillisIntChecked(argumentName: String?, duration: Long, unit: TimeUnit?): Int {
        require(duration >= 0L) { "$argumentName < 0" }
        Objects.requireNonNull(unit, "unit == null")
        val millis = unit!!.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "$argumentName too large." }
        require(!(millis == 0L && duration > 0L)) { "$argumentName too small." }
        return millis.toInt()
    }

    @JvmStatic
    fun isNotBlank(s: String?): Boolean {
        return !isBlank(s)
    }

    /**
     * The handler is invoked only when the URI scheme equals the decoded value and the host is a
     * key in the ConcurrentHashMap held in w.vf972XGp.
     */
    @JvmStatic
    fun handleDeepLink(uri: Uri?, deepLinkHandler: w?) {
        if (deepLinkHandler == null) return

        var shouldHandle = false

        try {
            // A null uri fails the non-null assertion here; the catch turns that into no handling.
            if (EncodedStrings.decode("") == uri!!.scheme) {
                val host = uri.host
                if ((w.vf972XGp as ConcurrentHashMap<Any?, Any?>).containsKey(host)) {
                    shouldHandle = true
                }
            }
        } catch (ignored: Exception) {
        }

        if (shouldHandle) {
            try {
                deepLinkHandler.QmHjeejl(uri)
            } catch (e: Exception) {
                e.toString()
            }
        }
    }
}
