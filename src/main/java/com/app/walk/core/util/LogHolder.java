/*
 * Holds a single router logger, created once with the "ARouter::" tag; any code can replace it
 * through the public field.
 */
package com.app.walk.core.util;

import com.alibaba.android.arouter.facade.template.ILogger;
import com.alibaba.android.arouter.utils.DefaultLogger;

/**
 * The router's logger. Output is switched on by ARouteHelper.init(app, debug).
 */
public class LogHolder {
    public static ILogger logger = new DefaultLogger("ARouter::");
}
