/*
 * One shared instance carries an atomic flag, so the user-changed mark can be set and cleared from
 * any thread without locks.
 */
package com.weldeza.ads;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Marks that the signed-in user changed, so state kept for the previous user is refreshed.
 */
public class UserStateUpdater {

    public static final UserStateUpdater instance = new UserStateUpdater();

    public final AtomicBoolean userChanged = new AtomicBoolean(false);
}
