/*
 * Two method references of type AppChecker.InstallCheck, held as constants so each check is one
 * shared object; the private constructor keeps the class from being instantiated.
 */
package com.sdk.walk.core.util;

import ax.xb.sare.AppChecker;

/**
 * The further install checks AppChecker keeps under its numeric keys: the third app, and either of the two
 * apps that isEitherAppInstalled looks for.
 */
public final class ExtraInstallCheckers {
    public static final AppChecker.InstallCheck FIRST = AppChecker::isThirdAppInstalled;
    public static final AppChecker.InstallCheck SECOND = AppChecker::isEitherAppInstalled;

    private ExtraInstallCheckers() {
    }
}
