/*
 * Reacts to registry load events by walking the loaded items and dispatching each one by its ad
 * channel. Channel 10 prepares the item through the router's default loader, and channels 11 and
 * 12 reset the router's primary or secondary slot. A first load only writes a debug line and
 * returns. Later loads log again and then dispatch.
 */
package com.weldeza.ads;

import java.util.List;

import app.ads.MessageRouter;
import com.app.walk.base.common.StringDecoder;
import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class AdEventDispatcher implements RegistryListener {

    public final MessageRouter manager;

    public AdEventDispatcher(MessageRouter mgr) {
        manager = mgr;
    }

    @Override
    public void onItemsLoaded(List<RegistryItem> items, boolean isFirstLoad) {
        StringDecoder codec = CodecHolder.codec;
        LogImp.logDebug(codec.decode(new byte[]{}, new byte[]{}), codec.decode(new byte[]{}, new byte[]{}) + items.size() + codec.decode(new byte[]{}, new byte[]{}) + isFirstLoad, false);

        // On a first load nothing is dispatched, so only reloads reach the router.
        if (isFirstLoad) {
            return;
        }

        LogImp.logDebug(codec.decode(new byte[]{}, new byte[]{}), codec.decode(new byte[]{}, new byte[]{}) + items.size() + codec.decode(new byte[]{}, new byte[]{}) + isFirstLoad, false);

        for (RegistryItem item : items) {
            // Null items and items without ad data are skipped, so the switch never reads a
            // channel from a null holder.
            if (item == null || item.getAdData() == null) continue;

            switch (item.getAdData().channel) {
                case 10: {
                    MessageRouter router = this.manager;
                    // Locking on the router serializes this prepare with any other code that
                    // synchronizes on the same router object; the context is read inside the lock.
                    synchronized (router) {
                        router.defaultLoader.prepare(router.contextRef.get(), item.getAdData(), item.getPlacementId());
                    }
                    break;
                }
                case 12:
                    manager.resetSecondary(item);
                    break;
                case 11:
                    manager.resetPrimary(item);
                    break;
                // Channels other than 10, 11 and 12 are ignored.
                default:
                    break;
            }
        }
    }

    /**
     * Updates are deliberately a no-op; only loads trigger work.
     */
    @Override
    public void onItemsUpdated(List<RegistryItem> items) {
    }
}
