/*
 * Message node with a payload, a target reference and a next link, drawn from a shared static pool
 * that is guarded by locking on the pool list.
 */
package com.weldeza.ads;

import java.util.ArrayList;
import java.util.List;

public final class PooledMessage {
    public static final List<PooledMessage> pool = new ArrayList<>();
    public PooledMessage next;
    public Object payload;
    public KeyedReference target;

    public PooledMessage(Object obj, KeyedReference reference) {
        this.payload = obj;
        this.target = reference;
    }

    // Reuses the last pooled instance when one is available, otherwise creates a new one.
    public static PooledMessage obtain(KeyedReference reference, Object obj) {
        PooledMessage pooledMessage;
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                // Taking the last entry removes it without shifting the list; next is cleared so a
                // reused node carries no old chain.
                pooledMessage = pool.remove(size - 1);
                pooledMessage.payload = obj;
                pooledMessage.target = reference;
                pooledMessage.next = null;
                return pooledMessage;
            }
        }
        return new PooledMessage(obj, reference);
    }
}
