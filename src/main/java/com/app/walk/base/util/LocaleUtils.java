/*
 * A pass-through to com.app.walk.core.util.LocaleUtils.wrapContext, so the step service and the
 * rest of the app share one locale rule.
 */
package com.app.walk.base.util;

import android.content.Context;

/**
 * The app's language for the step service: the service's context resolves its strings in the
 * locale the app uses everywhere (com.app.walk.core.util.LocaleUtils).
 */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static Context wrapContext(Context context) {
        return com.app.walk.core.util.LocaleUtils.wrapContext(context);
    }
}
