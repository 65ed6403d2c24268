/*
 * Checks the process setup that MyApplication.onCreate does when Robolectric builds the
 * application from the manifest: MMKV open, CrashHandler installed, a suuid made and the HTTP
 * client given its two interceptors. No backend is started, so only the application's local setup
 * is checked.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obvadex.walk.MyApplication;
import com.weldeza.ads.AdConstants;
import com.weldeza.ads.CrashHandler;
import com.weldeza.ads.HttpClientHolder;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.ads.RetryInterceptor;
import com.weldeza.ads.TokenInterceptor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the manifest's MyApplication sets up the store, crash handling, ids and the HTTP client. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    @Test
    public void applicationRunsItsMainProcessSetup() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertNotNull(MmkvHolder.mmkv);

        // assertSame requires the CrashHandler instance itself, not a wrapper or a handler that
        // forwards to it.
        assertSame(CrashHandler.INSTANCE, Thread.getDefaultUncaughtExceptionHandler());

        // The generated suuid begins with the fixed prefix ObvaDex.
        assertTrue(AdConstants.INSTANCE.getSuuid().startsWith("ObvaDex"));

        assertTrue(HttpClientHolder.initialized);
        // Exactly two interceptors, in order. Backend.forgetApplication clears the list after each
        // test; without that, each new application would add its two again.
        assertEquals(2, HttpClientHolder.interceptors.size());
        assertTrue(HttpClientHolder.interceptors.get(0) instanceof RetryInterceptor);
        assertTrue(HttpClientHolder.interceptors.get(1) instanceof TokenInterceptor);
    }
}
