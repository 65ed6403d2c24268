/*
 * Holds two long counters, a buffering time and a total duration, and writes them into a JSON
 * object under the keys buffers_time and total_duration. The type fixed at construction picks a
 * switch branch, but both branches write the same two keys.
 */
package com.weldeza.ads;

import org.json.JSONObject;

public class BufferStats implements JsonWritable {
    public long buffersTime;
    public long totalDuration;
    public final int type;



    public BufferStats(int type) {
        this.type=type;
    }



    @Override
    public void writeTo(JSONObject jsonObject) {
        switch (this.type){
            case 0:
                // A null target is skipped, and any failure from put is printed and swallowed, so
                // the object may end up with only the first key.
                if (jsonObject != null) {
                    try {
                        jsonObject.put("buffers_time", this.buffersTime);
                        jsonObject.put("total_duration", this.totalDuration);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
                break;
            default:
                if (jsonObject != null) {
                    try {
                        jsonObject.put("buffers_time", this.buffersTime);
                        jsonObject.put("total_duration", this.totalDuration);
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
                break;
        }

    }
}
