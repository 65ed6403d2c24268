/*
 * A Runnable that copies every key of a JSON payload onto the owner's target through
 * owner.putField, then marks the owner ready and notifies it.
 */
package com.weldeza.ads;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 字段应用器
 * 将payload中的键值设置到owner的target上
 *
 */
public class JsonFieldApplier implements Runnable {
    /**
     * 所属对象
     */
    public final EndcardCallback2 owner;
    /**
     * 要设置的参数数据
     */
    public final JSONObject payload;

    public JsonFieldApplier(EndcardCallback2 owner, JSONObject payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void run() {
        // With no target or no payload, nothing is applied, ready keeps its current value and
        // onFieldsApplied is not called.
        if (this.owner.target == null || this.payload == null) {
            return;
        }
        Iterator<String> keys = this.payload.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = this.payload.opt(key);
            this.owner.putField(this.owner.target, key, value, true);
        }
        // ready is set only after every key has been applied, and before onFieldsApplied, so the
        // callback already sees it as true.
        this.owner.ready = Boolean.TRUE;
        this.owner.onFieldsApplied();
    }
}
