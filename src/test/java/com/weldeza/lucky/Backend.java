/*
 * Shared helper for all the tests. It starts one WalkServer per JVM and points the app's client at
 * it through a system property, logs in through the app's own request classes, and waits on
 * conditions by running the main looper. It also binds the manifest's services and resets the
 * app's static state after each test. Tests call start or startFresh in setup and
 * forgetApplication in teardown. await is how every test waits for answers, which arrive on
 * OkHttp's threads and are posted to the main looper.
 */
package com.weldeza.lucky;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.app.walk.core.util.RouteRegistry;
import com.obvadex.common.manager.UserManager;
import com.obvadex.login.bean.UserInfoBean;
import com.obvadex.utils.DnAntiShakeUtilsKt;
import com.sdk.walk.core.lib.RiskConfig;
import com.weldeza.ads.CrashHandler;
import com.weldeza.ads.Defaults;
import com.weldeza.ads.JsonService;
import com.weldeza.ads.PageMapHolder;
import com.weldeza.ads.RewardVideoAdBridge;
import com.weldeza.ads.HttpClientHolder;
import com.weldeza.ads.JsonParamsBuilder;
import com.weldeza.ads.LoginCallback;
import com.weldeza.ads.RequestBuilder2;
import com.weldeza.ads.RequestFactory;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.ads.UserSession;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import server.walkserver.WalkServer;

/** Starts the replacement backend (stubs/server) on a free loopback port and points the app's backend hosts at it. */
public final class Backend {
    /**
     * One server for the whole JVM, shared by every test class; its store keeps what tests change,
     * so tests restore the values they set.
     */
    private static WalkServer server;

    private Backend() {
    }

    /**
     * Call after each test. Robolectric makes a new application for every test but keeps static fields, which in the
     * app hold what one process sets up once: UserSession keeps the first application it finds (MyApplication.onCreate
     * would read the old one's empty list of running processes), MmkvHolder.initialized would keep MMKV on the old
     * application, and MyApplication would add its two interceptors again. The route methods bound by a test's
     * screens (never destroyed) would answer the next test's routes too: a new process starts with none. The next
     * MyApplication would read CrashHandler itself as the handler before it and hand each crash on to itself. The
     * repeat guard would keep the times of the dialogs that earlier tests showed.
     */
    public static void forgetApplication() {
        // A screen that a test destroyed keeps its window under Robolectric (a device removes it): remove each, so
        // views that stop their work once detached do (the luck wheel's marquee loop holds a thread of the screens'
        // five-thread pool until then, and the next wheel's turn waits for a free one).
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        // Iterates over a copy, because removeView changes the window list it is reading.
        for (android.view.View window : new java.util.ArrayList<>(windows.getWindowViews())) {
            try {
                // The true argument removes the view at once instead of on a later looper pass.
                windows.removeView(window, true);
            } catch (RuntimeException alreadyGone) {
                // removed with its activity
            }
        }
        // What the task SDK's start keeps for the process: the task centre's host, the values of its store, the
        // pages it preloaded, the risk state and the remote config's withdraw switch (read first: reading the store
        // finds the application through UserSession).
        Defaults.value = "";
        JsonService.Holder.INSTANCE.cache.clear();
        PageMapHolder.getInstance().pages.clear();
        RiskConfig.currentState.set(0);
        UserManager.INSTANCE.setShowWithdraw(false);
        DnAntiShakeUtilsKt.getLastClickTimes().clear();
        // Put back before the next MyApplication runs, so the handler it records as the one before
        // it is the original.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.defaultHandler);
        RouteRegistry.routes.clear();
        RouteRegistry.groups.clear();
        UserSession.appInstance = null;
        MmkvHolder.initialized = false;
        HttpClientHolder.interceptors.clear();
    }

    /**
     * What a new install's first start finds: the backend started, the manifest's services set up for binding as
     * Android does, and the device's storage (MMKV) empty.
     */
    public static WalkServer startFresh() throws Exception {
        WalkServer started = start();
        // Services are bound before any screen asks for them, so a bind returns the service's own
        // binder.
        bindServicesAsAndroidDoes(RuntimeEnvironment.getApplication());
        // Cleared after start, with MMKV already opened by the application, so the test begins
        // with empty storage.
        MmkvHolder.mmkv.clearAll();
        return started;
    }

    public static synchronized WalkServer start() throws IOException {
        if (server == null) {
            // Port 0 lets the system choose a free port; the server is started only once, and
            // later calls reuse it.
            server = WalkServer.start(0);
        }
        // Set on every call, not only on the first start, so each test's HTTP client reads the
        // server's address.
        System.setProperty(HttpClientHolder.BACKEND_PROPERTY, server.url());
        return server;
    }

    /** Waits for the next value that the app's code posts to the LiveData (null included). */
    public static <T> T awaitValue(LiveData<T> liveData) throws InterruptedException {
        boolean[] posted = {false};
        liveData.observeForever(value -> posted[0] = true);
        await(() -> posted[0]);
        return liveData.getValue();
    }

    /** Logs in as SplashActivity.login() does on a first start: common params to the login endpoint. */
    public static UserInfoBean login() throws Exception {
        // A new LiveData holds no value, so only the login answer that LoginCallback posts ends
        // the wait.
        MutableLiveData<UserInfoBean> result = new MutableLiveData<>();
        JSONObject json = new JSONObject();
        // Adds the same common parameters that the app sends with every request.
        JsonParamsBuilder.addCommonParams(json);
        RequestBuilder2 request = RequestFactory.create(HttpClientHolder.INSTANCE,
                "https://api.stepreward.example/twirp/earn.user.User/login");
        request.setBody(json.toString());
        // Sends the body as JSON; LoginCallback posts the parsed user to result.
        request.setJson(true);
        request.execute(new LoginCallback(result));
        return awaitValue(result);
    }

    /** Runs the main looper until the condition holds (requests answer on OkHttp's threads, then post to main). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // A 20-second wall-clock deadline; the looper's own clock does not count towards it.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the backend's answer");
            }
            // The sleep gives OkHttp's threads time to answer; idling then runs whatever they
            // posted to the main looper.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Robolectric's bindService answers onServiceConnected(null, null) unless told otherwise; Android creates the bound
     * service and hands its component name and onBind binder. Each service of the manifest is set up so.
     */
    public static void bindServicesAsAndroidDoes(Context context) throws Exception {
        ServiceInfo[] services = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
        // The package has no services when the manifest declares none, and then there is nothing
        // to bind.
        if (services == null) {
            return;
        }
        for (ServiceInfo info : services) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> serviceClass = (Class<? extends Service>) Class.forName(info.name);
            Intent intent = new Intent(context, serviceClass);
            // create() runs onCreate, so onBind is called on a service that has been set up.
            Service service = Robolectric.buildService(serviceClass, intent).create().get();
            // Registers the service's component name and binder for this intent, so bindService on
            // it delivers them.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                    intent, new ComponentName(context, serviceClass), service.onBind(intent));
        }
    }

    /**
     * Lets the reward video on its stand-in play to its end (a second of wall clock first: the award dialogs refuse a
     * repeat within one), then waits as await does. Once the video has reported its reward and close (which invokes
     * the reward route), the ad bridge's setCallback(null) runs a hidden-string loop over an emptied array, which
     * throws: a known limit, kept as written.
     */
    public static void watchVideo(BooleanSupplier condition) throws InterruptedException {
        // Each loop step moves the looper clock 500 ms, so a video of VIDEO_MILLIS ends after
        // VIDEO_MILLIS / 500 steps. Example: 15000 ms would take 30 steps, about 600 ms of wall
        // time with the 20 ms sleeps, within the 20-second timeout.
        Thread.sleep(1100);
        // The video plays on the main looper's clock (YoWinAdManager.VIDEO_MILLIS).
        runLooper(condition, 500, 20_000);
    }

    /**
     * Runs the main looper, moving its clock on by stepMillis at a time (animations, timers, the video), until the
     * condition holds. Known limit: when the reward video closes, RewardVideoAdBridge.setCallback(null) runs a
     * hidden-string loop over an emptied array and throws; the close has already been reported (the success route is
     * called), so the looper goes on with the rest of its queue. Any other exception fails the test.
     */
    public static void runLooper(BooleanSupplier condition, long stepMillis, long timeoutMillis)
            throws InterruptedException {
        // The timeout is measured in wall time, so a looper step of any size still ends the wait
        // within timeoutMillis.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            try {
                ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS);
            } catch (ArrayIndexOutOfBoundsException e) {
                // Only the top frame is checked; both its class and its method must match, or the
                // exception is thrown again.
                StackTraceElement top = e.getStackTrace()[0];
                if (!top.getClassName().equals(RewardVideoAdBridge.class.getName())
                        || !top.getMethodName().equals("setCallback")) {
                    throw e;
                }
            }
        }
    }
}
