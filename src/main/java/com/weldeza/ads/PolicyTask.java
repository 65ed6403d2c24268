/*
 * Task host built with 0 and true whose setup registers two entries.
 */
package com.weldeza.ads;

public class PolicyTask extends ThreadedTaskHost {

    public PolicyTask() {
        super(0, true);
    }

    @Override
    public void setup() {
        addEntry(1, 0, 1);
        addEntry(2, 1, 2);
    }


}
