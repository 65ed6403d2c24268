/*
 * Pairs one weakly held SessionListener with the ItemRef pages it waits on; readers must check
 * both the field and its get() for null.
 */
package app.cache.loader;

import com.weldeza.ads.ItemRef;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The pages one owner waits for (devices) and that owner (listener, held weakly so the store
 * does not keep it alive). Nothing is loaded once the owner is gone.
 */
public class DeviceStore {
    public WeakReference<Session.SessionListener> listener;
    /**
     * Copy-on-write, so a thread iterating while another adds sees a stable snapshot.
     */
    public final List<ItemRef> devices = new CopyOnWriteArrayList<>();
}
