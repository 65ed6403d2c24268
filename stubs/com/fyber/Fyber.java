// Stand-in for the Fyber SDK's entry class, a library that can't be had here. SzWa2aSt(appId, activity) begins the
// SDK's start with the app id; QoW0FpMa sets the user id, SHV6Fs4o the security token, and MoCLuCHt starts the SDK
// with them. hEIhrqqe() is the SDK's running state: whether it is started (hEIhrqqe()) and the executor its
// requests run on (SzWa2aSt).
package com.fyber;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Fyber {
    private static final State state = new State();

    private final String appId;
    private final WeakReference<Activity> activity;
    private String userId;
    private String securityToken;

    /** The running SDK: whether it is started and the executor its requests run on. */
    public static class State {
        public final ExecutorService SzWa2aSt = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "Fyber requests");
            thread.setDaemon(true);
            return thread;
        });

        private volatile boolean started;

        /** Whether the SDK has been started. */
        public boolean hEIhrqqe() {
            return started;
        }

        void start() {
            started = true;
        }
    }

    private Fyber(String appId, Activity activity) {
        this.appId = appId;
        this.activity = new WeakReference<>(activity);
    }

    public static State hEIhrqqe() {
        return state;
    }

    /** Begins the SDK's start for the app id; an app id and an activity are needed. */
    public static Fyber SzWa2aSt(String appId, Activity activity) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("App id cannot be empty");
        }
        if (activity == null) {
            throw new IllegalArgumentException("Activity cannot be null");
        }
        return new Fyber(appId, activity);
    }

    /** The user id the SDK is started with. */
    public Fyber QoW0FpMa(String userId) {
        this.userId = userId;
        return this;
    }

    /** The security token the SDK is started with. */
    public Fyber SHV6Fs4o(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    /** Starts the SDK with what was set; the app id and the activity are needed (a user id and token are optional). */
    public State MoCLuCHt() {
        if (appId == null || activity.get() == null) {
            throw new IllegalStateException("The SDK needs an app id and an activity");
        }
        state.start();
        return state;
    }
}
