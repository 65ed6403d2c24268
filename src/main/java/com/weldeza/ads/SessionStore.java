/*
 * The volatile field lets readers on other threads see the latest save without locking. Saving
 * null clears the active session.
 */
package com.weldeza.ads;

/**
 * Where the Twitter kit keeps its sessions (AppContainer's settings, handed to the tweet parser, and its session
 * manager and response store): the session saved last is the active one. Sessions are kept in memory only, so load
 * has nothing to read back.
 */
public class SessionStore<T> implements ResponseStore<T>, Loadable {
    public volatile T activeSession;

    @Override
    public void saveSession(T session) {
        this.activeSession = session;
    }

    @Override
    public void load() {
    }
}
