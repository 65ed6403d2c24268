/*
 * Implementers must handle both calls; neither has a default body.
 */
package com.weldeza.ads;

/**
 * What StepCounter tells its owner: today's count after each counted step, and that the count
 * went back to zero on a new day.
 */
public interface StepCounterCallback {
    void onStepCountChanged(int step);

    void onStepCountCleared();
}
