package com.weldeza.ads

import com.google.android.gms.tasks.OnSuccessListener
import kotlin.coroutines.Continuation

open class DebugStrings : OnSuccessListener<Void?> {
    companion object {
        /**
         * Uses the identity hash, so an overridden hashCode cannot change the address text.
         */
        @JvmStatic
        fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))
    
        /**
         * Debug text of a continuation: its own toString for a [DispatchedContinuation],
         * otherwise "text@hash", falling back to "className@hash" when toString fails.
         */
        @JvmStatic
        fun toDebugString(completion: Continuation<*>): String = if (completion is DispatchedContinuation) {
            completion.toString()
        } else {
            // String interpolation calls toString, which may throw. The fallback keeps the same
            // identity-hash suffix.
            Result.runCatching { "$completion@${hexAddress(completion)}" }.getOrElse { completion::class.java.name + "@" + hexAddress(completion) }
        }
        
        @JvmStatic
        fun classSimpleName(value: Any): String = value::class.java.simpleName

    }

    override fun onSuccess(result: Void?) {
    }
}
