/*
 * Returns an iterator over one AndroidExceptionPreHandler typed as a CoroutineExceptionHandler;
 * any Throwable while building it is rethrown as ServiceConfigurationError keeping the original
 * message and cause.
 */
package com.weldeza.ads;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class ServiceProviders {
    public static Iterator providers() {
        try {
            return Arrays.asList(
                    new CoroutineExceptionHandler[] {new AndroidExceptionPreHandler()}
            )
                    .iterator();
        } catch (Throwable error) {
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
    }
}
