/*
 * A lazily created singleton with no state of its own; getInstance gives every caller the same
 * object.
 */
package com.app.walk.core.util

/**
 * The task SDK's app-state holder; the task tab fetches it before handing each page its pause and
 * resume.
 */
class AppStateHolder private constructor() {

    companion object {
        @Volatile
        private var instance: AppStateHolder? = null

        @JvmStatic
        fun getInstance(): AppStateHolder =
            instance ?: synchronized(AppStateHolder::class.java) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                instance ?: AppStateHolder().also { instance = it }
            }
    }
}
