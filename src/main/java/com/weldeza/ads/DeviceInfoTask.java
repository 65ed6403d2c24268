/*
 * Builds the device info reply for one message. The base info is always collected. Each of the two
 * sources is read directly when ready, or otherwise through a 2000 ms async task. The async tasks
 * run together on a fixed pool. Their results, or the fallbacks of cancelled TimeoutTasks, are
 * merged with the other parts by JsonUtil.merge, and the reply is sent from a Runnable passed to
 * RY3DpS.zgHogfgA.
 */
package com.weldeza.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class DeviceInfoTask implements Runnable {

    public final Message request;

    public DeviceInfoTask(Message request) {
        this.request = request;
    }

    @Override
    public void run() {
        DeviceInfoContext context = AdFeatureFlags.getInstance().getDeviceInfoContext();
        ArrayList<com.adcolony.sdk.vaPfBU> deviceInfoParts =
                new ArrayList<>(Collections.singletonList(context.collectBaseInfo()));
        ArrayList<Callable<com.adcolony.sdk.vaPfBU>> asyncDeviceInfo =
                new ArrayList<>();
        // 已就绪的信息直接收集，未就绪的交给带 2000ms 参数的异步任务
        if (context.firstSource.ready) {
            deviceInfoParts.add(context.collectFirstInfo());
        } else {
            asyncDeviceInfo.add(new com.adcolony.sdk.c8GH8u(context, 2000L));
        }

        if (context.secondSource.ready) {
            deviceInfoParts.add(context.collectSecondInfo());
        } else {
            asyncDeviceInfo.add(new com.adcolony.sdk.t9WoVK(context, 2000L));
        }

        if (!asyncDeviceInfo.isEmpty()) {

            List<com.adcolony.sdk.vaPfBU> executeTasks = new ArrayList<>();

            // This branch runs only with one or two tasks, which matters because
            // newFixedThreadPool rejects a pool size of zero.
            ExecutorService executor = Executors.newFixedThreadPool(asyncDeviceInfo.size());
            List<Future<com.adcolony.sdk.vaPfBU>> futures = new ArrayList<>();

            try {
                // invokeAll blocks until each task has finished and returns futures in the same
                // order as asyncDeviceInfo, so futures.get(i) below pairs with
                // asyncDeviceInfo.get(i). If it throws, futures stays empty and no async part is
                // added.
                futures.addAll(executor.invokeAll(asyncDeviceInfo));
                executor.shutdownNow();
            } catch (Exception ignored) {
            }
            for (int i = 0; i < futures.size(); i++) {
                Future<com.adcolony.sdk.vaPfBU> callResult = futures.get(i);
                if (!callResult.isCancelled()) {
                    try {
                        // Failures from get() are swallowed, so a task that threw adds nothing to
                        // the merge.
                        executeTasks.add(callResult.get());
                    } catch (Exception ignored) {
                    }
                } else if (asyncDeviceInfo.get(i) instanceof TimeoutTask) {
                    // 被取消的任务改用其兜底结果
                    com.adcolony.sdk.vaPfBU tempBundle = ((TimeoutTask) asyncDeviceInfo
                            .get(i)).fallbackResult();
                    executeTasks.add(tempBundle);
                }
            }
            deviceInfoParts.addAll(executeTasks);
        }
        // merge all collected parts into one device_info object
        final com.adcolony.sdk.vaPfBU deviceInfoFinal = JsonUtil.merge(
                deviceInfoParts.toArray(new com.adcolony.sdk.vaPfBU[0]));
        // deviceInfoFinal is final so the anonymous Runnable can capture it.
        com.adcolony.sdk.RY3DpS.zgHogfgA(new Runnable() {
            @Override
            public void run() {
                request.createReply(deviceInfoFinal).send();
            }
        });
    }
}
