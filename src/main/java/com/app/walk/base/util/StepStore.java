/*
 * A single insert operation, which StepDatabase implements as a per-day upsert.
 */
package com.app.walk.base.util;

import com.elrivel.walk.lib.step.TodayStepData;

/**
 * Where the step service keeps its readings.
 */
public interface StepStore {
    void insert(TodayStepData data);
}
