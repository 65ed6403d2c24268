package com.weldeza.ads

import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The shared background executor (a ThreadPoolExecutor) for short disk and bookkeeping jobs.
 */
object ExecutorHolder {
    @JvmStatic
    val executor: ExecutorService = ThreadPoolExecutor(
        2, 4, 30L, TimeUnit.SECONDS, LinkedBlockingQueue()
    ) { runnable -> Thread(runnable, "walk-io").apply { isDaemon = true } }
}
