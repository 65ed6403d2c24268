/*
 * A Runnable for ViewController's single-thread dispatcher: it calls the loader there, then posts
 * the result to the listener on the main thread.
 */
package com.app.walk.runtime.task;

/**
 * Runs a ViewController's loader and posts the content to its listener on the main thread.
 */
public final class RefreshTask implements Runnable {
    public final ViewController controller;

    public RefreshTask(ViewController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        Object content;
        try {
            content = controller.loader.call();
        } catch (Exception e) {
            // A failing loader is only printed; the listener hears nothing for that refresh.
            e.printStackTrace();
            return;
        }
        ViewController.Listener listener = controller.listener;
        if (listener != null) {
            UiThread.post(() -> listener.onRefreshed(content));
        }
    }
}
