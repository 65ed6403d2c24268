/*
 * Packs eighteen different callback bodies into one class. Each secondary constructor sets a
 * private kind code that records which pair of objects first and second hold. Every interface
 * method casts those two fields back to its kind's types and forwards them to the matching
 * handler. This covers sharing, ad-SDK initialization, player event fan-out, worker tasks,
 * task-list clicks and task reporting. Callers must invoke only the method that matches the
 * constructor they used, because every method relies on those casts.
 */
package com.weldeza.ads

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import ax.xb.sare.ShareHandler
import ax.xb.sare.UrlUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chartboost.heliumsdk.facebookadapter.FacebookAdapter
import com.chartboost.heliumsdk.proxies.BasePartnerProxy
import com.facebook.ads.AudienceNetworkAds
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.internal.FetchedAppSettings
import com.facebook.share.internal.OpenGraphJSONUtility
import com.facebook.share.internal.ShareInternalUtility
import com.facebook.share.model.SharePhoto
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.c8GH8u
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.util.OsChhs
import com.weldeza.module.bean.WalkTaskBean
import com.weldeza.module.ui.ZouFragment
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.UUID
import kotlin.jvm.internal.Ref.LongRef
import net.pubnative.lite.sdk.DeviceInfo
import net.pubnative.lite.sdk.HyBid
import org.json.JSONObject
import walk.xgjb.walksaturn.app.BTShareParams
import walk.xgjb.walksaturn.task.TaskReporter
import walk.xgjb.walksaturn.task.TaskScheduler

class DispatchAction private constructor(
    /**
     * 区分两个字段所持对象的类型；[execute] 与 [invoke] 据此分支。
     */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : ShareHandler.UriCallback,
    AudienceNetworkAds.InitListener,
    ViewIndexingTrigger.OnShakeListener,
    OpenGraphJSONUtility.PhotoJSONProcessor,
    WorkerRunner.Task2<Any?>,
    OsChhs.Xw6rDY<Any>,
    OsChhs.aLvQGE<Any>,
    DeviceInfo.Listener,
    TaskScheduler.TaskCallback,
    OnItemChildClickListener {

    /**
     * The constructor fixes the kind. Kinds 4 and 5 feed execute; 6–10 and 12–14 feed invoke; 11
     * feeds SHV6Fs4o. Kinds 0, 1, 2, 3, 15, 16 and 17 each back exactly one listener method.
     */
    constructor(item: SortItem, iterable: Iterable<*>) : this(4, item, iterable)
    constructor(item: SortItem, map: Map<*, *>) : this(5, item, map)
    constructor(compare: ItemCompare, choices: TrackChoices) : this(6, compare, choices)
    constructor(event: BaseEvent, player: c8GH8u) : this(11, event, player)
    constructor(info: PlayerEventListener.PeriodInfo, requestable: Requestable) : this(13, info, requestable)
    constructor(info: PlayerEventListener.PeriodInfo, source: Source) : this(9, info, source)
    constructor(info: PlayerEventListener.PeriodInfo, snapshot: PlayerSnapshot) : this(14, info, snapshot)
    constructor(info: PlayerEventListener.PeriodInfo, error: PlaybackException) : this(12, info, error)
    constructor(info: PlayerEventListener.PeriodInfo, playerEvent: c8GH8u.aLvQGE) : this(10, info, playerEvent)
    constructor(info: PlayerEventListener.PeriodInfo, metadata: Metadata) : this(7, info, metadata)
    constructor(info: PlayerEventListener.PeriodInfo, list: List<*>) : this(8, info, list)
    constructor(listener: BasePartnerProxy.PartnerAdapterInitListener, context: Context) : this(1, listener, context)
    constructor(settings: FetchedAppSettings, appId: String) : this(2, settings, appId)
    constructor(appToken: String, listener: HyBid.InitialisationListener) : this(16, appToken, listener)
    constructor(uuid: UUID, list: ArrayList<*>) : this(3, uuid, list)
    constructor(ref: LongRef, fragment: ZouFragment) : this(15, ref, fragment)
    constructor(params: BTShareParams, builder: UrlUtils.ShareBuilder) : this(0, params, builder)
    constructor(reporter: TaskReporter, list: List<*>) : this(17, reporter, list)

    // ==================== ShareHandler.UriCallback ====================
    override fun onUriReady(uri: Uri?) {
        // Kind 0: turns the share parameters into an intent and launches it from the builder's
        // activity.
        val params = first as BTShareParams
        val builder = second as UrlUtils.ShareBuilder
        // The image comes from the callback uri first and falls back to params.imageUri. When both
        // are null, builder.fileUri is left as it was.
        if (uri != null || params.imageUri != null) {
            val image: Uri? = uri ?: params.imageUri
            if (image == null) {
                val bytes = byteArrayOf()
                val key = byteArrayOf(88, 35)
                var i = 0
                var j = 0
                while (i < 26) {
                    if (j >= 2) {
                        j = 0
                    }
                    bytes[i] = (bytes[i].toInt() xor key[j].toInt()).toByte()
                    i++
                    j++
                }
                throw IllegalArgumentException(String(bytes, StandardCharsets.UTF_8))
            }
            // A file uri already present on the builder is rejected with IllegalStateException, so
            // a builder accepts only one image.
            if (builder.fileUri != null) {
                val bytes = byteArrayOf()
                val key = byteArrayOf(-1, -5)
                var i = 0
                var j = 0
                while (i < 21) {
                    if (j >= 2) {
                        j = 0
                    }
                    bytes[i] = (bytes[i].toInt() xor key[j].toInt()).toByte()
                    i++
                    j++
                }
                throw IllegalStateException(String(bytes, StandardCharsets.UTF_8))
            }
            builder.fileUri = image
        }
        // 构建分享 Intent
        val decoder = Decoders.DEFAULT
        val intent = Intent(decoder.decode(byteArrayOf(), byteArrayOf()))
        val text = StringBuilder()
        if (!TextUtils.isEmpty(builder.mimeType)) {
            text.append(builder.mimeType)
        }
        if (builder.url != null) {
            if (text.isNotEmpty()) text.append(' ')
            text.append(builder.url.toString())
        }
        intent.putExtra(decoder.decode(byteArrayOf(), byteArrayOf()), text.toString())
        intent.type = decoder.decode(byteArrayOf(), byteArrayOf())
        // When a file uri is present, a second extra carries it and the intent type is replaced
        // with a different one.
        if (builder.fileUri != null) {
            intent.putExtra(decoder.decode(byteArrayOf(), byteArrayOf()), builder.fileUri)
            intent.type = decoder.decode(byteArrayOf(), byteArrayOf())
        }
        // 查找包名前缀匹配且 Activity 在允许集合中的目标；找不到时改用网页链接
        var target: Intent? = intent
        // Scans the activities that accept the intent under default matching. The loop ends either
        // by pinning the intent to the first activity that passes both filters, or by setting
        // target to null.
        val iterator = builder.activity.packageManager
            .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .iterator()
        while (true) {
            if (!iterator.hasNext()) {
                target = null
                break
            }
            val info = iterator.next()
            val packageName = info.activityInfo.packageName
            val prefix = byteArrayOf()
            val prefixKey = byteArrayOf(3, -99)
            var i = 0
            var j = 0
            while (i < 19) {
                if (j >= 2) {
                    j = 0
                }
                prefix[i] = (prefix[i].toInt() xor prefixKey[j].toInt()).toByte()
                i++
                j++
            }
            // Activities whose package does not start with the prefix built above are skipped.
            if (!packageName.startsWith(String(prefix, StandardCharsets.UTF_8))) {
                continue
            }
            val name = info.activityInfo.name
            // With chooser set, the activity name must be in trustedSet; otherwise it must be in
            // blockedSet.
            if (if (builder.chooser) UrlUtils.trustedSet.contains(name)
                else UrlUtils.blockedSet.contains(name)
            ) {
                val activityInfo = info.activityInfo
                // target still refers to intent here, so the explicit class name carries into the
                // launch.
                intent.setClassName(activityInfo.packageName, activityInfo.name)
                break
            }
        }
        // No activity matched, so the code falls back to an intent whose data is a link formatted
        // from the encoded mimeType and url text. A null url contributes an empty string.
        if (target == null) {
            val url: URL? = builder.url
            val urlText = if (url == null) "" else url.toString()
            val format = byteArrayOf()
            val formatKey = byteArrayOf(-58, -106)
            var i = 0
            var j = 0
            while (i < 47) {
                if (j >= 2) {
                    j = 0
                }
                format[i] = (format[i].toInt() xor formatKey[j].toInt()).toByte()
                i++
                j++
            }
            val link = String.format(
                String(format, StandardCharsets.UTF_8),
                UrlUtils.encodeUrl(builder.mimeType),
                UrlUtils.encodeUrl(urlText)
            )
            val action = byteArrayOf()
            val actionKey = byteArrayOf(-4, -69)
            var k = 0
            var m = 0
            while (k < 26) {
                if (m >= 2) {
                    m = 0
                }
                action[k] = (action[k].toInt() xor actionKey[m].toInt()).toByte()
                k++
                m++
            }
            val actionName = String(action, StandardCharsets.UTF_8)
            val linkUri = Uri.parse(link)
            target = Intent(actionName, linkUri)
        }
        // Both paths launch for result with request code 9004, so results arrive back in the
        // builder's activity under that code.
        builder.activity.startActivityForResult(target, 9004)
    }

    /**
     * Kind 11: copies into a new SparseArray, sized to the flag count, the PeriodInfo stored under
     * each flag in flags, in flag order. It then notifies the listener once.
     */
    override fun SHV6Fs4o(o: Any, flags: com.google.android.exoplayer2.util.Xw6rDY) {
        val event = first as BaseEvent
        val player = second as c8GH8u
        val listener = o as PlayerEventListener
        val periodInfos: SparseArray<PlayerEventListener.PeriodInfo> = event.periodInfos
        val array = SparseArray<PlayerEventListener.PeriodInfo>(flags.SzWa2aSt())
        for (index in 0 until flags.SzWa2aSt()) {
            val flag = flags.MoCLuCHt(index)
            // A flag with no entry in event.periodInfos throws NullPointerException here, before
            // the listener is notified.
            val info = periodInfos.get(flag)!!
            array.append(flag, info)
        }
        listener.onEvents()
    }

    // ==================== WorkerRunner.Task ====================
    override fun execute(): Any? {
        // Kind 4 passes the whole iterable to the item's store, and every other kind takes the map
        // path. On that path each entry is recorded as a dropped event with the INVALID_PAYLOD
        // reason, with the key cast to String and the value cast to Int. A key or value of another
        // type throws ClassCastException partway through, leaving the earlier entries already
        // recorded.
        when (kind) {
            4 -> {
                val item = first as SortItem
                val iterable = second as Iterable<*>
                item.store.handleAll(iterable)
                return null
            }
            else -> {
                val item = first as SortItem
                val map = second as Map<*, *>
                for ((key, value) in map) {
                    item.droppedEvents.record(value as Int, LogEventDropped.Reason.INVALID_PAYLOD, key as String)
                }
                return null
            }
        }
    }

    // ==================== TaskScheduler.TaskCallback ====================
    override fun onTasks(list: List<*>?) {
        // Kind 17: adds a non-empty incoming list to the shared registry, then submits the list
        // captured at construction. The incoming list itself is never submitted.
        val (let, param2) = Pair(first, second)
        val key = let as TaskReporter
        val outputList = param2 as List<*>
        if (!CollectionUtil.isEmpty(list)) {
            RegistryHolder.getInstance().addAll(list)
        }
        key.submitTasks(outputList)
    }

    override fun invoke(o: Any) {
        // Forwards one player event to a single listener, chosen by kind. Kind 6 passes tracks and
        // choices to onTracksChanged, while kinds 7–10 and 12 call a no-argument callback. Any
        // kind not listed, meaning 14 in practice, falls to the snapshot branch.
        when (kind) {
            6 -> {
                val compare = first as ItemCompare
                val choices = second as TrackChoices
                (o as c8GH8u.OsChhs).onTracksChanged(compare.tracks, choices)
            }
            7 -> {
                val info = first as PlayerEventListener.PeriodInfo
                val metadata = second as Metadata
                (o as PlayerEventListener).onMetadata()
            }
            8 -> {
                val info = first as PlayerEventListener.PeriodInfo
                val list = second as List<*>
                (o as PlayerEventListener).onCues()
            }
            9 -> {
                val info = first as PlayerEventListener.PeriodInfo
                val source = second as Source
                (o as PlayerEventListener).onSource()
            }
            10 -> {
                val info = first as PlayerEventListener.PeriodInfo
                val playerEvent = second as c8GH8u.aLvQGE
                (o as PlayerEventListener).onPlayerEvent()
            }
            12 -> {
                val info = first as PlayerEventListener.PeriodInfo
                val error = second as PlaybackException
                (o as PlayerEventListener).onPlayerError()
            }
            13 -> {
                val info = first as PlayerEventListener.PeriodInfo
                val requestable = second as Requestable
                val listener = o as PlayerEventListener
                // Kind 13 reads requestable.state between the started and handled callbacks.
                listener.onRequestStarted()
                val state = requestable.state
                listener.onRequestHandled()
            }
            else -> {
                val info = first as PlayerEventListener.PeriodInfo
                val snapshot = second as PlayerSnapshot
                (o as PlayerEventListener).onPlayerSnapshot()
            }
        }
    }

    // ==================== OnItemChildClickListener ====================
    /**
     * kind 15：首页任务列表按钮点击。距上次受理不足 1 秒（uptimeMillis，存于 first）的点击被忽略。
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val lastTime = first as LongRef
        val fragment = second as ZouFragment
        // Example: if the last accepted tap was at 5000 ms, a tap at 5600 is dropped. A tap at
        // 6000 is accepted, because 6000 − 5000 is not below 1000, and it becomes the new
        // reference time.
        val now = SystemClock.uptimeMillis()
        if (now - lastTime.element < 1000) {
            return
        }
        // The timestamp is updated only for accepted taps, so a burst of rapid taps cannot push
        // back the next accepted one.
        lastTime.element = now
        // position indexes adapter.data directly, and every entry must be a WalkTaskBean.
        val bean = adapter.data[position] as WalkTaskBean
        fragment.viewModel.onActionViewClick(view, bean)
    }

    // ==================== DeviceInfo.Listener ====================
    override fun onInfoLoaded() {
        // Kind 16: once device info has loaded, passes the stored app token and listener on to the
        // HyBid helper.
        val (let, param2) = Pair(first, second)
        HyBid.hEIhrqqe(let as String, param2 as HyBid.InitialisationListener)
    }

    // ==================== AudienceNetworkAds.InitListener ====================
    override fun onInitialized(result: AudienceNetworkAds.InitResult) {
        // Kind 1: forwards the init result, together with the stored listener and context, to the
        // adapter's static handler.
        val (let, param2, param3) = Triple(first, second, result)
        FacebookAdapter.a(let as BasePartnerProxy.PartnerAdapterInitListener, param2 as Context, param3)
    }

    // ==================== ViewIndexingTrigger.OnShakeListener ====================
    override fun onShake() {
        // Kind 2: on every shake, forwards the stored settings and app id to the codeless manager.
        val (let, param2) = Pair(first, second)
        CodelessManager.MoCLuCHt(let as FetchedAppSettings, param2 as String)
    }

    // ==================== OpenGraphJSONUtility.PhotoJSONProcessor ====================
    override fun toJSONObject(photo: SharePhoto): JSONObject {
        // Kind 3: converts each photo through the share utility, using the stored UUID and list.
        val (let, param2, param3) = Triple(first, second, photo)
        return ShareInternalUtility.hEIhrqqe(let as UUID, param2 as ArrayList<*>, param3)
    }
}
