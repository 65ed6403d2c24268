package com.weldeza.lucky;

import com.weldeza.ads.HttpClientHolder;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.ads.UserSession;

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
     * Call after each test. Robolectric makes a new application for every test but keeps static fields, which in the
     * app hold what one process sets up once: UserSession keeps the first application it finds (MyApplication.onCreate
     * would read the old one's empty list of running processes), MmkvHolder.initialized would keep MMKV on the old
     * application, and MyApplication would add its two interceptors again.
     */
    public static void forgetApplication() {
        UserSession.appInstance = null;
        MmkvHolder.initialized = false;
        HttpClientHolder.interceptors.clear();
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
