// Stand-in for a class of the ironSource SDK (collected device values, obfuscated name c.a), which can't be had here.
// a(key, value) stores a value; hEIhrqqe is true while a collection is running.
package com.ironsource.environment.c;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class a_2 {
    public final Map<String, Object> values = new ConcurrentHashMap<>();
    public final AtomicBoolean hEIhrqqe = new AtomicBoolean(false);

    public void a(String key, Object value) {
        if (key != null && value != null) {
            values.put(key, value);
        }
    }
}
