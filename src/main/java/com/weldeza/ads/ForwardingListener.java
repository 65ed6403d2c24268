/*
 * Wraps another LoadCallback2. On load it parses originData with Gson into a ResultBean and, when
 * success is true, queues RefreshTask.INSTANCE on the worker executor before forwarding. Errors
 * pass straight through.
 */
package com.weldeza.ads;

import com.google.gson.Gson;

public class ForwardingListener implements LoadCallback2 {

    public final LoadCallback2 next;

    public ForwardingListener(LoadCallback2 next) {
        this.next = next;
    }

    @Override
    public void onLoaded(PostResponse response) {
        try {
            ResultBean rBean= new Gson().fromJson(response.originData,ResultBean.class);
            if(rBean.success){
                RefreshTask task = RefreshTask.INSTANCE;
                ExecutorHolder2.workerExecutor.execute(task);
            }

        }catch (Exception e){e.printStackTrace(); if (next != null) { next.onError(String.valueOf(e.getMessage())); } return;}
        // Reached only when parsing and the success check did not throw; any exception there goes
        // to next.onError instead, and onLoaded is skipped.
        if (next != null) {
            next.onLoaded(response);
        }
    }

    @Override
    public void onError(String msg) {
        if (next != null) {
            next.onError(msg);
        }
    }
}
