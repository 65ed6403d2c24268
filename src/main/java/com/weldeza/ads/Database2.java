package com.weldeza.ads;

import com.dravodex.sdk.Model.CBError;

/**
 * The ad network's answer to a request: the parsed value, or the error that stopped it (CacheAssetTask,
 * JsonResponseRequest).
 */
public class Database2<T> {
    public final T value;
    public final CBError error;

    private Database2(T value, CBError error) {
        this.value = value;
        this.error = error;
    }

    public static <T> Database2<T> of(T value) {
        return new Database2<>(value, null);
    }

    public static <T> Database2<T> success(T value) {
        return new Database2<>(value, null);
    }

    public static <T> Database2<T> failure(CBError error) {
        return new Database2<>(null, error);
    }
}
