/*
 * Pairs an owner with a replaceable listener of timer state changes, and the two-argument
 * constructor also remembers a context weakly; nothing here calls the listener itself.
 */
package app.ads;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Passes the usage timer's state on to the listener that shows it (RuntimeState's resultHandler; TimerNotifyTask
 * tells the listener on the main thread).
 */
public class ConnectionCallback {

    /** The owner the callback belongs to (RuntimeState). */
    public interface ConnectionPayload {
    }

    public interface Listener {
        /**
         * @param state   0 no display rule for the app in front, 1 rules waiting, 2 a rule reached
         * @param seconds the seconds counted under the rule's mode
         */
        void onTimerChanged(int state, int seconds);
    }

    public final ConnectionPayload owner;
    /**
     * Volatile, so a listener set on one thread is seen by another thread that reads it without a
     * lock.
     */
    public volatile Listener listener;

    public ConnectionCallback(ConnectionPayload owner) {
        this.owner = owner;
    }

    /** The task manager's callback (RegisterStateHandler), made with the context of the register start. */
    public WeakReference<Context> contextRef;

    public ConnectionCallback(Context context, ConnectionPayload owner) {
        this(owner);
        // Weak, so this callback does not keep the context alive; get() can return null once the
        // context is collected.
        contextRef = new WeakReference<>(context);
    }
}
