/*
 * Base class for the callbacks of task reports. Both outcomes first release the item in
 * StageRegistry, then log a debug line. That line is built from the subclass's describe(), the
 * item's params and either the reply or the error. The two subclasses differ only in the text
 * describe() returns.
 */
package com.app.walk.core.util

import app.ads.TaskReportHelper
import com.weldeza.ads.ItemKey
import com.weldeza.ads.LoadCallback2
import com.weldeza.ads.PostResponse
import com.weldeza.ads.RegistryItem
import com.weldeza.ads.StageInfo

/**
 * The answer to one of Logger2.processTask's task calls: logged, and the task is let go in StageRegistry so that it
 * can be reported again.
 */
abstract class TaskResponseHandler(
    @JvmField val item: RegistryItem,
    @JvmField val reporter: TaskReportHelper.Reporter?
) : LoadCallback2 {

    protected abstract fun describe(): String

    override fun onLoaded(response: PostResponse?) {
        // Releasing before logging means an exception while building the log line cannot leave the
        // task blocked.
        StageRegistry.getInstance().release(item)
        Logger2.logDebug(TAG, "${describe()} ok: ${ItemKey.paramsOf(item)} ${response?.originData}")
    }

    override fun onError(error: String?) {
        StageRegistry.getInstance().release(item)
        Logger2.logDebug(TAG, "${describe()} failed: ${ItemKey.paramsOf(item)} $error")
    }

    companion object {
        const val TAG = "TaskResponse"
    }
}

/**
 * Describes itself with a fixed text.
 */
class InviteResponseHandler(item: RegistryItem, reporter: TaskReportHelper.Reporter?) :
    TaskResponseHandler(item, reporter) {
    override fun describe() = "invite style"
}

class DownloadResponseHandler(
    item: RegistryItem,
    @JvmField val slot: StageInfo,
    @JvmField val activeCode: String?,
    reporter: TaskReportHelper.Reporter?
) : TaskResponseHandler(item, reporter) {
    /**
     * Example: a null activeCode prints as "download increase null".
     */
    override fun describe() = "download increase $activeCode"
}
