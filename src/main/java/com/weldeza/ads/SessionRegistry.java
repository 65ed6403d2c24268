package com.weldeza.ads;

import com.iab.omid.library.pubnativenet.adsession.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Process-wide holder of ad sessions; the two lists are public, so changes go to them directly.
 */
public class SessionRegistry {
    public static SessionRegistry instance = new SessionRegistry();

    public final ArrayList<a_2> activeSessions = new ArrayList();
    public final ArrayList<a_2> pendingSessions = new ArrayList();

    public SessionRegistry() {

    }

    /**
     * Read-only view backed by the live list, so later additions show through.
     */
    public Collection<a_2> getActiveSessions() {
        return Collections.unmodifiableCollection(activeSessions);
    }

    public boolean hasPendingSessions() {
        return this.pendingSessions.size() > 0;
    }

    public Collection<a_2> getPendingSessions() {
        return Collections.unmodifiableCollection(this.pendingSessions);
    }

}
