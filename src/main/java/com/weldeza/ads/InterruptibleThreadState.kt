package com.weldeza.ads

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * Interruption state of the creating thread:
 * 0 = working, 1 = finished, 2 = interrupting, 3 = interrupted.
 */
class InterruptibleThreadState(@JvmField val scope: JobParent) :
    Callback2<Throwable?, UnitMarker> {
    @Volatile
    private var _state: Int = 0

    companion object {
        @JvmField
        val stateUpdater: AtomicIntegerFieldUpdater<InterruptibleThreadState> =
            AtomicIntegerFieldUpdater.newUpdater(
                InterruptibleThreadState::class.java,
                "_state"
            )
    }

    @JvmField
    var disposableHandle: Disposable? = null
    @JvmField
    val thread: Thread = Thread.currentThread()

    fun reportIllegalState(i: Int): Nothing {
        throw IllegalStateException((("Illegal state " + i).toString()))
    }

    fun initCancellability() {
        disposableHandle =
            scope.invokeOnCompletion(true, true, this)
        // now check our state _after_ registering
        loop@ while (true) { // lock-free loop on state
            // State 1 throws here, so cancel must not run before initCancellability.
            when (val i = _state) {
                0 -> { // still working
                    // A CAS from 0 to 0 only confirms the state is unchanged; if it fails, the
                    // loop rereads.
                    if (stateUpdater.compareAndSet(this, i, 0)) return
                }

                2, 3 -> { // interrupting or interrupted
                    return
                }

                else -> reportIllegalState(i)
            }
        }
    }

    fun cancel() {
        loop@ while (true) { // lock-free loop on state
            when (val i = _state) {
                0 -> { // still working: mark as finished and drop the completion handler
                    // Once the state is 1, invoke does nothing, so the thread is never interrupted
                    // after it finishes.
                    if (stateUpdater.compareAndSet(this, i, 1))
                    {
                        disposableHandle?.dispose()
                        return
                    }
                }

                // State 2 lasts only from invoke's CAS until it writes 3, so this spin is short.
                2 ->                           // interrupting: wait until the interrupt has been delivered
                    continue@loop

                3 -> { // interrupted
                    // Thread.interrupted clears only the calling thread's flag, so this resets the
                    // captured thread only when cancel runs on it.
                    Thread.interrupted() // clean interruption status
                    return
                }

                else -> reportIllegalState(i)
            }
        }
    }

    override fun invoke(e: Throwable?): UnitMarker {
        loop@ while (true) { // lock-free loop on state
            when (val i = _state) {
                0 -> { // still working: interrupt the thread
                    if (stateUpdater.compareAndSet(this, i, 2)) {
                        thread.interrupt()
                        // A plain volatile write is enough: only the CAS winner gets here, and no
                        // other path leaves state 2.
                        _state = 3 // interrupted
                        return UnitMarker
                    }
                }

                1, 2, 3 -> { // already finished or interrupted, nothing to do
                    return UnitMarker
                }

                else -> reportIllegalState(i)
            }
        }
    }


}
