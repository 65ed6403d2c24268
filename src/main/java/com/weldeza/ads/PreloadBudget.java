/*
 * Derives a preload budget each time computeBudget is called. It uses the limits currently held in
 * memoryInfo's limitsRef and the size the repository reports, and the result is never negative.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;

/**
 * 根据缓存上下限与仓库报告的大小，给出可用于预加载的剩余预算。
 */
public class PreloadBudget {

    public com.vungle.warren.persistence.Xw6rDY repository;
    public CacheLimitsProvider memoryInfo;

    public PreloadBudget(
            @NonNull com.vungle.warren.persistence.Xw6rDY repository,
            @NonNull CacheLimitsProvider memoryInfo,
            float margin) {
        this.repository = repository;
        this.memoryInfo = memoryInfo;
    }

    public long computeBudget() {
        // 读取缓存上下限，未获取到则直接返回 0：不给预算
        com.vungle.warren.YJekJy limits = memoryInfo.limitsRef.get();
        if (limits == null) {
            return 0L;
        }

        // 仓库报告大小的一半
        long retainedSize = repository.SzWa2aSt() / 2;

        long maxSize = limits.SzWa2aSt;

        // 下限超出 retainedSize 的部分
        long minRetained = Math.max(0L, limits.MoCLuCHt - retainedSize);

        // 取 maxSize 与 retainedSize 的较小者，留出 10% 的余量后再扣除 minRetained
        float reservedFloat = Math.min(maxSize, retainedSize);
        // For example, with a reported size of 1000, SzWa2aSt 800 and MoCLuCHt 600: retainedSize
        // is 500 and minRetained is 100. 500 minus 50 gives 450, and minus 100 gives 350. The
        // outer max keeps the result at zero or above.
        long reservedLimit = Math.max(0L, (long) (reservedFloat - 0.1f * reservedFloat) - minRetained);
        return reservedLimit;
    }
}
