package com.app.walk.core.util

import kotlin.coroutines.Continuation

/**
 * A continuation: its context and the callback that resumes it with a result (Logger2 resumes completions with a
 * failure before rethrowing, and starts blocks with one).
 */
interface Continuation2<in T> : Continuation<T>
