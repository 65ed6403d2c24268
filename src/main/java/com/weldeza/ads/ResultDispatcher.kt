/*
 * Bundles several callback roles into one class. Each secondary constructor fixes a mode number
 * and stores its two arguments in the untyped primary and secondary fields. Each interface method
 * casts those fields back to the types the matching constructor took, so it assumes the instance
 * was built for that role. Only invoke checks mode to choose between its two listener kinds.
 */
package com.weldeza.ads

import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import com.facebook.CallbackManager
import com.facebook.internal.DialogPresenter
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.TA4k3z
import com.google.android.exoplayer2.util.ListenerSet
import kotlin.jvm.internal.Ref

/**
 * mode is set to 0 to 3 by the secondary constructors, and index holds their integer argument.
 */
class ResultDispatcher private constructor(
    private val mode: Int,
    private val index: Int,
    private val primary: Any,
    private val secondary: Any
) : ActivityResultCallback<Any?>, TaskRunner.Task, ListenerSet.Event<Any?> {

    // Constructor for ActivityResultCallback
    constructor(callbackManager: CallbackManager, requestCode: Int, objectRef: Ref.ObjectRef<*>) : this(0, requestCode, callbackManager, objectRef) {
    }

    // Constructor for TaskRunner.Task
    constructor(owner: Owner, transportContext: TransportContext, i: Int) : this(1, i, owner, transportContext)

    // Constructor for Player.Listener events
    constructor(reason: Int, transition: Player.PositionInfo, listingsCount: Player.PositionInfo) : this(2, reason, transition, listingsCount)

    // Constructor for PlaybackListener events
    constructor(eventInfo: PlaybackListener.EventInfo, data: TA4k3z, i: Int) : this(3, i, eventInfo, data)

    override fun onActivityResult(obj: Any?) {
        val callbackManager = primary as CallbackManager
        val ref = secondary as Ref.ObjectRef<*>
        val pair = obj as Pair<*, *>
        // For mode 0, index is the request code given to the first constructor.
        DialogPresenter.hEIhrqqe(callbackManager, index, ref, pair)
    }

    override fun execute(): Any? {
        val owner = primary as Owner
        val transportContext = secondary as TransportContext
        // Dispatches at the next position: a task built with i = 0 dispatches with 1.
        owner.target.dispatch(transportContext, index + 1)
        // Always returns null.
        return null
    }

    override fun invoke(listener: Any?) {
        // Mode 2 is the position-discontinuity event; every other mode takes the else branch,
        // which expects mode 3's fields.
        when (mode) {
            2 -> {
                val i = index
                val transition = primary as Player.PositionInfo
                val listingsCount = secondary as Player.PositionInfo
                val playerListener = listener as Player.Listener
                playerListener.onPositionDiscontinuity(i)
                // The one-argument overload runs first, then the two-position overload, both with
                // the same reason.
                playerListener.onPositionDiscontinuity(transition, listingsCount, i)
            }
            else -> {
                val eventInfo = primary as PlaybackListener.EventInfo
                val data = secondary as TA4k3z
                (listener as PlaybackListener).onEvent()
            }
        }
    }
}
