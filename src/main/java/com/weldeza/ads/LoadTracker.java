/*
 * Only the nested holder carries state: one final callback, fixed at construction and never
 * replaced.
 */
package com.weldeza.ads;

/**
 * Keeps the callback of one load, so that the outcome can be handed on later (TaskRunnable kinds 1 and 3).
 */
public class LoadTracker {

    public static class TrackerHolder {
        public final AdLoadCallback callback;

        public TrackerHolder(AdLoadCallback callback) {
            this.callback = callback;
        }
    }
}
