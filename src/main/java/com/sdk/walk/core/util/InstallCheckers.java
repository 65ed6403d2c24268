/*
 * Two method references of type AppChecker.InstallCheck, held as shared constants; the private
 * constructor blocks instances.
 */
package com.sdk.walk.core.util;

import ax.xb.sare.AppChecker;

/**
 * The install checks AppChecker keeps under its numeric keys: the first and the second app.
 */
public final class InstallCheckers {
    public static final AppChecker.InstallCheck FIRST = AppChecker::isFirstAppInstalled;
    public static final AppChecker.InstallCheck SECOND = AppChecker::isSecondAppInstalled;

    private InstallCheckers() {
    }
}
