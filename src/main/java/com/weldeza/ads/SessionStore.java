package com.weldeza.ads;

/**
 * Where the Twitter kit keeps its sessions (AppContainer's settings, handed to the tweet parser, and its session
 * manager): the session saved last is the active one.
 */
public class SessionStore<T> implements ResultCallback5<T> {
    public volatile T activeSession;

    @Override
    public void saveSession(T session) {
        this.activeSession = session;
    }
}
