/*
 * Wraps another listener: success and error callbacks are forwarded to it, and on success the
 * item's timestamp entry is also written into the manager's shared storage.
 */
package com.ironsource.sdk.cache;

import com.ironsource.sdk.g.e;
import org.json.JSONObject;

public final class b$1 implements com.ironsource.sdk.k.c {
    public com.ironsource.sdk.k.c g8uRjFWg;
    public b T6zqwhxG;

    public b$1(b manager, com.ironsource.sdk.k.c listener) {
        this.T6zqwhxG = manager;
        this.g8uRjFWg = listener;
    }

    @Override
    public final void a(c item, e error) {
        this.g8uRjFWg.a(item, error);
    }

    @Override
    public final void a(final c item) {
        // The forward happens outside the try, so the wrapped listener is notified even if the
        // storage update fails.
        this.g8uRjFWg.a(item);
        try {
            // Records when the item was last referenced, keyed by its name
            JSONObject jsonObject = new JSONObject() {
                {
                    this.put("lastReferencedTime", System.currentTimeMillis());
                }
            };
            d storage = this.T6zqwhxG.d;
            String name = item.getName();
            // Locking keeps read, put and write-back as one step for callers that lock the same
            // storage; an existing entry for the same name is replaced.
            synchronized (storage) {
                JSONObject jsonObject2 = storage.a();
                jsonObject2.put(name, jsonObject);
                storage.hEIhrqqe(jsonObject2);
                return;
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }
}
