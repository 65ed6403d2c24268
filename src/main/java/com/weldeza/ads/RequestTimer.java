package com.weldeza.ads;

import java.nio.charset.StandardCharsets;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class RequestTimer {
    public String tag;
    public boolean active;
    public long startTime, lastTick, totalTime, activeTotal, maxTime, activeMax;
    public long resumeTime, pauseTime;

    public final void log(String text) {
        int xorKey2Len = 2;
        int xorData2Len = 6;
        byte[] xorData2 = "".getBytes();
        byte[] xorKey2 = new byte[]{-37, -30};
        for (int i3 = 0; i3 < xorData2Len; ++i3) {
            xorData2[i3] = (byte) (xorData2[i3] ^ xorKey2[i3 % xorKey2Len]);
        }
        LogImp.logDebugMessage(new StringBuilder().append(new String(xorData2, StandardCharsets.UTF_8)).append(tag).append(" ").append(text).toString(), false);
    }

    public void tick() {
        if (startTime <= 0L) return;
        long time = System.currentTimeMillis();
        long value = time - startTime, delta = time - lastTick;
        lastTick = time;
        if (delta > 0) {
            totalTime += delta;
            if (active) activeTotal += delta;
        }
        if (value > 0) {
            maxTime = Math.max(maxTime, value);
            if (active) activeMax = Math.max(activeMax, value);
        }
    }
}
