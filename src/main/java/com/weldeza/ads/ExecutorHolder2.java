/*
 * Holds two shared scheduled thread pools built in the static initializer: a worker pool with
 * twelve core threads and a background pool with five. Both get a sixty-second keep-alive and a
 * rejection handler that drops the rejected task and logs a message decoded at run time.
 */
package com.weldeza.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public final class ExecutorHolder2 {

    public final static ScheduledThreadPoolExecutor workerExecutor = new ScheduledThreadPoolExecutor(12);
    public final static ScheduledThreadPoolExecutor backgroundExecutor;

    static {


        final TimeUnit SECOND = TimeUnit.SECONDS;

        workerExecutor.setKeepAliveTime(60, SECOND);

        // The handler neither runs nor rethrows the task, so the submitter sees no error, only a
        // debug log entry.
        workerExecutor.setRejectedExecutionHandler(new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                byte[] message = {-52, 50, -52, 41, -36, 62, -52, 106, -37, 47, -61, 47, -54, 62, -52, 46};
                byte[] mask = {-87, 74};
                // XOR the message with the repeating mask.
                int maskIndex = 0;
                // Each message byte is XORed with the two-byte mask in turn (mask index 0, 1, 0,
                // 1, ...), and the result is decoded as UTF-8 for the log.
                for (int i = 0; i < message.length; i++, maskIndex++) {
                    if (maskIndex >= mask.length) {
                        maskIndex = 0;
                    }
                    message[i] ^= mask[maskIndex];
                }
                Charset charset = StandardCharsets.UTF_8;
                LogImp.logDebugMessage(new String(message, charset), false);
            }
        });

        backgroundExecutor = new ScheduledThreadPoolExecutor(5);

        backgroundExecutor.setKeepAliveTime(60, SECOND);

        // Same drop-and-log handling as the worker pool, with its own message and mask.
        backgroundExecutor.setRejectedExecutionHandler(new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                byte[] message = {-8, -32, -5, -91, -17, -3, -17, -26, -1, -15, -17, -91, -8, -32, -32, -32, -23, -15, -17, -31};
                byte[] mask = {-118, -123};
                // XOR the message with the repeating mask.
                int maskIndex = 0;
                for (int i = 0; i < message.length; i++, maskIndex++) {
                    if (maskIndex >= mask.length) {
                        maskIndex = 0;
                    }
                    message[i] ^= mask[maskIndex];
                }
                Charset charset = StandardCharsets.UTF_8;
                LogImp.logDebugMessage(new String(message, charset), false);
            }
        });
    }


}
