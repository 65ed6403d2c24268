package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.app.walk.core.common.WebContent;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.EndcardEntry;
import com.weldeza.ads.EndcardRegistry;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.ads.PageMapHolder;
import com.weldeza.ads.TaskRunnable;
import com.weldeza.ads.ThreadUtils;

import app.bridge.WebPageManager;
import app.bridge.WebViewBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.walkserver.WalkServer;

/**
 * The task centre's pages once they have finished loading: the page's bridge hears it and marks the page loaded (the
 * mark WebPageManager reads before sending a page events such as em.open_page, and before loading a page again).
 */
@RunWith(RobolectricTestRunner.class)
public class TaskSdkStartTest {
    private WalkServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void backend() throws Exception {
        server = Backend.startFresh();
    }

    @After
    public void forgetApplication() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        for (String name : new java.util.ArrayList<>(WebPageManager.getInstance().pages.keySet())) {
            WebPageManager.getInstance().closePage(name);
        }
        EndcardRegistry.InstanceHolder.INSTANCE.pages.clear();
        Backend.forgetApplication();
    }

    @Test
    public void pageThatFinishedLoadingIsMarkedAndNotLoadedAgain() {
        open();
        WebContent earn = preload("earn");
        finishLoading(earn);

        // The page prepares a second page; once that one has finished, asking for it again leaves it as it is.
        String sub = server.url() + "/task/sub.html";
        WebViewBridge bridge = WebPageManager.getInstance().pages.get("earn").bridge;
        bridge.prepareWv("{\"path\":\"" + sub + "\"}");
        ShadowLooper.idleMainLooper();
        WebContent prepared = WebPageManager.getInstance().getPageView(sub);
        assertEquals(sub, shadowOf(prepared).getLastLoadedUrl());
        assertFalse(prepared.loaded);
        finishLoading(prepared);

        bridge.prepareWv("{\"path\":\"" + sub + "\"}");
        ShadowLooper.idleMainLooper();
        assertTrue(prepared.loaded);
        assertTrue(earn.loaded);
    }

    private MainActivity open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * The task centre asks for a page ahead of showing it (its preload event, TaskRunnable kind 25); the page comes
     * from a page package the SDK has registered (EndcardRegistry), here one on the replacement server.
     */
    private WebContent preload(String name) {
        EndcardEntry entry = new EndcardEntry();
        entry.pageName = name;
        entry.baseUrl = server.url() + "/task/" + name + ".html";
        EndcardRegistry.InstanceHolder.INSTANCE.pages.put(EndcardRegistry.InstanceHolder.INSTANCE.pages.size() + 1, entry);
        ThreadUtils.runOnMainThread(new TaskRunnable(new PageMapHolder(), name));
        ShadowLooper.idleMainLooper();
        WebContent page = WebPageManager.getInstance().getPageView(name);
        assertEquals(entry.baseUrl, shadowOf(page).getLastLoadedUrl());
        return page;
    }

    /** The web engine reports the page finished (Robolectric's web view renders nothing, so the test tells it). */
    private static void finishLoading(WebContent page) {
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        ShadowLooper.idleMainLooper();
        assertTrue(page.loaded);
    }
}
