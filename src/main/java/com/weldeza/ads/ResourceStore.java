/*
 * Process-wide store of AdInfo2 items, reached through InstanceHolder.INSTANCE and indexed both by
 * integer index and by string key in two ConcurrentHashMaps. put writes both maps, so a key maps
 * to the index of the last item stored with it. getItemPath builds a file path from
 * EndcardRegistry's base directory, cacheDirName and the index, logs it and returns it.
 */
package com.weldeza.ads;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * Preload 资源存放
 */

public class ResourceStore {

    public static final String TAG = ResourceStore.class.getSimpleName();

    public static final String cacheDirName = ByteStringDecoder.decoder.decode(new byte[]{-108, 31}, new byte[]{-9, 109});

    public Map<Integer, AdInfo2> itemsById;
    public Map<String, Integer> idsByKey;

    /**
     * The holder class is initialized on first access to INSTANCE, so the store is created lazily
     * and once.
     */
    public static final class InstanceHolder {
        public static final ResourceStore INSTANCE = new ResourceStore();
    }


    private ResourceStore() {
        itemsById = new ConcurrentHashMap<>();
        idsByKey = new ConcurrentHashMap<>();
    }

    public String getItemPath(int index) {
        ContextHolder.ensureInitialized();
        String rootName = EndcardRegistry.TAG;
        // No separator is added between the base directory and cacheDirName; only the index is
        // preceded by File.separator.
        String filePath = EndcardRegistry.InstanceHolder.INSTANCE.getBaseDir() + cacheDirName + File.separator
                + index;
        // 用循环异或就地解码日志前缀
        byte[] prefix = {116, 88, 119, 94, 112, 94, 107, 89, 36, 81, 109, 91, 97, 23, 96, 94, 118, 23, 62, 23};
        byte[] key = {4, 55};
        int prefixLength = prefix.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < prefixLength) {
            // The key index wraps to 0 past the key's end, so the two-byte key is reused
            // cyclically across the twenty-byte array.
            if (j >= keyLength) {
                j = 0;
            }
            prefix[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        LogImp.logDebugMessage(new String(prefix, charset) + filePath, false);
        return filePath;
    }

    public void put(AdInfo2 item) {
        itemsById.put(item.index, item);
        idsByKey.put(item.key, item.index);
    }

    /**
     * Keeps the changed item in place of the one held under its index and key.
     */
    public void update(AdInfo2 item) {
        put(item);
    }

    public AdInfo2 get(int index) {
        // Returns null when no item has been put under that index.
        return itemsById.get(index);
    }
}
