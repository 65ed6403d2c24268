/*
 * A plain holder that TodayStepService.updateStep passes to StepStore.insert; date is epoch
 * milliseconds from System.currentTimeMillis.
 */
package com.elrivel.walk.lib.step;

/**
 * One stored step reading: the day (yyyy-MM-dd), when it was taken and the day's count then.
 */
public class TodayStepData {
    public String today;
    public long date;
    public long step;

    public TodayStepData(String today, long date, long step) {
        this.today = today;
        this.date = date;
        this.step = step;
    }
}
