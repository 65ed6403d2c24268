package com.weldeza.ads;

/**
 * Work that AdRequester runs on the main thread: at once when already there, else posted to it.
 */
public abstract class MainThreadTask implements Runnable {

    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
