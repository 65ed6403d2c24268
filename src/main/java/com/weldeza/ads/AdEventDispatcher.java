package com.weldeza.ads;

import java.util.List;

import app.ads.MessageRouter;
import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class AdEventDispatcher implements RegistryListener {

    public final MessageRouter manager;

    public AdEventDispatcher(MessageRouter mgr) {
        manager = mgr;
    }

    @Override
    public void onItemsLoaded(List<RegistryItem> items, boolean isFirstLoad) {
        StringCodec codec = CodecHolder.codec;
        LogImp.logDebug(codec.decode(new byte[]{}, new byte[]{}), codec.decode(new byte[]{}, new byte[]{}) + items.size() + codec.decode(new byte[]{}, new byte[]{}) + isFirstLoad, false);

        if (isFirstLoad) {
            return;
        }

        LogImp.logDebug(codec.decode(new byte[]{}, new byte[]{}), codec.decode(new byte[]{}, new byte[]{}) + items.size() + codec.decode(new byte[]{}, new byte[]{}) + isFirstLoad, false);

        for (RegistryItem item : items) {
            if (item == null || item.getOperation() == null) continue;

            switch (item.getOperation().code) {
                case 10: {
                    MessageRouter router = this.manager;
                    synchronized (router) {
                        router.itemStore.addItem(router.ownerRef.get(), item.getOperation(), item.getExtra());
                    }
                    break;
                }
                case 12:
                    manager.handleStart(item);
                    break;
                case 11:
                    manager.handleStop(item);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemsUpdated(List<RegistryItem> items) {
    }
}
