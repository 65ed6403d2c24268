package com.weldeza.ads;

public class DisplayRule {

    // 最小时长（秒）
    public int minDurationSec;
    // 计时模式: 1 时用 wallTime，否则用 activeTotal
    public int mode;
    public String pageTag;
    public String campaignId;
    // 过期时间（毫秒时间戳）
    public long expireAt;
    // 基准时间，大于 resumeTime 时扣除差值
    public long elapsedBase;
    public boolean enabled;
    public String label;

    /**
     * 检查累计时长是否达到最小时长
     * @param timer 计时数据
     * @return 是否达到
     */
    public boolean isReady(RequestTimer timer) {
        long elapsed = mode == 1 ? timer.totalTime : timer.activeTotal;
        int seconds = (int) (elapsed / 1000L);

        // 扣除 elapsedBase 超出 resumeTime 的部分
        if (elapsedBase >= 0 && elapsedBase > timer.resumeTime) {
            long paused = elapsedBase - timer.resumeTime;
            seconds -= paused / 1000L;
        }

        return seconds >= minDurationSec;
    }

    /**
     * 是否已过期
     */
    public boolean isExpired() {
        return expireAt > 0L && System.currentTimeMillis() >= expireAt;
    }
}
