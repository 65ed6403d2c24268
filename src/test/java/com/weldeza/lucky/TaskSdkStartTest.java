/*
 * Follows the task SDK's start from three sides: a successful start after login, a start whose
 * config fetch reaches a closed port, and the loaded flag of preloaded and prepared pages.
 * Outcomes are read from EventReporter counts of cpInitSdkSuccess and cpInitSdkError, from
 * Defaults.value, from the server's store and from WebPageManager's views. Counts are taken before
 * acting, so only new events are compared. Teardown restores the backend property first, because
 * one test points it at a dead port, then destroys any screen and closes every page.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.app.walk.core.common.WebContent;
import com.app.walk.lib.common.EventReporter;
import com.obvadex.common.manager.UserManager;
import com.obvadex.login.bean.UserInfoBean;
import com.obvadex.walk.MainActivity;
import com.obvadex.walk.SplashActivity;
import com.weldeza.ads.Defaults;
import com.weldeza.ads.HttpClientHolder;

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

import java.net.ServerSocket;

import server.walkserver.User;
import server.walkserver.WalkServer;

/**
 * The task SDK's start (TaskSdkStart, from the task module's provider): its config gives the task centre's host, its
 * register reaches the app's listener (cp login of the app's user, the remote config, the preloaded page), and a
 * start without its config reaches the listener's onError; the preloaded page, once finished, is marked loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskSdkStartTest {
    private WalkServer server;
    /**
     * Set only by the tests that build a screen and null otherwise, which teardown checks.
     */
    private ActivityController<?> controller;

    @Before
    public void backend() throws Exception {
        server = Backend.startFresh();
    }

    @After
    public void forgetApplication() {
        // Points the app back at the live server, undoing the dead port set by
        // startWithoutItsConfigReachesOnError.
        System.setProperty(HttpClientHolder.BACKEND_PROPERTY, server.url());
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        for (String name : new java.util.ArrayList<>(WebPageManager.getInstance().pages.keySet())) {
            WebPageManager.getInstance().closePage(name);
        }
        Backend.forgetApplication();
    }

    @Test
    public void registerReachesTheAppsListener() throws Exception {
        // The app's login (/login/loginSuccess) is the module's first use: the SDK starts.
        int errors = count("cpInitSdkError");
        UserInfoBean user = Backend.login();
        // The config's origin is the task centre's host; the register's success reaches the listener, which logs the
        // app's user into the task centre (the login's own attempt had no host yet), hears the remote config
        // (withdraw offered) and preloads the config's page.
        Backend.await(() -> server.url().equals(Defaults.value));
        User account = server.store().userById(user.getId());
        Backend.await(() -> server.store().taskAccountOf(account) != null);
        Backend.await(() -> UserManager.INSTANCE.getShowWithdraw());
        String page = server.url() + "/task/earn.html";
        Backend.await(() -> WebPageManager.getInstance().getPageView(page) != null);
        // The shadow records the URL last passed to loadUrl, so this checks that the view actually
        // loaded the config's page.
        assertEquals(page, shadowOf(WebPageManager.getInstance().getPageView(page)).getLastLoadedUrl());
        assertEquals(errors, count("cpInitSdkError"));
    }

    @Test
    public void startWithoutItsConfigReachesOnError() throws Exception {
        // No backend answers: the launcher's start (its first use of the task module) starts the SDK, whose config
        // can't be had, so the register start reports the error (1003).
        try (ServerSocket closed = new ServerSocket(0)) {
            // Set while the socket still holds the port, so no other server can take it before it
            // is released.
            System.setProperty(HttpClientHolder.BACKEND_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        int errors = count("cpInitSdkError");
        int successes = count("cpInitSdkSuccess");
        // With no login beforehand, SplashActivity's start is the module's first use here.
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits for exactly one new error from this start.
        Backend.await(() -> count("cpInitSdkError") == errors + 1);
        assertEquals(successes, count("cpInitSdkSuccess"));
        assertEquals("", Defaults.value);
    }

    @Test
    public void pageThatFinishedLoadingIsMarkedAndNotLoadedAgain() throws Exception {
        Backend.login(); // the first start's login starts the task SDK, whose register preloads the page
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        String url = server.url() + "/task/earn.html";
        Backend.await(() -> WebPageManager.getInstance().getPageView(url) != null);
        WebContent earn = WebPageManager.getInstance().getPageView(url);
        // finishLoading asserts loaded itself, so the earn page is known to be loaded before sub
        // is prepared.
        finishLoading(earn);

        // The page prepares a second page; once that one has finished, asking for it again leaves it as it is.
        String sub = server.url() + "/task/sub.html";
        WebViewBridge bridge = WebPageManager.getInstance().pages.get(url).bridge;
        // prepareWv creates a view for the path and starts loading it, as the assertion on the
        // last loaded URL shows.
        bridge.prepareWv("{\"path\":\"" + sub + "\"}");
        ShadowLooper.idleMainLooper();
        WebContent prepared = WebPageManager.getInstance().getPageView(sub);
        assertEquals(sub, shadowOf(prepared).getLastLoadedUrl());
        // Not yet loaded: the flag turns true only when onPageFinished is reported.
        assertFalse(prepared.loaded);
        finishLoading(prepared);

        // A second prepareWv for the same path after loading; prepared.loaded is still true
        // afterwards, so the second request did not reset it.
        bridge.prepareWv("{\"path\":\"" + sub + "\"}");
        ShadowLooper.idleMainLooper();
        assertTrue(prepared.loaded);
        assertTrue(earn.loaded);
    }

    private static int count(String name) {
        return (int) EventReporter.getEvents().stream().filter(event -> name.equals(event.name)).count();
    }

    /** The web engine reports the page finished (Robolectric's web view renders nothing, so the test tells it). */
    private static void finishLoading(WebContent page) {
        // Calls the view's own WebViewClient with the URL it last loaded, which is the callback
        // that sets loaded.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        ShadowLooper.idleMainLooper();
        assertTrue(page.loaded);
    }
}
