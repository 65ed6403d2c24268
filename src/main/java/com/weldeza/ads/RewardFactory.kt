/*
 * Groups static helpers for an ad layer: generic-type reflection, cache file paths, SHA-1 and
 * Base64, JSON reading and deep merging, bid win and loss URL reporting, system property checks,
 * network checks and task reward lookup. Many methods catch their own exceptions and fall back to
 * null, an empty string, false or a partly built result. Shared state is limited to throwOnError,
 * read by rethrowIfDebug, and savedValue, written under the object's lock by setSavedValue.
 * Several helpers chain: the property checks all read through getSystemProperty, getImageCacheFile
 * builds on getCacheFile, buildAdInfoJson calls buildSettingJson, and mergeJsonObjects and
 * mergeJsonArrays recurse into each other.
 */
package com.weldeza.ads

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.ViewModel
import com.fyber.utils.FyberLogger
import java.io.File
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Formatter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import walk.xgjb.walksaturn.model.task.TaskReward

object RewardFactory {

    @JvmField
    var throwOnError = false
    @JvmField
    var savedValue: String? = null

    @JvmStatic
    fun rethrowIfDebug(e: RuntimeException) {
        if (throwOnError) throw e
    }

    @JvmStatic
    fun postToMainThread(runnable: Runnable) {
        val mainHandler = Handler(Looper.getMainLooper())
        // A new Handler is built for each call; the zero delay queues the runnable for a later
        // turn of the main loop, even when the caller is already on the main thread.
        mainHandler.postDelayed(runnable, 0L)
    }

    @JvmStatic
    fun resolveRawClass(type: Type, index: Int): Class<*> {
        return if (type is ParameterizedType) {
            // The index picks one type argument. For List<Map<K, V>> with index 0, the result is
            // Map. A type variable such as T extends Number resolves through its first bound to
            // Number.
            when (val arg = type.actualTypeArguments[index]) {
                is ParameterizedType -> arg.rawType as Class<*>
                is GenericArrayType -> arg.genericComponentType as Class<*>
                is TypeVariable<*> -> resolveRawClass(arg.bounds[0], 0)
                else -> arg as Class<*>
            }
        } else if (type is TypeVariable<*>) {
            resolveRawClass(type.bounds[0], 0)
        } else {
            type as Class<*>
        }
    }

    @JvmStatic
    fun nullToEmpty(s: String?): String {
        return s ?: ""
    }

    @JvmStatic
    fun getCacheFile(ctx: Context?, filename: String?, subPath: String?): File {
        // In multi-process mode the file name gets the helper's result and a dash as a prefix, so
        // separate processes get separate cache directories.
        val processSafe = AdHelper2.isSupportMultiProcess()
        var cacheDirPath: String? = ctx?.cacheDir?.path
        var nameToUse = filename
        if (processSafe) {
            nameToUse = "${com.bytedance.sdk.component.utils.Xw6rDY.MoCLuCHt(ctx)}-$filename"
        }
        // The directory path gets a trailing separator before the name is joined onto it.
        if (cacheDirPath != null && !cacheDirPath.endsWith(File.separator)) {
            cacheDirPath = MessageFormatter3.join(cacheDirPath, File.separator)
        }
        val fullDir = MessageFormatter3.join(cacheDirPath, nameToUse)
        val dirFile = File(fullDir)
        // The directory is created on demand. The returned File for subPath is not created, only
        // named.
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        return File(fullDir, subPath)
    }

    @JvmStatic
    fun sha1Hex(input: String): String {
        return try {
            val md = MessageDigest.getInstance("SHA1")
            val digest = md.digest(input.toByteArray())
            val fmt = Formatter()
            // %02x on a Byte formats negative values as unsigned, so each byte gives exactly two
            // hex digits and the digest gives 40 characters.
            for (b in digest) fmt.format("%02x", b)
            val res = fmt.toString()
            fmt.close()
            res
        } catch (e: NoSuchAlgorithmException) {
            // If SHA1 is missing, the call logs the error and returns the fixed marker "nosha1"
            // instead of a hash.
            FyberLogger.SHV6Fs4o("UrlBuilder", "SHA1 algorithm not available.", e)
            "nosha1"
        }
    }

    @JvmStatic
    fun isMapNotEmpty(map: Map<*, *>?): Boolean {
        return !(map == null || map.isEmpty())
    }

    @JvmStatic
    fun extractJsonValue(json: String?): String? {
        // Blank input, malformed JSON, or a present first key without the second key all give
        // null. getString throws JSONException for a missing key, and the catch below handles it.
        if (TextUtils.isEmpty(json)) return null
        return try {
            val jsonObject = JSONObject(json)
            val keyBytes = byteArrayOf(9, 18, 25, 18)
            val xorKey = byteArrayOf(109, 115)
            // The key that must be present is decoded at run time from two byte arrays.
            val decryptedKey = ConstantsHolder.decoder.xorDecode(keyBytes, xorKey)

            if (jsonObject.has(decryptedKey)) {
                val valKeyBytes = byteArrayOf(-1, -114, -17, -114)
                val xorKey2 = byteArrayOf(-101, -17)
                val decryptedValKey = ConstantsHolder.decoder.xorDecode(valKeyBytes, xorKey2)
                jsonObject.getString(decryptedValKey)
            } else {
                null
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun notifyBidLoss(fo: AdMaterial?, secondPrice: Double?, winSeatStr: String?, lossPriceStr: String?) {
        try {
            if (fo == null) return
            val ext = fo.extras ?: return
            // Reporting happens only when sdk_bidding_type reads as 2. A non-numeric value throws
            // from toInt, and the outer catch swallows it like every other failure here.
            val bidType = ext["sdk_bidding_type"]
            if (bidType?.toString()?.toInt() == 2) {
                val baseUrl = ext["lurl"] as String?
                if (!baseUrl.isNullOrEmpty()) {
                    // Each non-null argument fills its placeholder: secondPrice fills
                    // ${AUCTION_PRICE}, the third argument fills ${AUCTION_LOSS} and the fourth
                    // fills ${AUCTION_WINNER}. Placeholders whose argument is null stay in the URL
                    // as they are.
                    var finalUrl: String = baseUrl
                    if (secondPrice != null) {
                        finalUrl = finalUrl.replace("\${AUCTION_PRICE}", secondPrice.toString())
                    }
                    if (winSeatStr != null) {
                        finalUrl = finalUrl.replace("\${AUCTION_LOSS}", winSeatStr)
                    }
                    if (lossPriceStr != null) {
                        finalUrl = finalUrl.replace("\${AUCTION_WINNER}", lossPriceStr)
                    }
                    (AppContextHolder.getCore() as com.bytedance.sdk.openadsdk.core.o).b2h9WqKA(finalUrl)
                }
            }
        } catch (e: Throwable) {
        }
    }

    @JvmStatic
    @Synchronized
    fun setSavedValue(value: String) {
        // Re-setting the current value is a no-op. While RequestGuard is busy, the value goes to
        // AdRequestHelper.requestAd and is not stored.
        if (value == savedValue) return
        if (RequestGuard.isBusy()) {
            AdRequestHelper.requestAd(value)
        } else {
            savedValue = value
        }
    }

    @JvmStatic
    fun getImageCacheFile(path: String?, additional: Int): File {
        AdRequestManager.getManager(AppContextHolder.getContext())
        // With multi-process support this prefix comes after the process-specific dash in
        // getCacheFile.
        val prefix = if (AdHelper2.isSupportMultiProcess()) "openad_image_cache/" else "/openad_image_cache/"
        return getCacheFile(AppContextHolder.getContext(), prefix, path)
    }

    @JvmStatic
    fun notifyBidWin(fo: AdMaterial?, secondPrice: Double?) {
        try {
            if (fo == null) return
            val ext = fo.extras ?: return
            val bidType = ext["sdk_bidding_type"]
            if (bidType?.toString()?.toInt() == 2) {
                // Same gate as notifyBidLoss, but it reads nurl and only ${AUCTION_BID_TO_WIN} is
                // replaced.
                val baseUrl = ext["nurl"] as String?
                if (!baseUrl.isNullOrEmpty()) {
                    val finalUrl = if (secondPrice != null) {
                        baseUrl.replace("\${AUCTION_BID_TO_WIN}", secondPrice.toString())
                    } else {
                        baseUrl
                    }
                    (AppContextHolder.getCore() as com.bytedance.sdk.openadsdk.core.o).b2h9WqKA(finalUrl)
                }
            }
        } catch (e: Throwable) {
        }
    }

    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        // The Application is resolved once through hidden framework classes and cached in
        // UserSession. AppGlobals is tried only when ActivityThread fails.
        if (UserSession.appInstance == null) {
            try {
                val activityThreadClass = Class.forName("android.app.ActivityThread")
                val currentApplication = activityThreadClass.getMethod("currentApplication")
                UserSession.appInstance = currentApplication.invoke(null) as Application
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    val appGlobalsClass = Class.forName("android.app.AppGlobals")
                    UserSession.appInstance = appGlobalsClass.getMethod("getInitialApplication").invoke(null) as Application
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        val application = UserSession.appInstance
        // If neither lookup produced an Application, the network counts as unavailable.
        if (application == null) return false
        val connMgr = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connMgr.activeNetworkInfo
        return networkInfo != null && networkInfo.isAvailable
    }

    @JvmStatic
    fun base64Decode(input: String?): String {
        if (TextUtils.isEmpty(input)) return ""
        // Decoding uses the URL-safe alphabet without line breaks, matching base64Encode. Invalid
        // Base64 makes Base64.decode throw IllegalArgumentException, which is not caught here.
        val decoded = Base64.decode(input, Base64.URL_SAFE or Base64.NO_WRAP)
        return String(decoded)
    }

    @JvmStatic
    fun findTaskReward(taskInfo: RegistryItem?, stageName: String?): TaskReward? {
        // Returns null for a missing task, no stages or a blank stage name. It also returns null
        // when no stage's displayName matches.
        if (taskInfo == null || CollectionUtil.isEmpty(taskInfo.stages) || TextUtils.isEmpty(stageName)) {
            return null
        }
        var reward: TaskReward? = null
        for (stage in taskInfo.stages) {
            // Only the first stage with a matching name counts; the break stops the scan.
            if (stageName == stage.displayName) {
                val cash = stage.cash
                val coin = stage.coin
                // Amounts at or below 1e-5 count as zero. For example, cash 0.5 and coin 0 gives
                // TaskReward(0, 0.5, 0), coin only gives type 1, and both positive gives type 2.
                // Both under the threshold returns null at once.
                reward = if (cash < 1.0E-5f && coin < 1.0E-5f) {
                    return null
                } else if (cash > 1.0E-5f && coin > 1.0E-5f) {
                    TaskReward(2, cash, coin)
                } else if (cash > 1.0E-5f) {
                    TaskReward(0, cash, 0f)
                } else {
                    TaskReward(1, 0f, coin)
                }
                break
            }
        }
        return reward
    }

    @JvmStatic
    fun mergeJsonObjects(src: JSONObject?, dst: JSONObject?): JSONObject? {
        var result = JSONObject()
        // Nothing to merge when dst is null or empty, or when src is null, so src itself is
        // returned unchanged.
        if (dst == null || dst.length() <= 0 || src == null) return src
        try {
            val iterator = src.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                var srcVal = src.opt(key)
                var dstVal = dst.opt(key)
                // For conflicting keys, dst wins unless both values are objects or both are
                // arrays, which merge recursively. Example: src {"a":1,"b":{"x":1}} and dst
                // {"a":2,"b":{"y":3},"c":4} give {"a":2,"b":{"x":1,"y":3},"c":4}.
                when {
                    dstVal == null -> result.put(key, srcVal)
                    srcVal is JSONObject && dstVal is JSONObject ->
                        result.put(key, mergeJsonObjects(srcVal, dstVal))
                    srcVal is JSONArray && dstVal is JSONArray ->
                        result.put(key, mergeJsonArrays(srcVal, dstVal))
                    else -> result.put(key, dstVal)
                }
            }
            // A second pass adds keys that appear only in dst. A JSONException during either pass
            // returns what was merged so far.
            val keys2 = dst.keys()
            while (keys2.hasNext()) {
                val key = keys2.next()
                if (!src.has(key)) {
                    result.put(key, dst.opt(key))
                }
            }
        } catch (ignored: JSONException) {
        }
        return result
    }

    @JvmStatic
    fun mergeJsonArrays(src: JSONArray?, dst: JSONArray): JSONArray? {
        var result: JSONArray? = JSONArray()
        // An empty dst returns src as is. A null or empty src returns null even when dst has
        // elements.
        if (dst.length() <= 0) return src
        if (src != null && src.length() > 0) {
            try {
                // Merging is index by index over src's length only. dst.opt past its end gives
                // null, so src's value is kept, and dst elements beyond src's length are dropped.
                // Example: src [1,{"a":1}] and dst [5] give [5,{"a":1}].
                for (i in 0 until src.length()) {
                    val srcVal = src.opt(i)
                    val dstVal = dst.opt(i)
                    if (dstVal == null) {
                        result!!.put(i, srcVal)
                    } else if (srcVal is JSONObject && dstVal is JSONObject) {
                        result!!.put(i, mergeJsonObjects(srcVal, dstVal))
                    } else if (srcVal is JSONArray && dstVal is JSONArray) {
                        result!!.put(i, mergeJsonArrays(srcVal, dstVal))
                    } else {
                        result!!.put(i, dstVal)
                    }
                }
            } catch (ignored: JSONException) {
            }
        } else {
            result = null
        }
        return result
    }

    @JvmStatic
    fun saveTncConfig(context: Context?, processSafe: Int, configStr: String?, scenario: Int) {
        try {
            val map = LinkedHashMap<String, String?>()
            // Only processSafe 1 adds the entry under "tnc_config" plus the scenario, for example
            // "tnc_config3". Otherwise an empty map is passed on to the source.
            if (processSafe == 1) {
                val key = "tnc_config" + scenario.toString()
                map[key] = configStr
            }
            com.bytedance.sdk.component.e.d.b.hEIhrqqe("MultiProcessFileUtils", "saveData = $configStr")
            // The source is cast to MultiProcessConfigSource, so a source of another type throws,
            // and the catch below swallows it without saving.
            if (TncManager.getInstance().getSetting(scenario).source != null) {
                (TncManager.getInstance().getSetting(scenario).source as MultiProcessConfigSource).saveConfig(context, map)
            }
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun getTncConfig(context: Context?, processSafe: Int, scenario: Int): String {
        // The result stays an empty string unless processSafe is 1 and the scenario has a source.
        // The key read below matches the one saveTncConfig writes.
        var result = ""
        try {
            if (processSafe == 1) {
                result = if (TncManager.getInstance().getSetting(scenario).source != null) {
                    // Fails unless the source is the multi-process store
                    TncManager.getInstance().getSetting(scenario).source as MultiProcessConfigSource
                    SharedPrefs.getString("sp_multi_ttadnet_config", "tnc_config" + scenario.toString(), "")
                } else ""
            }
        } catch (ignored: Exception) {
        }
        return result
    }

    @JvmStatic
    fun isMiui6OrLater(): Boolean {
        var miuiVerName = ""
        // The version name is read only when isMiui says the property is set.
        if (isMiui()) {
            miuiVerName = getSystemProperty("ro.miui.ui.version.name", "")
        }
        if (miuiVerName.isEmpty()) return false
        try {
            // The first character is dropped and the rest parsed. "V12" gives 12 and true, "V5"
            // gives false, and a non-numeric rest returns false.
            val verCode = miuiVerName.substring(1).toInt()
            return verCode >= 6
        } catch (e: NumberFormatException) {
        }
        return false
    }

    @JvmStatic
    fun isFlyme(): Boolean {
        var flymeVersion = ""
        // The display id is read twice; only a value containing the substring flyme, in any case,
        // is kept.
        val buildDisplayId = getSystemProperty("ro.build.display.id", "")
        if (buildDisplayId.lowercase().contains("flyme")) {
            flymeVersion = getSystemProperty("ro.build.display.id", "")
        }
        if (flymeVersion.isEmpty()) return false
        try {
            // Reads a single digit as the major version: the tenth character when the id contains
            // "os", otherwise the seventh. Example: an id whose seventh character is '6' gives 6,
            // which is at least 4, so true.
            val majorVer = if (flymeVersion.lowercase().contains("os")) {
                flymeVersion.substring(9, 10).toInt()
            } else {
                flymeVersion.substring(6, 7).toInt()
            }
            return majorVer >= 4
        } catch (e: NumberFormatException) {
        }
        return false
    }

    @JvmStatic
    fun isEmui(): Boolean {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.version.emui", ""))
    }

    @JvmStatic
    fun getSystemProperty(key: String, defaultVal: String): String {
        try {
            // android.os.SystemProperties is reached through reflection. Any failure prints the
            // error and returns defaultVal.
            val clazz = Class.forName("android.os.SystemProperties")
            val getMethod = clazz.getMethod("get", String::class.java, String::class.java)
            return getMethod.invoke(clazz, key, defaultVal) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return defaultVal
    }

    @JvmStatic
    fun isEmotionUi3(): Boolean {
        // The property value is read again for each check. Empty input can match neither pattern,
        // so non-matching devices return false.
        val emuiVer = if (isEmui()) getSystemProperty("ro.build.version.emui", "") else ""
        if (emuiVer.contains("EmotionUI_3.0")) {
            return true
        }
        val emuiName = if (isEmui()) getSystemProperty("ro.build.version.emui", "") else ""
        return "EmotionUI 3" == emuiName || emuiName.contains("EmotionUI_3.1")
    }

    @JvmStatic
    fun isMiui(): Boolean {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name", ""))
    }

    /** Sets the span after removing spans of the same class with the same range and flags. */
    @JvmStatic
    fun setSpanUnique(spannableString: Spannable?, span: Any, start: Int, end: Int, flag: Int) {
        // getSpans returns every span of this class that overlaps the range, so the check keeps
        // only exact start, end and flag matches. A null spannable throws at the !!.
        for (o in spannableString!!.getSpans(start, end, span.javaClass)) {
            if (spannableString.getSpanStart(o) == start &&
                spannableString.getSpanEnd(o) == end &&
                spannableString.getSpanFlags(o) == flag) {
                spannableString.removeSpan(o)
            }
        }
        spannableString.setSpan(span, start, end, flag)
    }

    @JvmStatic
    fun buildAdInfoJson(mm: AdContext?, fo: AdMaterial?): String {
        // mm must be non-null; the !! throws otherwise. templateInfo is changed in place, since
        // the setting object is put into it.
        val templateInfo = mm!!.templateInfo
        val cid = mm.cid
        val downloadUrl = mm.downloadUrl
        val logExtra = mm.logExtra
        val showDislike = mm.showDislike
        val videoAdaptation = mm.videoAdaptation

        val result = JSONObject()
        try {
            templateInfo?.put("setting", buildSettingJson(logExtra, showDislike, videoAdaptation, fo))
            result.put("templateInfo", templateInfo)

            val adInfo = JSONObject()
            try {
                // Empty fields are left out of adInfo instead of being written as blank strings.
                if (!TextUtils.isEmpty(cid)) adInfo.put("cid", cid)
                if (!TextUtils.isEmpty(logExtra)) adInfo.put("log_extra", logExtra)
                if (!TextUtils.isEmpty(downloadUrl)) adInfo.put("download_url", downloadUrl)
            } catch (ignored: Exception) {
            }
            result.put("adInfo", adInfo)

            val appInfo = NewsReportBuilder(1).buildReportJson()
            result.put("appInfo", appInfo)
        } catch (ignored: Exception) {
        }
        return result.toString()
    }

    @JvmStatic
    fun buildSettingJson(logExtra: String?, showDislike: Boolean, videoAdaptation: Int, fo: AdMaterial?): JSONObject {
        val setting = JSONObject()
        // Without a global config the setting object stays empty.
        if (AppContextHolder.getConfig() != null) {
            try {
                // Skip time and skip display are looked up with the video type as a string, but
                // voice control is looked up with the value itself.
                val videoType = com.bytedance.sdk.openadsdk.utils.aLvQGE.UqKsSMjZ(fo)
                val skipTime = AppContextHolder.getConfig().getSkipTime(videoType.toString())
                val fvSkipShow = AppContextHolder.getConfig().isFvSkipShow(videoType.toString())
                setting.put("voice_control", AppContextHolder.getConfig().getVoiceControl(videoType))
                setting.put("rv_skip_time", skipTime)
                setting.put("fv_skip_show", fvSkipShow)
                setting.put("show_dislike", showDislike)
                setting.put("video_adaptation", videoAdaptation)
            } catch (ignored: Exception) {
            }
        }
        return setting
    }

    @JvmStatic
    fun createAdRenderer(context: Context, fo: AdMaterial?, container: String?): PlaybackControl {
        val iTemplateRender: PlaybackControl
        // The helper's check on the context decides between the two renderer types. Both receive
        // the same arguments.
        if (com.bytedance.sdk.openadsdk.utils.aLvQGE.WksLXwgp(context)) {
            iTemplateRender = PrimaryAdRenderer(context, fo, container)
        } else {
            iTemplateRender = DefaultAdRenderer(context, fo, container)
        }
        return iTemplateRender
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> resolveViewModelClass(obj: Any): Class<T>? {
        var clazz: Class<*>? = null
        var isViewModelFound = false
        val genericType = obj.javaClass.genericSuperclass
        // The superclass must be parameterized; otherwise the !! throws NullPointerException.
        val actualTypeArguments = (genericType as? ParameterizedType)!!.actualTypeArguments
        try {
            // The first type argument that is a ViewModel subclass wins. Example: a subclass of
            // Base<Binding, MyViewModel> yields MyViewModel. A non-Class argument met before it
            // raises ClassCastException, which ends the scan.
            for (type in actualTypeArguments) {
                clazz = type as Class<*>
                if (!ViewModel::class.java.isAssignableFrom(clazz)) continue
                isViewModelFound = true
                break
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
        if (!isViewModelFound) clazz = null
        // Returns null when no ViewModel argument was found, when the match is ViewModel itself,
        // or when it is abstract, because such classes cannot be instantiated directly.
        if (clazz == null || clazz == ViewModel::class.java) return null
        if (Modifier.isAbstract(clazz.modifiers)) return null
        return clazz as Class<T>
    }

    @JvmStatic
    fun base64Encode(input: String?): String {
        if (TextUtils.isEmpty(input)) return ""
        // Uses the URL-safe alphabet ('-' and '_') without line breaks, matching base64Decode.
        val encoded = Base64.encodeToString(input!!.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        return encoded
    }

    @JvmStatic
    fun isFiniteValue(value: Double): Boolean {
        // NaN and both infinities have exponent 1024, while zero and subnormal values give -1023,
        // so only finite values pass.
        val exponent = Math.getExponent(value)
        return exponent <= 1023
    }

    /** XORs every character with its index. */
    @JvmStatic
    fun xorWithIndex(s: String): String {
        val chars = s.toCharArray()
        for (i in chars.indices) {
            // XOR with the same index undoes itself, so applying this twice restores the input.
            // Example: "ab" becomes "ac", since 'b' (98) xor 1 is 99.
            chars[i] = (chars[i].code xor i).toChar()
        }
        return String(chars)
    }
}
