/*
 * Fans one coroutine exception out to every service-declared handler and ends at the current
 * thread's own handler.
 */
package com.weldeza.ads

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Where a coroutine's exception goes when its context has no handler (SystemInfo.handleCoroutineException): each
 * handler declared as a service sees it, then the current thread's uncaught exception handler.
 */
object FallbackHandler {

    @JvmStatic
    fun handleUncaught(context: CoroutineContext, exception: Throwable) {
        // Loaded with the handler interface's own class loader; ServiceLoader is lazy, so each
        // handler is found and made as the loop reaches it.
        val handlers = ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader)
        for (handler in handlers) {
            handler.handleException(context, exception)
        }
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
    }
}
