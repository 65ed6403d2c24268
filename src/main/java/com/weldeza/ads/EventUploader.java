/*
 * Reports ad lifecycle callbacks through LogDispatcher. onLoaded and onFinished each queue a
 * background task through ThreadHelper that reads the source's response and sends it as JSON, with
 * onFinished adding the device id and the finished flag. onShow calls getType on the listener
 * manager with a URI built from LogDispatcher's prefix. Every path swallows all Throwables, so no
 * failure reaches the caller.
 */
package com.weldeza.ads;

import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.IListenerManager;

import com.app.walk.sdk.common.NamedTask;

import org.json.JSONObject;

public class EventUploader implements AdStateListener {


    @Override
    public void onReady() {

    }

    @Override
    public void onLoaded(Source source) {
        try {
            // The task runs off the calling thread, and getResponse is read only when it runs, so
            // the upload reflects the source's state at that moment.
            ThreadHelper.submit(new NamedTask("uploadEvent") {
                @Override
                public void run() {
                    try {
                        JSONObject json = source.getResponse().toJson();
                        LogDispatcher.uploadEvent(json.toString());
                    } catch (Throwable ignore) {
                    }
                }
            });
        } catch (Throwable ignore) {
        }

    }

    @Override
    public void onShow() {
        try{
        IListenerManager listenerManager = LogDispatcher.getListenerManager();
            if(listenerManager!=null){
                listenerManager.getType(Uri.parse(LogDispatcher.getUriPrefix() + "logStatusInit"));
            }
        }catch (Throwable ignore){
        }
    }

    /**
     * Returns null when localId is null or empty or when toJson returns null; otherwise it returns
     * {"localId": id, "event": {...}}. If a put throws, the partly filled wrapper is still
     * returned.
     */
    private JSONObject buildEventObject(JsonProvider adInfo, String localId) {
        JSONObject jobj = adInfo.toJson();

        if (!TextUtils.isEmpty(localId) && jobj != null) {
            JSONObject wrapper = new JSONObject();
            try {
                wrapper.put("localId", localId);
                wrapper.put("event", jobj);
            } catch (Throwable ignored) {
            }
            return wrapper;
        }

        return null;
    }

    @Override
    public void onFinished(Source source, boolean finished) {
        try {
            ThreadHelper.submit(new NamedTask("uploadEvent") {
                @Override
                public void run() {
                    try {
                        JsonProvider adInfo = source.getResponse();
                        String id = TaskUtils.getDeviceId();
                        JSONObject jobj = buildEventObject(adInfo, id);

                        // A null object becomes a null string, so sendStatus still receives the
                        // finished flag when no device id is available.
                        LogDispatcher.sendStatus(jobj != null ? jobj.toString() : null, finished);

                    } catch (Throwable ignore) {
                    }
                }
            });
        } catch (Throwable ignore) {
        }

    }
}
