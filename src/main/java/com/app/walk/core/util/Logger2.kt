/*
 * Collects static helpers for collections, characters, logging, ad and reward-task dispatch,
 * store-link intents, coroutine channels and coroutine start-up, and walks over Kotlin type
 * descriptors. Most ad helpers work the same way: they check that a key is in BTModuleManager's
 * registry container, fetch a ModuleHandle and call getLoader, then find a controller for the ad
 * type in the listener singleton's handler map. The logging helpers all read LogImp.enabled and
 * LogImp.level, which setLogLevel writes, so that call decides which gated messages come out.
 * openGooglePlay relies on parseIntentUri and logError, and withOriginOf relies on enhancementOf
 * and withOrigin.
 */
package com.app.walk.core.util

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.ads.TaskReportHelper
import com.weldeza.ads.InitCallback
import app.bridge.PluginRegistry
import com.app.walk.core.common.ListUtils
import com.sdk.walk.core.common.ModuleHandle
import com.weldeza.ads.AdController
import com.weldeza.ads.AdControllerImpl as MediationAdController
import com.weldeza.ads.AdLoadCallback as ResponseCallback
import com.weldeza.ads.AdManager
import com.weldeza.ads.ApiRequest
import com.weldeza.ads.DailyIncreaseParamsBuilder as IncreaseRequest
import com.weldeza.ads.DailyRewardParamsBuilder as RewardRequest
import com.weldeza.ads.InviteStyleParamsBuilder as AffiliateParamsBuilder
import com.weldeza.ads.LoadCallback2
import com.weldeza.ads.MessageFormatter2
import com.weldeza.ads.AdjoeInitListener
import com.weldeza.ads.ApiRequests
import com.weldeza.ads.Defaults
import com.weldeza.ads.ItemKey
import com.weldeza.ads.JsonPoster
import com.weldeza.ads.KotlinTypeBase
import com.weldeza.ads.KotlinTypeMarker
import com.weldeza.ads.Markers
import com.weldeza.ads.ObserverMarker
import com.weldeza.ads.Payload
import com.weldeza.ads.RequestParams
import com.weldeza.ads.RewardTask as RewardResponseHandler
import com.weldeza.ads.TaskReporter as IncreaseResponseHandler
import com.weldeza.ads.ResultCallback3
import com.weldeza.ads.ScopeDelegate
import com.weldeza.ads.FlexibleKotlinType
import com.weldeza.ads.UnwrappedType
import com.weldeza.ads.TaskRegistry
import com.google.firebase.FirebaseApp
import com.openmediation.sdk.banner.AdSize
import com.openmediation.sdk.banner.BannerAd
import kotlinx.coroutines.channels.BufferOverflow
import walk.xgjb.walksaturn.app.BTApp
import walk.analytics.walksaturn.core.utils.SDKTraceEventUtil
import walk.xgjb.walksaturn.core.utils.log.LogImp
import walk.xgjb.walksaturn.sdk.BTModuleManager
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.jvm.internal.impl.builtins.OsChhs
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt

object Logger2 {
    /**
     * Size 0 returns the shared empty list and size 1 returns a fresh one-element list. For two or
     * more it trims the ArrayList's spare capacity in place and returns that same object, so later
     * changes to the argument show up in the result.
     */
    @JvmStatic
    fun <T> toCompactList(mutableList: ArrayList<T>): List<T> {
        var list: List<T>
        val size = mutableList.size
        if (size != 0) {
            if (size != 1) {
                mutableList.trimToSize()
                list = mutableList
            } else {
                list = listOf(mutableList.first())
            }
        } else {
            list = emptyList()
        }
        return list
    }

    /**
     * Does anything only when a reporter exists and its active flag is false, so repeated calls do
     * nothing until something else clears active. It clears running and sets active before
     * reportPendingStages runs, and it sets firstRun back to true only when keepRecord is false.
     */
    @JvmStatic
    fun cancelTask(keepRecord: Boolean) {
        val reporter = StageRegistry.getInstance().reporter
        if (reporter != null && !reporter.active.get()) {
            reporter.running.set(false)
            reporter.active.set(true)
            reporter.reportPendingStages()
            if (!keepRecord) {
                reporter.firstRun.set(true)
            }
        }
    }

    /**
     * Equal chars match at once, and without ignoreCase nothing else does.
     */
    @JvmStatic
    fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
        if (first == second) {
            return true
        }
        if (!ignoreCase) {
            return false
        }
        // The check compares upper-case forms first, then the lower case of those upper-case
        // forms, which catches letters whose upper-case mappings differ but whose lower-case
        // mappings agree. For example, 'a' and 'A' both map to 'A' and match on the first test.
        val upperCase = Character.toUpperCase(first)
        val upperCase2 = Character.toUpperCase(second)
        return if (upperCase != upperCase2) {
            Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2)
        } else {
            true
        }
    }

    /**
     * Accepts 2 through 36 inclusive, the radix range Java's Character digit methods support. A
     * radix of 1 or 37 throws IllegalArgumentException, and the message names the range.
     */
    @JvmStatic
    fun requireValidRadix(radix: Int): Int {
        return if (2 <= radix && radix < 37) {
            radix
        } else {
            throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
        }
    }

    /**
     * Reads the string at index from the table and hands it to StageInfoValue.fromString. Nothing
     * here handles a bad index.
     */
    @JvmStatic
    fun readName(table: StringTable, index: Int): StageInfoValue {
        return StageInfoValue.fromString(table.getString(index))
    }

    /**
     * Checks run in this order: a non-null transform always wins. Otherwise null and CharSequence
     * values go straight to append, where StringBuilder renders null as the text null. A Char uses
     * the char overload, so it is not boxed into a string, and anything else is appended through
     * toString.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun <T> appendTo(appendable: Appendable, element: T, transform: Func1<in T, out CharSequence>?) {
        if (transform != null) {
            appendable.append(transform.invoke(element))
        } else if (element == null || element is CharSequence) {
            appendable.append(element as CharSequence?)
        } else if (element is Char) {
            appendable.append(element)
        } else {
            appendable.append(element.toString())
        }
    }

    /**
     * Returns false when the first key is missing from the registry container. Otherwise it
     * fetches the ModuleHandle under the second key and calls getLoader. It then maps adType to a
     * handler key with AdController.getHandler and returns that controller's onLoad result, or
     * false when no controller is registered for the key.
     */
    @JvmStatic
    fun dispatchEvent(adType: Int, placementId: String?): Boolean {
        val manager = BTModuleManager.getInstance()
        val decoded = String(
            ByteArray(0).apply {
                val key = byteArrayOf(-22, 74)
                for (i in 0 until 10) {
                    this[i] = (this[i].toInt() xor key[i % key.size].toInt()).toByte()
                }
            }
        )

        if (!(manager.registry.container as Map<*, *>).containsKey(decoded)) {
            return false
        }

        val manager2 = BTModuleManager.getInstance()
        val decoded2 = String(
            ByteArray(0).apply {
                val key = byteArrayOf(-9, -43)
                for (i in 0 until 10) {
                    this[i] = (this[i].toInt() xor key[i % key.size].toInt()).toByte()
                }
            }
        )

        ((manager2.registry.container as Map<*, *>)[decoded2] as ModuleHandle).getLoader()
        val yx = AdjoeInitListener.getInstance()
        val handlerType = AdController.getHandler(adType)
        // Reads the handler map while holding yx.target, the same lock loadBanner takes for this
        // map.
        val controller = synchronized(yx.target) {
            (yx.extra as Map<*, *>)[handlerType] as AdController?
        }
        return controller?.onLoad(adType, placementId) ?: false
    }

    /**
     * Counts both Java whitespace and Unicode space separators, so a no-break space (U+00A0),
     * which isWhitespace rejects, still counts here.
     */
    @JvmStatic
    fun isWhitespaceChar(ch: Char): Boolean {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch)
    }

    /**
     * Adds a TaskParentContext with a null parent only when the context has no TaskParent element,
     * so every scope built here carries one. An existing element is kept unchanged.
     */
    @JvmStatic
    fun newScope(context: CoroutineContext): TaskScope {
        val combined = if (context[TaskParent.Key.key] == null) {
            context + TaskParentContext(null)
        } else {
            context
        }
        return TaskContextScope(combined)
    }

    /**
     * Logs at FINE through WorkRunner's logger: the queue name, the formatted detail, then the
     * task name.
     */
    @JvmStatic
    fun logFineTask(task: WorkTask, queue: WorkQueue, detail: String?) {
        val queueName = queue.name
        val message = String.format("", detail)
        WorkRunner.logger.fine("$queueName $message: ${task.name}")
    }

    /**
     * Uses the same registry check as dispatchEvent, but finds the controller through
     * yx.getHandler instead of a locked map read. It calls onProgress only when a controller
     * exists, and a missing first key makes the call do nothing.
     */
    @JvmStatic
    fun notifyListener(i: Int, listener: AdListener?) {
        val manager = BTModuleManager.getInstance()
        val moduleName1 = String(
            ByteArray(0).apply {
                val key = byteArrayOf(109, 124)
                for (idx in 0 until 10) {
                    this[idx] = (this[idx].toInt() xor key[idx % key.size].toInt()).toByte()
                }
            }
        )
        if ((manager.registry.container as Map<*, *>).containsKey(moduleName1)) {
            val manager2 = BTModuleManager.getInstance()
            val moduleName2 = String(
                ByteArray(0).apply {
                    val key = byteArrayOf(71, -61)
                    for (idx in 0 until 10) {
                        this[idx] = (this[idx].toInt() xor key[idx % key.size].toInt()).toByte()
                    }
                }
            )
            ((manager2.registry.container as Map<*, *>)[moduleName2] as ModuleHandle).getLoader()
            val yx = AdjoeInitListener.getInstance()
            val controller = yx.getHandler(AdController.getHandler(i))
            controller?.onProgress(listener)
        }
    }

    /**
     * Returns the enhancement only for EnhancedType values and null for every other type.
     * withOriginOf relies on that null, which makes withOrigin leave its type unchanged apart from
     * unwrapping.
     */
    @JvmStatic
    fun enhancementOf(type: KotlinTypeBase): KotlinTypeBase? {
        var enhancement: KotlinTypeBase? = null
        if (type is EnhancedType) {
            enhancement = type.getEnhancement()
        }
        return enhancement
    }

    @JvmStatic
    fun logError(tag: String?, e: Throwable?) {
        // Passes when logging is enabled, or when the level is at least 3. The debug and info
        // helpers use a threshold of 2 instead.
        if (!LogImp.enabled.get()) {
            if (LogImp.level.get() < 3) {
                return
            }
        }

        // tag must not be null, because the !! throws NullPointerException before anything is
        // sent.
        val length = tag!!.length.toLong()
        val maxChunk = 4000L

        // A 9,000-char tag is walked as 0–4000, 4000–8000 and 8000–9000. The loop stops once index
        // reaches 12,000, which is past the length.
        if (length > maxChunk) {
            var index = 0L
            var endIndex = maxChunk

            while (index < length) {
                // The chunks are computed but not used.
                if (endIndex < length) {
                    tag.substring(index.toInt(), endIndex.toInt())
                } else {
                    tag.substring(index.toInt(), length.toInt())
                }
                index = endIndex
                endIndex += maxChunk
            }
        }

        // The whole tag and the throwable go to the remote report whatever their length.
        LogImp.reportRemoteWithError(tag, e)
    }

    /**
     * Null elements are skipped silently, and the collection decides what happens to duplicates.
     */
    @JvmStatic
    fun <T> addIfNotNull(collection: MutableCollection<T>, t: T?) {
        if (t != null) {
            collection.add(t)
        }
    }

    /**
     * Pairs the qualified class name at index with the value dispatchClick returns for the same
     * index to build the ClassRef.
     */
    @JvmStatic
    fun readClassId(table: StringTable, index: Int): ClassRef {
        return ClassRef.create(table.getQualifiedClassName(index), table.dispatchClick(index))
    }

    @JvmStatic
    fun logInfo(s: String?) {
        // Uses the same gate as logDebug: logging enabled, or level at least 2. The message goes
        // under LogImp.prefix with no per-call tag.
        if (LogImp.enabled.get() || LogImp.level.get() >= 2) {
            LogImp.logInfo(LogImp.prefix, s, false)
        }
    }

    /**
     * Sizes a HashMap so that i entries fit under the default 0.75 load factor. Below 3 it returns
     * 3, and otherwise i + i/3 + 1. For example, 9 gives 9 + 3 + 1 = 13, and 13 × 0.75 = 9.75,
     * which holds 9 entries without resizing.
     */
    @JvmStatic
    fun calcHashCapacity(i: Int): Int =
        if (i >= 3) i + (i / 3) + 1 else 3

    @JvmStatic
    fun <K, V> newHashMapWithCapacity(i: Int): HashMap<K, V> =
        HashMap(calcHashCapacity(i))

    @JvmStatic
    fun formatCount(value: Long): String {

        // Rounds to whole thousands, millions or billions, half away from zero, by adding or
        // subtracting half the unit before integer division. For example, 1,499 gives (1,499 +
        // 500) / 1,000 = 1, and −1,500 gives −2,000 / 1,000 = −2. The cut-offs sit at 999,500 and
        // 999,500,000 so that 999,500 moves to millions as (999,500 + 500,000) / 1,000,000 = 1,
        // instead of showing 1,000 thousands. Zero gives −500 / 1,000 = 0, because Long division
        // truncates toward zero.
        val result = if (value <= -999_500_000L) {
            ((value - 500_000_000L) / 1_000_000_000L).toString()
        } else if (value <= -999_500L) {
            ((value - 500_000L) / 1_000_000L).toString()
        } else if (value <= 0L) {
            ((value - 500L) / 1_000L).toString()
        } else if (value < 999_500L) {
            ((value + 500L) / 1_000L).toString()
        } else if (value < 999_500_000L) {
            ((value + 500_000L) / 1_000_000L).toString()
        } else {
            ((value + 500_000_000L) / 1_000_000_000L).toString()
        }

        return String.format("", result)
    }

    /**
     * Returns true only when an activity is actually started. URLs without the prefix go to a
     * single intent restricted to one package. Prefixed URLs are parsed as intent URIs, with a
     * second, rebuilt intent tried when no app handles the first.
     */
    @JvmStatic
    fun openGooglePlay(ctx: Context?, url: String?): Boolean {
        // A null context, a null URL or an empty URL skips to the warning at the end and returns
        // false.
        if (ctx != null && url != null && !TextUtils.isEmpty(url)) {
            try {
                val uri = Uri.parse(url)
                val decoder = Config.decoder
                // Links without the prefix are opened directly.
                if (!url.startsWith(decoder.xorDecode(ByteArray(0), byteArrayOf(24, 75)))) {
                    val intent = Intent(decoder.xorDecode(ByteArray(0), ByteArray(0)))
                    intent.data = uri
                    // FLAG_ACTIVITY_NEW_TASK is needed because ctx may be an application context,
                    // and starting an activity from a non-activity context requires it.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.setPackage(decoder.xorDecode(ByteArray(0), ByteArray(0)))
                    // Checking resolveActivity first avoids the ActivityNotFoundException that
                    // startActivity throws when no app matches. Instead the method logs a warning
                    // and returns false.
                    if (intent.resolveActivity(ctx.packageManager) != null) {
                        ctx.startActivity(intent)
                        return true
                    }
                    LogImp.logWarn("GpUtil", decoder.xorDecode(ByteArray(0), ByteArray(0)), false)
                    return false
                }
            } catch (e: Exception) {
                // Any failure in the direct branch, including a parse error, returns false after a
                // warning. The intent-URI path is not tried.
                LogImp.logWarn("GpUtil", e.message, false)
                return false
            }

            // Only URLs that start with the prefix reach this point.
            var intent: Intent? = null
            try {
                try {
                    intent = parseIntentUri(url)
                    // parseIntentUri returns null on any parse error, and that ends the attempt
                    // here.
                    if (intent == null) {
                        return false
                    }
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    ctx.startActivity(intent)
                    return true
                } catch (e: ActivityNotFoundException) {
                    logError("GpUtil", e)
                    // Without extras there is nothing to build the second URL from, so the method
                    // falls through to return false.
                    if (intent != null && intent.extras != null) {
                        val extras = intent.extras!!
                        val decoder = Config.decoder
                        val fallbackUrl = extras.getString(decoder.xorDecode(ByteArray(0), byteArrayOf(-95, -2)))
                        val buildUrl = decoder.xorDecode(ByteArray(0), ByteArray(0)) +
                                intent.getPackage() +
                                decoder.xorDecode(ByteArray(0), ByteArray(0)) +
                                fallbackUrl

                        val intentGP = Intent(decoder.xorDecode(ByteArray(0), ByteArray(0)))
                        intentGP.data = Uri.parse(buildUrl)
                        intentGP.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intentGP.setPackage(decoder.xorDecode(ByteArray(0), ByteArray(0)))

                        if (intentGP.resolveActivity(ctx.packageManager) != null) {
                            ctx.startActivity(intentGP)
                            return true
                        }
                        LogImp.logWarn("GpUtil", decoder.xorDecode(ByteArray(0), ByteArray(0)), false)
                        return false
                    }
                    return false
                }
            } catch (e: Exception) {
                // Any other exception from parsing, starting or the fallback, apart from
                // ActivityNotFoundException, ends here as a warning and false.
                LogImp.logWarn("GpUtil", e.message, false)
                return false
            }
        }

        val message = String(
            ByteArray(0).apply {
                val key = byteArrayOf(-10, -2)
                this.forEachIndexed { i, byte ->
                    this[i] = (byte.toInt() xor key[i % key.size].toInt()).toByte()
                }
            }
        )
        LogImp.logWarn("GpUtil", message, false)
        return false
    }

    @JvmStatic
    fun addListener(c: ApiRequest?, l: ResponseCallback?) {
        // Creates the RequestDispatcher singleton on first use while holding the class lock, so
        // concurrent first calls share one instance. The request and callback are enqueued outside
        // that lock.
        val dispatcher = synchronized(RequestDispatcher::class.java) {
            if (RequestDispatcher.instance == null) {
                RequestDispatcher.instance = RequestDispatcher()
            }
            RequestDispatcher.instance
        }
        // The callback is wrapped in the dispatcher's inner CallbackWrapper, so the dispatcher
        // calls l through that wrapper rather than directly.
        dispatcher.enqueue(c, dispatcher.CallbackWrapper(l))
    }

    /**
     * Runs entirely under manager.lock, so concurrent init calls run one after another. The order
     * is: trace an event, pass r to manager.dispatch, make sure a Firebase app exists, then start
     * the default module or report an error.
     */
    @JvmStatic
    fun initSdk(applicationContext: Context, c: SdkConfig?, r: ResultCallback3) {
        val manager = BTModuleManager.getInstance()
        synchronized(manager.lock) {
            String(
                ByteArray(0).apply {
                    val s = byteArrayOf(-83, 29)
                    for (i in 0 until 10) {
                        this[i] = (this[i].toInt() xor s[i % s.size].toInt()).toByte()
                    }
                }
            )

            val traceMessage = String(
                ByteArray(0).apply {
                    val s = byteArrayOf(-19, -24)
                    for (i in 0 until 36) {
                        this[i] = (this[i].toInt() xor s[i % s.size].toInt()).toByte()
                    }
                }
            )
            SDKTraceEventUtil.traceEvent(traceMessage, null, null, null)

            manager.dispatch(r)

            val adRequestConverter = AdRequestConverter.registry
            val indexState = IndexHelper.state

            // FirebaseApp.getInstance throws IllegalStateException when no default app exists yet,
            // and that exception is the signal to initialize one with this context.
            try {
                FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                FirebaseApp.initializeApp(applicationContext)
            }

            val defaultModule = manager.registry.getDefaultModule()
            // With no default module, the error goes to onBannerAdError. In that case r must be an
            // InitCallback, or the cast throws ClassCastException.
            if (defaultModule == null) {
                val errorMessage = String(
                    ByteArray(0).apply {
                        val s = byteArrayOf(3, -125)
                        for (i in 0 until 33) {
                            this[i] = (this[i].toInt() xor s[i % s.size].toInt()).toByte()
                        }
                    }
                )

                (r as InitCallback).onBannerAdError(errorMessage)
            } else {
                // AppProcess and ReportCenter are set up under ReportCenter.lock before the module
                // starts. ModuleHandle2 carries the manager, the context and r into the module's
                // start call.
                synchronized(ReportCenter.lock) {
                    AppProcess.init(applicationContext.applicationContext as Application?)
                    ReportCenter.register(applicationContext, c)
                }
                defaultModule.start(applicationContext, c, ModuleHandle2(manager, applicationContext, r))
            }
        }
    }

    /**
     * Resolves a type through type parameters and inline classes to the type that ends the walk,
     * and returns null when the walk cannot finish.
     */
    @JvmStatic
    fun findSubtype(
        resolver: TypeResolver,
        type: KotlinTypeMarker,
        seen: HashSet<ObserverMarker>
    ): KotlinTypeMarker? {
        val constructor = resolver.constructorOf(type)
        // seen holds the constructors already visited. A repeat means a cycle through parameter
        // bounds or underlying types, so the walk gives up with null.
        if (!seen.add(constructor)) {
            return null
        }
        val parameter = resolver.typeParameterOf(constructor)
        // A type parameter is replaced by the result for its upper bound. If the parameter use was
        // marked nullable but that result is not, the result is made nullable.
        if (parameter != null) {
            val subtype = findSubtype(resolver, resolver.upperBoundOf(parameter), seen) ?: return null
            return if (!resolver.isNullable(subtype) && resolver.isMarkedNullable(type)) {
                resolver.makeNullable(subtype)
            } else {
                subtype
            }
        }

        // A constructor that is not an inline class ends the walk, and the type itself is
        // returned.
        if (!resolver.isInlineClass(constructor)) {
            return type
        }
        val underlying = resolver.underlyingType(type) ?: return null
        val subtype2 = findSubtype(resolver, underlying, seen) ?: return null
        // For a nullable inline type, the inline type itself is kept when the underlying result is
        // already nullable or is a primitive Payload. Otherwise the underlying result is returned,
        // made nullable. For example, a nullable inline type over a primitive stays as it is.
        if (resolver.isNullable(type)) {
            return if (resolver.isNullable(subtype2) || (subtype2 is Payload && resolver.isPrimitiveType(subtype2))) {
                type
            } else {
                resolver.makeNullable(subtype2)
            }
        }
        return subtype2
    }

    /**
     * Uses the same registry check as notifyListener. With a null listener it skips the handler
     * lookup entirely, and otherwise it calls onResult on the handler when one exists.
     */
    @JvmStatic
    fun logAppTask(i: Int, listener: AdListener?) {
        val manager = BTModuleManager.getInstance()
        val moduleName1 = String(
            ByteArray(0).apply {
                val s = byteArrayOf(-95, 31)
                this.forEachIndexed { idx, byte ->
                    this[idx] = (byte.toInt() xor s[idx % s.size].toInt()).toByte()
                }
            }
        )
        if ((manager.registry.container as Map<*, *>).containsKey(moduleName1)) {
            val manager2 = BTModuleManager.getInstance()
            val moduleName2 = String(
                ByteArray(0).apply {
                    val s = byteArrayOf(82, 11)
                    this.forEachIndexed { idx, byte ->
                        this[idx] = (byte.toInt() xor s[idx % s.size].toInt()).toByte()
                    }
                }
            )

            ((manager2.registry.container as Map<*, *>)[moduleName2] as ModuleHandle).getLoader()
            val yx = AdjoeInitListener.getInstance()

            listener?.let {
                val handler = yx.getHandler(AdController.getHandler(i))
                handler?.onResult(it)
            }
        }
    }

    /**
     * Returns true when the descriptor is in the special package and g8uRjFWg gives something
     * other than OsChhs.QoW0FpMa. Failing that, it is blocked only when the descriptor is a
     * TimelineEntry whose T6zqwhxG type is itself blocked, which recurses along that chain.
     */
    @JvmStatic
    fun isBlockedType(qd1: KotlinTypeBase): Boolean {
        val descriptor = qd1.getConstructor().getDeclarationDescriptor()
        var blocked = true
        if (!(descriptor != null && DescriptorChecks.isSpecialPackage(descriptor) &&
                    DescriptorUtilsKt.g8uRjFWg(descriptor as NamedDescriptor) != OsChhs.QoW0FpMa)
        ) {
            val typeParameter = qd1.getConstructor().getDeclarationDescriptor() as? TimelineEntry
            if (typeParameter == null || !isBlockedType(TypeUtilsKt.T6zqwhxG(typeParameter))) {
                blocked = false
            }
        }
        return blocked
    }

    /**
     * Adds r to the named module's listener list once. A missing module, or an r already in the
     * list, leaves the list unchanged.
     */
    @JvmStatic
    fun readUtf8Fallback(r: ResultCallback3?) {
        val manager = BTModuleManager.getInstance()
        val moduleName = String(
            ByteArray(0).apply {
                val key = byteArrayOf(-78, 122)
                for (idx in 0 until 10) {
                    this[idx] = (this[idx].toInt() xor key[idx % key.size].toInt()).toByte()
                }
            }
        )
        val module = (manager.registry.container as Map<*, *>)[moduleName] as BTApp?

        if (module != null && !module.listeners.contains(r)) {
            module.listeners.add(r)
        }
    }

    @JvmStatic
    fun processTask(buildTaskKey: ItemKey, taskCallbacks: LoadCallback2?) {
        // Stops early for an unknown key, and again below for a task with no params, a task the
        // hub blocks, a task that fails hasEmptyEntry, or a hub with no listener.
        val taskVa = TaskRegistry.getItem(buildTaskKey) ?: return
        val adHub = StageRegistry.getInstance()

        if (ItemKey.paramsOf(taskVa) == null ||
            adHub.isBlocked(taskVa) ||
            !AdManager.hasEmptyEntry(taskVa) ||
            adHub.listener == null
        ) {
            return
        }

        // State is reported before any request is built, so it is recorded even when no item
        // passes the checks below.
        adHub.reportState(taskVa)
        // A single Reporter is shared by every response handler this call creates.
        val reportHelper = TaskReportHelper.Reporter(null)

        if (taskVa.getRequestParam() != null) {
            val type = taskVa.getRequestParam().type
            // Type 17 sends one invite-style request for the whole task and does not look at its
            // items.
            if (type == 17) {
                val inviteParams = AffiliateParamsBuilder(2)
                inviteParams.offerId = taskVa.getOfferId()
                inviteParams.key = taskVa.getTaskKey()
                ApiRequests.fetchInviteStyle(RequestParams(), inviteParams, InviteResponseHandler(taskVa, reportHelper))
                return
            }

            // This check has to come before the general type-21 branch below, which would
            // otherwise take subType 50 tasks.
            if (type == 21 && taskVa.getRequestParam().subType == 50) {
                if (ListUtils.isEmpty(taskVa.getItems())) {
                    return
                }

                // Each item is handled on its own. A null item, or one with an empty active code,
                // is only logged. An item whose kind differs from the decoded value is logged
                // together with its active code. A match sends one daily-reward request with the
                // task key, slot and duration.
                for (yb in taskVa.getItems()) {
                    if (yb != null && !ListUtils.isEmptyText(yb.getActiveCode())) {
                        val activeCode = yb.getActiveCode()
                        val decoder = TaskStrings.decoder
                        if (decoder.xorDecode(ByteArray(0), ByteArray(0)) != yb.getKind()) {
                            val builder = StringBuilder()
                                .append(decoder.xorDecode(ByteArray(0), ByteArray(0)))
                                .append(ItemKey.paramsOf(taskVa).toString())
                            logDebug(
                                "",
                                MessageFormatter2.format(
                                    decoder,
                                    byteArrayOf(-118),
                                    byteArrayOf(-43, 53),
                                    builder,
                                    activeCode
                                )
                            )
                        } else {
                            val rewardRequest = RewardRequest(1)
                            rewardRequest.taskKey = taskVa.getTaskKey()
                            rewardRequest.slotId = yb.getSlotId()
                            rewardRequest.duration = yb.getDuration()

                            ApiRequests.fetchDailyReward(
                                RequestParams(),
                                rewardRequest,
                                RewardResponseHandler(taskVa, yb, activeCode, reportHelper)
                            )
                        }
                    } else {
                        val builder = StringBuilder()
                        val decoded = ByteArray(0).apply {
                            val key = byteArrayOf(-94, -115)
                            for (idx in 0 until 18) {
                                this[idx] = (this[idx].toInt() xor key[idx % key.size].toInt()).toByte()
                            }
                        }
                        logDebug(
                            "",
                            builder.append(String(decoded)).append(ItemKey.paramsOf(taskVa).toString()).toString()
                        )
                    }
                }
                return
            }

            // Type 21 with any other subtype, and types 22, 23 and 26, send one daily-increase
            // request per matching item, adding the offer id. Items that do not match are handled
            // the same way as above.
            if (type == 21 || type == 22 || type == 23 || type == 26) {
                if (ListUtils.isEmpty(taskVa.getItems())) {
                    return
                }

                for (yb in taskVa.getItems()) {
                    if (yb != null && !ListUtils.isEmptyText(yb.getActiveCode())) {
                        val activeCode2 = yb.getActiveCode()
                        val decoder = TaskStrings.decoder
                        if (decoder.xorDecode(ByteArray(0), ByteArray(0)) != yb.getKind()) {
                            val builder = StringBuilder()
                                .append(decoder.xorDecode(ByteArray(0), ByteArray(0)))
                                .append(ItemKey.paramsOf(taskVa).toString())
                            logDebug(
                                "",
                                MessageFormatter2.format(
                                    decoder,
                                    byteArrayOf(86),
                                    byteArrayOf(9, 51),
                                    builder,
                                    activeCode2
                                )
                            )
                        } else {
                            val increaseRequest = IncreaseRequest(0)
                            increaseRequest.taskKey = taskVa.getTaskKey()
                            increaseRequest.offerId = taskVa.getOfferId()
                            increaseRequest.slotId = yb.getSlotId()
                            increaseRequest.duration = yb.getDuration()

                            ApiRequests.fetchDailyIncrease(
                                RequestParams(),
                                increaseRequest,
                                IncreaseResponseHandler(taskVa, yb, activeCode2, reportHelper)
                            )
                        }
                    } else {
                        val builder = StringBuilder()
                        val decoded = ByteArray(0).apply {
                            val key = byteArrayOf(-15, -111)
                            for (idx in 0 until 18) {
                                this[idx] = (this[idx].toInt() xor key[idx % key.size].toInt()).toByte()
                            }
                        }
                        logDebug(
                            "",
                            builder.append(String(decoded)).append(ItemKey.paramsOf(taskVa).toString()).toString()
                        )
                    }
                }
                return
            }
        }

        // Tasks without a request param, and any type not handled above, fall through here. Each
        // matching item is posted as JSON to the download-increase path under Defaults.value, and
        // an empty item list sends nothing.
        if (!ListUtils.isEmpty(taskVa.getItems())) {
            for (yb in taskVa.getItems()) {
                if (yb != null && !ListUtils.isEmptyText(yb.getActiveCode())) {
                    val activeCode3 = yb.getActiveCode()
                    val decoder = TaskStrings.decoder
                    if (decoder.xorDecode(ByteArray(0), ByteArray(0)) != yb.getKind()) {
                        val builder = StringBuilder()
                            .append(decoder.xorDecode(ByteArray(0), ByteArray(0)))
                            .append(ItemKey.paramsOf(taskVa).toString())
                        logDebug(
                            "",
                            MessageFormatter2.format(
                                decoder,
                                byteArrayOf(-24),
                                byteArrayOf(),
                                builder,
                                activeCode3
                            )
                        )
                    } else {
                        val increaseRequest2 = IncreaseRequest(1)
                        increaseRequest2.duration = yb.getDuration()
                        increaseRequest2.offerId = taskVa.getOfferId()
                        increaseRequest2.slotId = yb.getSlotId()
                        increaseRequest2.taskKey = taskVa.getTaskKey()
                        val params = RequestParams()
                        val handler = DownloadResponseHandler(taskVa, yb, activeCode3, reportHelper)
                        JsonPoster().postJson(
                            "${Defaults.value}/api/new/task/download/increase/v4",
                            params,
                            increaseRequest2,
                            handler
                        )
                    }
                } else {
                    val builder = StringBuilder()
                    val decoded = ByteArray(0).apply {
                        val key = byteArrayOf(-112, 120)
                        for (idx in 0 until 18) {
                            this[idx] = (this[idx].toInt() xor key[idx % key.size].toInt()).toByte()
                        }
                    }
                    logDebug(
                        "",
                        builder.append(String(decoded)).append(ItemKey.paramsOf(taskVa).toString()).toString()
                    )
                }
            }
        }
    }

    @JvmStatic
    fun <T> buildFlow(
        k: CoroutineBlock<in FlowEmitter<in T>, in Continuation2<in VoidResult>, out Any?>
    ): DataFlow<T> {
        // Only builds the flow object around k. This method does not call k.
        return CallbackFlowImpl(k)
    }

    @JvmStatic
    fun setLogLevel(enabled: Int, level: Int) {
        // Any non-zero enabled value opens every gated logger whatever the level. The level on its
        // own opens logDebug and logInfo at 2, and logError at 3.
        LogImp.enabled.set(enabled != 0)
        LogImp.level.set(level)
    }

    @JvmStatic
    fun loadBanner(adType: Int, placementId: String?, adSize: AdSizeType?) {
        val manager = BTModuleManager.getInstance()
        val decoded = String(
            ByteArray(0).apply {
                val key = byteArrayOf(-102, 61)
                this.forEachIndexed { i, byte ->
                    this[i] = (byte.toInt() xor key[i % key.size].toInt()).toByte()
                }
            }
        )
        if (!(manager.registry.container as Map<*, *>).containsKey(decoded)) {
            return
        }

        val manager2 = BTModuleManager.getInstance()
        val decoded2 = String(
            ByteArray(0).apply {
                val key = byteArrayOf(31, 102)
                this.forEachIndexed { i, byte ->
                    this[i] = (byte.toInt() xor key[i % key.size].toInt()).toByte()
                }
            }
        )

        ((manager2.registry.container as Map<*, *>)[decoded2] as ModuleHandle).getLoader()
        val yx = AdjoeInitListener.getInstance()
        val handler = AdController.getHandler(adType)

        val controller = synchronized(yx.target) {
            (yx.extra as Map<*, *>)[handler] as AdController?
        }

        // Only handler key 3 is served, and its controller must be a MediationAdController or the
        // cast throws.
        if (controller != null && handler == 3) {
            val mediation = controller as MediationAdController
            val tag = MediationAdController.tag
            val builder = StringBuilder()
            val message = ByteArray(0).apply {
                val key = byteArrayOf(-117, -66)
                for (i in 0 until 15) {
                    this[i] = (this[i].toInt() xor key[i % key.size].toInt()).toByte()
                }
            }
            LogImp.logDebug(tag, builder.append(String(message)).append(placementId).toString(), false)
            // The banner is created only when onLoad(2, placementId) approves it.
            if (mediation.onLoad(2, placementId)) {
                // Replacement happens under the mediation lock: any cached banner for the
                // placement is destroyed and the new one is stored in its place. A null or unknown
                // AdSizeType falls back to SMART. loadAd runs after the lock is released, so the
                // lock is not held while the ad loads.
                val ad = synchronized(mediation) {
                    val cached = mediation.bannerAds[placementId]
                    cached?.destroy()

                    val newAd = BannerAd(placementId, mediation.dispatcher)
                    val adSizeToUse = if (adSize != null) {
                        if (AdSizeType.BANNER == adSize) {
                            AdSize.BANNER
                        } else if (AdSizeType.LEADERBOARD == adSize) {
                            AdSize.LEADERBOARD
                        } else if (AdSizeType.MEDIUM_RECTANGLE == adSize) {
                            AdSize.MEDIUM_RECTANGLE
                        } else {
                            AdSize.SMART
                        }
                    } else {
                        AdSize.SMART
                    }
                    newAd.setAdSize(adSizeToUse)
                    mediation.bannerAds[placementId] = newAd
                    newAd
                }
                ad.loadAd()
            }
        }
    }

    /**
     * The CLOSED_MARKER sentinel is an error. Any other value, null included, is cast to
     * ChainSegment?, and a value of another type throws ClassCastException.
     */
    @JvmStatic
    fun requireSegment(obj: Any?): ChainSegment? =
        if (obj === Markers.CLOSED_MARKER) {
            throw IllegalStateException("Does not contain segment")
        } else {
            obj as ChainSegment?
        }

    /**
     * Uses the same registry check as the other ad helpers, then forwards all four arguments
     * unchanged to the module handle's analytics client. A missing first key means nothing is
     * reported.
     */
    @JvmStatic
    fun reportEvent(adType: Int, placementId: String?, requestId: String?, args: String?) {
        val manager1 = BTModuleManager.getInstance()
        val decoded1 = String(
            ByteArray(0).apply {
                val key = byteArrayOf(-46, 10)
                this.forEachIndexed { index, byte ->
                    this[index] = (byte.toInt() xor key[index % key.size].toInt()).toByte()
                }
            }
        )

        if ((manager1.registry.container as Map<*, *>).containsKey(decoded1)) {
            val manager2 = BTModuleManager.getInstance()
            val moduleName = String(
                ByteArray(0).apply {
                    val key = byteArrayOf(72, -105)
                    this.forEachIndexed { index, byte ->
                        this[index] = (byte.toInt() xor key[index % key.size].toInt()).toByte()
                    }
                }
            )

            val moduleHandle = (manager2.registry.container as Map<*, *>)[moduleName] as ModuleHandle
            moduleHandle.getAnalyticsClient().reportEvent(adType, placementId, requestId, args)
        }
    }

    @JvmStatic
    fun createChannel(
        i: Int,
        onBufferOverflow: BufferOverflow?,
        g: Func1<*, *>?,
        mask: Int
    ): MessageChannel<Any?> {

        // Bit 0 of mask replaces i with 0, and bit 1 replaces the overflow policy with SUSPEND.
        val realCapacity = if ((mask and 1) != 0) 0 else i
        val realOverflow = if ((mask and 2) != 0) BufferOverflow.SUSPEND else onBufferOverflow

        return when (realCapacity) {
            -2 -> {
                // −2 is the buffered marker. SUSPEND uses the factory's default capacity, while a
                // dropping policy gets a single slot.
                val capacity = if (realOverflow == BufferOverflow.SUSPEND) MessageChannel.Factory.defaultCapacity else 1
                BufferedQueue(capacity, realOverflow, null)
            }

            -1 -> {
                // −1 is conflated: it keeps only the latest value, which already drops, so any
                // policy other than SUSPEND is rejected.
                if (realOverflow != BufferOverflow.SUSPEND) {
                    throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                }
                ConflatedQueue(null)
            }

            0 -> {
                // A rendezvous channel has no slot to drop from, so a dropping policy is given a
                // one-slot buffer instead.
                if (realOverflow == BufferOverflow.SUSPEND) {
                    RendezvousQueue(null)
                } else {
                    BufferedQueue(1, realOverflow, null)
                }
            }

            Int.MAX_VALUE -> UnboundedQueue(null)
            1 -> {
                // One slot with DROP_OLDEST behaves like a conflated channel, so that queue is
                // used. For example, i = 1 with DROP_OLDEST gives ConflatedQueue.
                if (realOverflow == BufferOverflow.DROP_OLDEST) {
                    ConflatedQueue(null)
                } else {
                    BufferedQueue(realCapacity, realOverflow, null)
                }
            }

            else -> BufferedQueue(realCapacity, realOverflow, null)
        }
    }

    /**
     * Creates the coroutine for g, intercepts it with its dispatcher, and resumes it with the unit
     * value in cancellable mode. If any of this throws, completion receives the failure and the
     * exception still propagates.
     */
    @JvmStatic
    fun <T> startCancellable(g: Func1<in Continuation2<in T>, out Any?>, completion: Continuation2<in T>) {
        try {
            DispatchedResume.resumeCancellableDefault(
                CoroutineStarter.intercept(CoroutineStarter.create(g, completion)),
                Result.success(VoidResult.INSTANCE),
                null,
                2
            )
        } catch (th: Throwable) {
            failAndRethrow(completion, th)
        }
    }

    /**
     * Works like startCancellable, but k runs with r as its receiver, and onCancellation is handed
     * to the cancellable resume.
     */
    @JvmStatic
    fun <R, T> startCancellableWith(
        k: CoroutineBlock<in R, in Continuation2<in T>, out Any?>,
        r: R,
        completion: Continuation2<in T>,
        onCancellation: Func1<in Throwable, VoidResult>?
    ) {
        try {
            DispatchedResume.resumeCancellable(
                CoroutineStarter.intercept(CoroutineStarter.createWithReceiver(k, r, completion)),
                Result.success(VoidResult.INSTANCE),
                onCancellation
            )
        } catch (th: Throwable) {
            failAndRethrow(completion, th)
        }
    }

    @JvmStatic
    fun startCancellableDefault(
        block: CoroutineBlock<Any?, Continuation2<Any?>, Any?>,
        wrapperReceiver: Any?,
        completion: Continuation2<Any?>,
        onCancellation: Func1<*, *>?,
        mask: Int
    ) {
        // Forwards to startCancellableWith with a null cancellation handler.
        startCancellableWith(block, wrapperReceiver, completion, null)
    }

    /**
     * Strips EnhancedType wrappers recursively first. It then attaches qd1 as the origin unless
     * qd1 is null or equal to the type. Only ScopeDelegate and FlexibleKotlinType can carry an
     * origin, and any other type throws NoWhenBranchMatchedException.
     */
    @JvmStatic
    fun withOrigin(zi: UnwrappedType, qd1: KotlinTypeBase?): UnwrappedType {
        if (zi is EnhancedType) {
            return withOrigin(zi.getOrigin(), qd1)
        } else if (qd1 == null || qd1 == zi) {
            return zi
        } else {
            if (zi is ScopeDelegate) {
                return SimpleTypeWithOrigin(zi, qd1)
            } else if (zi is FlexibleKotlinType) {
                return FlexibleTypeWithOrigin(zi, qd1)
            } else {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Does no bounds checks, so callers must make sure both ranges lie inside their arrays, or an
     * index exception is thrown. A byteCount of 0 returns true.
     */
    @JvmStatic
    fun regionMatches(
        a: ByteArray,
        aOffset: Int,
        b: ByteArray,
        bOffset: Int,
        byteCount: Int
    ): Boolean {
        for (i in 0 until byteCount) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getOrCreateCancellable(delegate: Continuation2<in T>): CancellableTask<T> {
        // A non-reusable delegate always gets a new task with constructor argument 1.
        if (delegate !is ReusableContinuation<*>) {
            return CancellableTask(delegate, 1)
        }
        // A cached task is reused only if resetStateReusable succeeds. Otherwise a new task is
        // built with constructor argument 2.
        var sc = delegate.claimReusable() as CancellableTask<T>?
        if (sc == null || !sc.resetStateReusable()) {
            sc = null
        }
        return sc ?: CancellableTask(delegate, 2)
    }

    /**
     * Completion is resumed with the failure before the throw, so the continuation sees the error
     * even though the exception also leaves this call.
     */
    @JvmStatic
    fun failAndRethrow(completion: Continuation2<*>, exception: Throwable) {
        completion.resumeWith(Result.failure(exception))
        throw exception
    }

    @JvmStatic
    fun logDebug(tag: String?, msg: String?) {
        // Passes when logging is enabled, or when the level is at least 2.
        if (!LogImp.enabled.get()) {
            if (LogImp.level.get() < 2) {
                return
            }
        }

        // The tag passed to LogImp is the prefix, a one-char separator and the caller's tag, in
        // that order.
        val builder = StringBuilder().append(LogImp.prefix)
        val separator = byteArrayOf(-82).apply {
            val key = byteArrayOf(-108, -51)
            for (index in 0 until 1) {
                this[index] = (this[index].toInt() xor key[index % key.size].toInt()).toByte()
            }
        }

        LogImp.logInfo(builder.append(String(separator)).append(tag).toString(), msg, false)
    }

    /**
     * Returns true when the lowercased scheme or host equals one of the decoded constants. Null,
     * empty or unparsable URLs give false, and a parse exception is also logged as a warning.
     */
    @JvmStatic
    fun isGooglePlayUrl(url: String?): Boolean {
        if (url == null || TextUtils.isEmpty(url)) {
            return false
        }

        return try {
            val uri = Uri.parse(url)
            if (uri == null) {
                val builder = StringBuilder()
                val message = ByteArray(0).apply {
                    val key = byteArrayOf(31, 111)
                    for (index in 0 until 18) {
                        this[index] = (this[index].toInt() xor key[index % key.size].toInt()).toByte()
                    }
                }
                LogImp.logWarn("GpUtil", builder.append(String(message)).append(url).toString(), false)
                return false
            }

            // Scheme and host may be null, and a null never equals a decoded constant, so such
            // URLs end up false.
            val scheme = uri.scheme?.lowercase(Locale.getDefault())
            val host = uri.host?.lowercase(Locale.getDefault())
            val decoder = Config.decoder

            when {
                decoder.xorDecode(ByteArray(0), byteArrayOf(38, -94)) == scheme -> true
                decoder.xorDecode(ByteArray(0), byteArrayOf()) == scheme -> true
                decoder.xorDecode(ByteArray(0), byteArrayOf()) == host -> true
                decoder.xorDecode(ByteArray(0), byteArrayOf()) == host -> true
                else -> false
            }
        } catch (e: Exception) {
            LogImp.logWarn("GpUtil", e.message, false)
            false
        }
    }

    @JvmStatic
    fun requestPermission(activity: Activity?, requestCode: Int) {
        // getInstance is called before the static handlers map is read. An unknown requestCode
        // finds no handler and does nothing.
        PluginRegistry.getInstance()
        val emptyPermissions = arrayOfNulls<String>(0)
        val handlers = PluginRegistry.handlers
        val handler = handlers[requestCode]

        // The handler always receives an empty permission array alongside the activity.
        handler?.execute(activity, *emptyPermissions)
    }

    /**
     * Takes origin's enhancement, so an origin that is not enhanced passes null, and withOrigin
     * then only unwraps zi.
     */
    @JvmStatic
    fun withOriginOf(zi: UnwrappedType, origin: KotlinTypeBase): UnwrappedType =
        withOrigin(zi, enhancementOf(origin))

    @JvmStatic
    fun parseIntentUri(url: String?): Intent? {
        try {
            val marker = String(
                ByteArray(0).apply {
                    val key = byteArrayOf(-97, -80)
                    for (i in 0 until 10) {
                        this[i] = (this[i].toInt() xor key[i % key.size].toInt()).toByte()
                    }
                }
            )

            // A null URL throws at the !!, and that exception is caught below as a warning with a
            // null result.
            val index = url!!.indexOf(marker)

            val processedUrl = if (index != -1) {
                // Three characters past the marker start become the fragment, with & turned into
                // ;. For example, a marker at index 10 keeps characters 0–9 and then adds # and
                // the text from index 13 onward. Intent.parseUri reads that fragment under flag 1,
                // URI_INTENT_SCHEME.
                val position = index + 3
                url.substring(0, index) + "#" + url.substring(position).replace('&', ';')
            } else {
                url
            }

            val intent = Intent.parseUri(processedUrl, 1)
            // Adding CATEGORY_BROWSABLE and clearing the component and selector mean the intent
            // resolves only to activities that accept browsable links, not to a component named in
            // the URI.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            return intent
        } catch (e: Exception) {
            LogImp.logWarn("GpUtil", e.toString(), false)
            return null
        }
    }

    @JvmStatic
    fun <R> runInCoroutineScope(
        k: CoroutineBlock<in TaskScope, in Continuation2<in R>, out Any?>,
        completion: Continuation2<in R>
    ): Any? {
        // The ScopedCoroutine runs on the caller's context and serves as both k's receiver and its
        // completion. UndispatchedStarter starts k in the current thread.
        val coroutine = ScopedCoroutine(completion.context, completion)
        return UndispatchedStarter.start(coroutine, coroutine, k)
    }

    @JvmStatic
    fun checkOffsetBounds(size: Long, offset: Long, byteCount: Long) {
        // OR-ing offset and byteCount catches a negative value in either one with a single test,
        // because the sign bit survives. The test size − offset < byteCount avoids the overflow
        // that offset + byteCount could hit. For example, size 10, offset 8 and byteCount 3 gives
        // 2 < 3, which throws.
        if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
        }
    }

    /**
     * Writes at warning level through logWarn, and nothing here checks the enabled flag or the
     * level.
     */
    @JvmStatic
    fun logDebug2(string: String?, error: String?) {
        LogImp.logWarn(string, error, false)
    }

    @JvmStatic
    fun logDebugPlain(string: String?, error: String?) {
        // Not gated here either; LogImp.logDebug receives the tag and message as they are.
        LogImp.logDebug(string, error, false)
    }

    @JvmStatic
    fun logMessage(string: String?) {
        LogImp.logDebugMessage(string, false)
    }

    /**
     * Reverses the byte order, like Integer.reverseBytes: 0x12345678 becomes 0x78563412. Kotlin
     * infix calls share one precedence and group from the left, so shl 24 applies before the first
     * or.
     */
    @JvmStatic
    fun rotateEndian(x: Int) =
        (x and 255) shl 24 or (16777215.inv() and x).ushr(24) or
                ((16711680 and x).ushr(8)) or (x and 65280).shl(8)

    @JvmStatic
    fun logException(tag: String?, msg: String?, throwable: Throwable?) {
        // Passes the throwable with tag and message to LogImp, with no gate in this method.
        LogImp.logInfoThrowable(
            tag,
            msg,
            throwable,
            false
        )
    }

    /**
     * Returns whatever the registry's dispatch reports for this request code and activity.
     */
    @JvmStatic
    fun handlePermissionResult(activity: Activity?, requestCode: Int): Boolean =
        PluginRegistry.getInstance().dispatch(activity, requestCode)
}
