/*
 * Helpers that run a Runnable on the main thread or on a new background thread. They also supply a
 * Handler that forwards messages to a listener it holds only weakly.
 */
package com.weldeza.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class ThreadUtils {

    public static class WeakHandler extends Handler {
        public WeakReference<MessageListener> listenerRef;

        /**
         * Holding the listener weakly lets it be collected while messages are still queued; those
         * messages are then dropped in handleMessage.
         */
        public WeakHandler(MessageListener messageListener, Looper looper) {
            super(looper);
            this.listenerRef = new WeakReference<>(messageListener);
        }

        @Override // android.os.Handler
        public void handleMessage(Message message) {
            WeakReference<MessageListener> weakReference = this.listenerRef;
            if (weakReference != null) {
                MessageListener messageListener = weakReference.get();
                if (messageListener != null) {
                    messageListener.handlerMessage(message);
                }
            }
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs at once, synchronously; on any other thread it is
        // posted to the main looper with zero delay and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // A null listener is harmless here, because a posted Runnable is run directly and
            // never reaches handleMessage.
            new WeakHandler(null, Looper.getMainLooper()).postDelayed(runnable, 0L);
        }
    }

    public static void runInBackground(Runnable runnable) {
        // Each call starts a new thread of its own.
        new Thread(runnable).start();
    }

    public interface MessageListener {
        void handlerMessage(Message message);
    }
}
