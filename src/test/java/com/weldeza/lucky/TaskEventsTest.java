/*
 * Drives the web bridge of the task centre's preloaded page and checks what the app's task module
 * hears from it. Setup starts a fresh backend, logs in and builds the main screen. startedPage
 * then waits until the page appears in WebPageManager's map, keyed by its URL. message wraps a
 * payload in an em.h5_message envelope and drains the main looper, so the handling has run before
 * the asserts. Teardown undoes the shared static state in order: the activity, every open page,
 * the module's callback reference, then the application.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;

import com.obvadex.task.manager.TaskModuleInit;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.ads.ResultListener;

import app.bridge.WebPageManager;
import app.bridge.WebViewBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import server.walkserver.WalkServer;

/**
 * The task SDK's events reaching the app (TaskSdkEventListener): the task module's provider starts the SDK with the
 * listener when the app first uses the module (here the login's /task/LoginCp); the SDK preloads the task centre's
 * page, and the web bridge's pages raise the events through the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskEventsTest {
    /**
     * Fresh for each test; its url() is the prefix of every page URL the tests wait for.
     */
    private WalkServer server;
    /**
     * Kept so that teardown can pause, stop and destroy the main screen that setup built.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void backend() throws Exception {
        server = Backend.startFresh();
        // A first start: the app logs in (as SplashActivity does; its /login/loginSuccess logs the user into the task
        // centre through the task provider), then shows the main screen.
        Backend.login();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void forgetApplication() {
        controller.pause().stop().destroy();
        // Walks a copy of the keys, so closing pages cannot disturb the iteration over the live
        // map.
        for (String name : new ArrayList<>(WebPageManager.getInstance().pages.keySet())) {
            WebPageManager.getInstance().closePage(name);
        }
        // The callback reference is static, so the listener set by pageMessagesByTheirEvent would
        // otherwise keep receiving events in later tests.
        TaskModuleInit.Companion.setCallbackRef(null);
        Backend.forgetApplication();
    }

    @Test
    public void pageThatIsReadyReachesTheTaskModule() throws Exception {
        // The page tells its bridge it is ready (h5Ready, as its script does); WebPageManager hands the page on to the
        // app's listener, then sends the page the login event (AppBridge's tracker, set by the SDK's start).
        String url = server.url() + "/task/earn.html";
        WebViewBridge bridge = startedPage();
        bridge.h5Ready();
        // Polls until the module's cp user id live data holds the page URL, since the ready signal
        // is handled after h5Ready returns.
        Backend.await(() -> url.equals(TaskModuleInit.Companion.getCpUserIdLiveData().getValue()));
    }

    @Test
    public void pageMessagesByTheirEvent() throws Exception {
        // Each onResult call adds one list, so the size counts permission requests and each entry
        // is the scopes as they were passed.
        List<List<String>> permissions = new ArrayList<>();
        // A one-element array, so the anonymous listener can increment it; a plain local int would
        // have to be effectively final.
        int[] completed = {0};
        ResultListener listener = new ResultListener() {
            @Override
            public void onResult(List<String> scopes) {
                permissions.add(scopes);
            }

            @Override
            public void onComplete() {
                completed[0]++;
            }
        };
        // Handed over as a WeakReference, while the local listener variable keeps the object
        // strongly reachable for the rest of the test.
        TaskModuleInit.Companion.setCallbackRef(new WeakReference<>(listener));
        WebViewBridge bridge = startedPage();

        // Empty entries of the permission list are dropped.
        message(bridge, "{\"event\":\"em.request_permission\",\"data\":{\"permissions\":"
                + "[\"android.permission.CAMERA\",\"\",\"android.permission.READ_CALENDAR\"]}}");
        assertEquals(1, permissions.size());
        assertEquals(List.of("android.permission.CAMERA", "android.permission.READ_CALENDAR"), permissions.get(0));

        // An empty permission list, a message without "event" or without its d, and a switch to another page do
        // nothing.
        message(bridge, "{\"event\":\"em.request_permission\",\"data\":{\"permissions\":[]}}");
        bridge.postMessage("{\"m\":\"em.h5_message\"}");
        bridge.postMessage("{\"m\":\"setInterceptAreas\"}");
        message(bridge, "{\"data\":{\"path\":\"earn_money\"}}");
        message(bridge, "{\"event\":\"em.switch_page\",\"data\":{\"path\":\"home\"}}");
        // Still 1: none of the five messages above produced a permission request, and none of them
        // completed the listener.
        assertEquals(1, permissions.size());
        assertEquals(0, completed[0]);

        // Switching to the earn-money page completes the listener.
        message(bridge, "{\"event\":\"em.switch_page\",\"data\":{\"path\":\"earn_money\"}}");
        // Exactly one completion, which shows that the earlier switch to home did not count.
        assertEquals(1, completed[0]);
    }

    /** The task centre's page, which the task SDK's start preloads (its config lists it), and the page's bridge. */
    private WebViewBridge startedPage() throws Exception {
        String url = server.url() + "/task/earn.html";
        // The page arrives some time after login, so this waits for its URL key instead of reading
        // the map at once.
        Backend.await(() -> WebPageManager.getInstance().pages.containsKey(url));
        return WebPageManager.getInstance().pages.get(url).bridge;
    }

    /** The page posts a message for the app (em.h5_message), as its script does. */
    private static void message(WebViewBridge bridge, String message) {
        // Embeds the payload as the d object of the envelope; for example, {"event":"x"} is posted
        // as {"m":"em.h5_message","d":{"event":"x"}}.
        bridge.postMessage("{\"m\":\"em.h5_message\",\"d\":" + message + "}");
        // Runs whatever the bridge posted to the main thread, so the caller's assertions see its
        // effects right away.
        ShadowLooper.idleMainLooper();
    }
}
