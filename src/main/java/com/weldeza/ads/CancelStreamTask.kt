/*
 * Handles a server push request: if the connection's push observer returns true for the stream id
 * and headers, the stream is reset with CANCEL and its id is dropped from the pending push set,
 * under the connection's lock.
 */
package com.weldeza.ads

import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Header
import okhttp3.internal.http2.Http2Connection

// Only taskName and taskCancelable are passed on to the task.
internal class CancelStreamTask(
	name: String?,
	cancelable: Boolean,
	taskName: String?,
	taskCancelable: Boolean,
	val connection: Http2Connection,
	private val streamId: Int,
	private val requestHeaders: List<Header>
) : Task2(taskName, taskCancelable) {

	override fun execute(): Long {
		if (connection.pushObserver.onRequest(streamId, requestHeaders)) {
			try {
				connection.writer.rstStream(streamId, ErrorCode.CANCEL)
				synchronized(connection) {
					connection.currentPushRequests -= streamId
				}
			} catch (ignored: IOException) {
			}
		}
		return -1
	}

}
