package com.weldeza.ads;

import com.iab.omid.library.pubnativenet.adsession.a_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide holder of ad sessions; the two lists are public, so changes go to them directly.
 */
public class SessionRegistry {
    public static SessionRegistry instance = new SessionRegistry();

    public final ArrayList<a_2> activeSessions = new ArrayList();
    public final ArrayList<a_2> pendingSessions = new ArrayList();
    /** The signed-in Twitter sessions by user id (SessionWatcher checks them). */
    public final Map<Long, AuthSession> sessions = new ConcurrentHashMap<>();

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

    /**
     * Reads the stored Twitter sessions back before they are checked; they are kept in memory only (sessions), so
     * every one is there already.
     */
    public void restoreSessions() {
    }

}
