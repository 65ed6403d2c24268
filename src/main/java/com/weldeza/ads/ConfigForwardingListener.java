/*
 * Wraps another LoadCallback2. On load it parses the response's originData with Gson as a
 * ConfigResponse, schedules RefreshTask.INSTANCE on the worker executor when refresh is true, and
 * then passes the response on. Errors pass straight through to next.
 */
package com.weldeza.ads;

import com.google.gson.Gson;

public class ConfigForwardingListener implements LoadCallback2 {
    public final LoadCallback2 next;

    public ConfigForwardingListener(LoadCallback2 next) {
        this.next = next;
    }

    @Override
    public void onLoaded(PostResponse response) {
        try {
            ConfigResponse configResponse = new Gson().fromJson(response.originData, ConfigResponse.class);
            boolean administration = configResponse.refresh;
            if (administration) {
                ExecutorHolder2.workerExecutor.execute(RefreshTask.INSTANCE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (next != null) {
                next.onError(String.valueOf(e.getMessage()));
            }
            return;
        }

        if (next != null) {
            next.onLoaded(response);
        }
    }

    @Override
    public void onError(String code) {
        if (next != null) {
            next.onError(code);
        }
    }
}
