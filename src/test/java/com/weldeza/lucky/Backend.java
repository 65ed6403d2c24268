package com.weldeza.lucky;

import com.tencent.mmkv.MMKV;
import com.weldeza.ads.HttpClientHolder;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.ads.RetryInterceptor;
import com.weldeza.ads.TokenInterceptor;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.walkserver.WalkServer;

/** Starts the replacement backend (stubs/server) on a free loopback port and points the app's backend hosts at it. */
public final class Backend {
    private static WalkServer server;

    private Backend() {
    }

    /**
     * Opens the app's store ("sp_star") and adds the HTTP client's interceptors as MyApplication.onCreate does; needed
     * while MyApplication is outside the build (README, Status).
     */
    public static void setUpAsMyApplication() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MmkvHolder.mmkv = MMKV.mmkvWithID("sp_star");
        if (!HttpClientHolder.initialized) {
            HttpClientHolder.interceptors.add(new RetryInterceptor());
            HttpClientHolder.interceptors.add(new TokenInterceptor());
            HttpClientHolder.initialized = true;
        }
    }

    public static synchronized WalkServer start() throws IOException {
        if (server == null) {
            server = WalkServer.start(0);
        }
        System.setProperty(HttpClientHolder.BACKEND_PROPERTY, server.url());
        return server;
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads, then post to main). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the backend's answer");
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
