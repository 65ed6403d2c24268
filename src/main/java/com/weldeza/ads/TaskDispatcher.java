/*
 * Sends a report request built from a TaskConfig and records the outcome in the config's state
 * field under a write lock. A failure sets 2, and a success sets 3 once the config's type counter
 * is zero. While type is positive, each success decrements it and sends the same request again.
 */
package com.weldeza.ads;

import app.ads.TaskConfig;

import com.app.walk.core.util.Logger2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class TaskDispatcher {
    public Map<String, TaskConfig> pendingRequests = new HashMap<>();

    public static final String TAG = TaskConfig.class.getSimpleName();

    public ReadWriteLock lock = new ReentrantReadWriteLock();

    public final void sendWithRetry(TaskConfig taskConfig){
        // The config's link, icon and description become the request's url, code and description.
        ReportApi.RequestParams params=new ReportApi.RequestParams();params.url=taskConfig.link;
        params.code= taskConfig.icon;
        params.description=taskConfig.description;
        ApiRequest.NetworkRequest networkRequest=new ApiRequest.NetworkRequest();
        networkRequest.type=13;
        networkRequest.params=params;
        Logger2.addListener(networkRequest.build(), new AdLoadCallback() {
            @Override
            public void onAdFailed(BaseModel p1) {
                // State is written under the write lock of lock, so code reading it under the
                // matching read lock sees the update.
                lock.writeLock().lock();
                taskConfig.state=2;
                lock.writeLock().unlock();
            }

            @Override
            public void onAdLoaded(AdLoadResult p1) {
                // For example, type 2 gives two extra sends: the first two successes each
                // decrement and resend, and the third success logs and sets state 3.
                if(taskConfig.type>0){
                    taskConfig.type--;
                    sendWithRetry(taskConfig);
                }else {
                    String log = ConstantsHolder.decoder.xorDecode(new byte[]{},new byte[]{})+""+taskConfig.type
                            + ConstantsHolder.decoder.xorDecode(new byte[]{},new byte[]{})+""+taskConfig.id
                            + ConstantsHolder.decoder.xorDecode(new byte[]{},new byte[]{})+""+p1;
                    LogImp.logDebugMessage(TAG+" "+log,false);
                    lock.writeLock().lock();
                    taskConfig.state=3;
                    lock.writeLock().unlock();
                }
            }
        });
    }
}
