/*
 * Chains defaults so a step written in either naming style works: onRequest calls load and
 * getStatus calls getCacheName, and a step that overrides neither does nothing and is named by the
 * empty string.
 */
package com.weldeza.ads;

/**
 * One step of an image load, queued on {@link ImageRequest#pendingTasks}; the load pipeline runs the steps in turn,
 * and a step may queue the next one. Steps are written under two sets of names: a result step overrides
 * onRequest/getStatus, a cache step load/getCacheName; the pipeline calls onRequest and getStatus, which by default
 * run load and report getCacheName.
 */
public interface PendingTask {

    /**
     * Runs this step for the request.
     */
    default void onRequest(ImageRequest request) {
        // A step that overrides onRequest bypasses load entirely.
        load(request);
    }

    /**
     * Runs this step for the request (the name cache steps are written under).
     */
    default void load(ImageRequest request) {
    }

    /**
     * The name of this step.
     */
    default String getStatus() {
        return getCacheName();
    }

    /**
     * The name of this step (the name cache steps are written under).
     */
    default String getCacheName() {
        return "";
    }
}
