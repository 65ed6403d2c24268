/*
 * Groups the check's collaborators, fixed at construction, with one mutable State shared by
 * whoever runs the check.
 */
package com.weldeza.ads;

/**
 * Checks the credentials of the signed-in Twitter sessions (TaskRunnable2 runs the check): the registry holds the
 * sessions, the verifier the API services, and the state when the last check ended.
 */
public class SessionWatcher {
    public final SessionRegistry registry;
    public final SessionVerifier verifier;
    public final State state = new State();
    /** The time source of the checks (the current time is read when a check ends). */
    public final Object clock;

    public SessionWatcher(SessionRegistry registry, SessionVerifier verifier, Object clock) {
        this.registry = registry;
        this.verifier = verifier;
        this.clock = clock;
    }

    /**
     * Plain fields with no locking of their own; they start false and 0 until a check sets them.
     */
    public static class State {
        public boolean verifying;
        public long lastVerifiedAt;
    }
}
