package com.weldeza.ads;

/**
 * Passes 0 and true to the host and registers a single entry.
 */
public class ImmediateTask extends ThreadedTaskHost {

    public ImmediateTask() {
        super(0, true);
    }

    @Override
    public void setup() {
        addEntry(1, 0, 1);
    }
}
