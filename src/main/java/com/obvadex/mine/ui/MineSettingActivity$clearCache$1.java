/*
 * Runs ClearCacheAction against the activity when invoked, and offers a static path that hands a
 * finished clear result back to ClearCacheAction.onCacheCleared.
 */
package com.obvadex.mine.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirm action of the clear-cache dialog: clears the cache (ClearCacheAction) and, when the
 * result comes back, shows the new cache size.
 */
public final class MineSettingActivity$clearCache$1 implements Function0<Unit> {
    private final MineSettingActivity activity;

    public MineSettingActivity$clearCache$1(MineSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        new ClearCacheAction(activity).invoke();
        return Unit.INSTANCE;
    }

    /**
     * Works without an instance and without invoke; the result is passed on as it is, null
     * included.
     */
    public static void handleClearResult(MineSettingActivity activity, Integer result) {
        ClearCacheAction.onCacheCleared(activity, result);
    }
}
