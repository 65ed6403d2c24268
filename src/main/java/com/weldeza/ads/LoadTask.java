/*
 * The loop drains the queue until poll finds it empty, so a step queued during another step still
 * runs in this pass. On a failure it reports error 2000 with the step's status and returns,
 * leaving later steps in the queue unrun.
 */
package com.weldeza.ads;

/**
 * Runs an image request's steps in turn on the dispatcher's executor: each step may queue the next one on
 * {@link ImageRequest#pendingTasks}; the load ends when none is left. A step that throws fails the load.
 */
public class LoadTask implements Runnable {

    public final ImageRequest request;

    public LoadTask(ImageRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        PendingTask task;
        while ((task = request.pendingTasks.poll()) != null) {
            try {
                task.onRequest(request);
            } catch (Throwable t) {
                ImageRequest.dispatchError(request, 2000, task.getStatus() + ": " + t.getMessage(), t);
                return;
            }
        }
    }
}
