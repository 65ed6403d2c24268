/*
 * Forwards runnables to Dispatchers.Default with an empty coroutine context.
 */
package com.weldeza.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs dispatched blocks on kotlinx's shared worker pool (Dispatchers.Default), which does this work.
 */
class CoroutineWorkScheduler {
    /**
     * Runs block on the pool; a tail dispatch (a yield) goes behind the work already queued. Only the default
     * (non-blocking) mode is dispatched here, so mode picks no other pool.
     */
    @OptIn(InternalCoroutinesApi::class)
    fun dispatch(block: Runnable, mode: Int, tailDispatch: Boolean) {
        // dispatchYield is an internal coroutines API, which is why the function opts in to
        // InternalCoroutinesApi; the plain branch uses the public dispatch.
        if (tailDispatch) {
            Dispatchers.Default.dispatchYield(EmptyCoroutineContext, block)
        } else {
            Dispatchers.Default.dispatch(EmptyCoroutineContext, block)
        }
    }
}
