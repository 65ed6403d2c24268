/*
 * Passes the message and throwable to LogImp's info-level throwable log.
 */
package com.weldeza.ads;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * Logs a caught exception with a message.
 */
public class ExceptionLogger {

    public static void log(String message, Throwable e) {
        LogImp.logInfoThrowableMessage(message, e, false);
    }
}
