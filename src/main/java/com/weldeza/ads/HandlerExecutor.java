/*
 * Adapts an Android Handler to the Executor interface, so each command runs on the handler's
 * thread in the order it was posted.
 */
package com.weldeza.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler2) {
        this.handler = handler2;
    }

    @Override
    public void execute(Runnable command) {
        this.handler.post(command);
    }
}
