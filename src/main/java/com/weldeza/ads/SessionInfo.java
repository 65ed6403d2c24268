/*
 * getInstance holds the class locks of both SessionInfo and ConfigManager. When the shared
 * instance is still a plain ConfigManager, it copies that instance's uid, token, sid and country
 * into a new SessionInfo and puts the new object in its place. Every later call returns that same
 * object.
 */
package com.weldeza.ads;

/**
 * The SDK's session (uid, token, sid, country). It is the same session that ConfigManager.getInstance()
 * gives to the request builders: the first getInstance() call installs it there, keeping what was set before.
 */
public class SessionInfo extends ConfigManager {

    public static synchronized SessionInfo getInstance() {
        synchronized (ConfigManager.class) {
            if (!(ConfigManager.instance instanceof SessionInfo)) {
                ConfigManager previous = ConfigManager.instance;
                SessionInfo info = new SessionInfo();
                // With no earlier instance, the new session keeps its default field values.
                if (previous != null) {
                    info.setUid(previous.getUid());
                    info.setToken(previous.getToken());
                    info.setSid(previous.getSid());
                    info.setCountry(previous.getCountry());
                }
                ConfigManager.instance = info;
            }
            return (SessionInfo) ConfigManager.instance;
        }
    }
}
