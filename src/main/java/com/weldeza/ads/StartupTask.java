package com.weldeza.ads;

/**
 * Passes 3 to the tracker base constructor and adds no other behaviour.
 */
public class StartupTask extends PlayableTrackerBase {
    public StartupTask() {
        super(3);
    }
}
