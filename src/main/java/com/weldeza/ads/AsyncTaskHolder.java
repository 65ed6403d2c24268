/*
 * A Holder whose only state is the task; null when none.
 */
package com.weldeza.ads;

/**
 * Keeps the task running for it; ClearTaskHolderTask drops the reference.
 */
public class AsyncTaskHolder implements Holder {
    public AsyncTaskBase task;
}
