package com.weldeza.ads;

/**
 * Where the Twitter kit keeps its sessions (AppContainer's settings, handed to the tweet parser).
 */
public class SessionStore<T> {
}
