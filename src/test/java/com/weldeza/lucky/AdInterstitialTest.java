/*
 * With the server's interstitial switch on, tapping the home tab's ad task must make the ad client
 * record a REQUEST event on the walk_interstitial position rather than mark the task done. Setup
 * builds an empty backend and logs in, then turns the switch on in the server's store before
 * MainActivity starts. It then refetches the ad config and waits until AdManager2 reports
 * interstitials enabled. Teardown puts the switch back to AdConfig's default and waits until
 * AdManager2 has seen it off. The server's store is the only shared state the test reads, polled
 * through Backend.await.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.walk.core.util.RouteRegistry;
import com.obvadex.login.bean.UserInfoBean;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.AdManager2;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.module.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.walkserver.AdConfig;
import server.walkserver.HomeBook;
import server.walkserver.User;
import server.walkserver.WalkServer;

/**
 * The home tab's ad task ("View an ad") with the server's interstitial switch on: /task/TaskInsertRequestPage asks the
 * ad client for an interstitial (InterstitialHelper's YoWinInterstitial) instead of reporting the task at once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdInterstitialTest {
    private WalkServer server;
    private HomeBook.Walker walker;
    private MainActivity main;

    @Before
    public void homeTabWithInterstitialsOn() throws Exception {
        // Route methods bound by earlier tests' screens would answer this test's routes too; a new process has none.
        RouteRegistry.routes.clear();
        // Groups are cleared with the routes, so no route is found through a group that an earlier
        // screen registered.
        RouteRegistry.groups.clear();
        server = Backend.startFresh();
        UserInfoBean login = Backend.login();
        User user = server.store().userById(login.getId());
        walker = server.store().home.walker(user.id);
        // Set before MainActivity and the config fetch below, so every config the app reads in
        // this test has the switch on.
        server.store().adConfig.interstitialAdSwitch = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String firstTask = walker.tasks.get(0).title;
        // The first task's title showing proves the task list has come back from the server, so
        // its rows can be searched.
        Backend.await(() -> Screen.texts(main).contains(firstTask));
        AdManager2.INSTANCE.fetchAdConfig();
        // fetchAdConfig answers on another thread; await runs the main looper until AdManager2
        // holds the new value, for up to 20 seconds.
        Backend.await(AdManager2.INSTANCE::isInterstitialEnabled);
        // The task list ignores taps in its first second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @After
    public void defaults() throws Exception {
        // The server's config and AdManager2's copy of it outlive the test; both go back to the defaults.
        server.store().adConfig.interstitialAdSwitch = new AdConfig().interstitialAdSwitch;
        AdManager2.INSTANCE.fetchAdConfig();
        // Waiting for the switch to read off matters because AdServingTest asserts
        // isInterstitialEnabled() is false at its start.
        Backend.await(() -> !AdManager2.INSTANCE.isInterstitialEnabled());
        Backend.forgetApplication();
    }

    @Test
    public void adTaskAsksTheYoWinClientForAnInterstitialWhileSwitchedOn() throws Exception {
        // get() throws NoSuchElementException if the walker has no task of type 4, which fails the
        // test before any tap.
        HomeBook.Task task = walker.tasks.stream().filter(t -> t.type == 4).findFirst().get();
        View row = Screen.row(main.getWindow().getDecorView(), task.title, R.id.submit_btn);
        // The title is the failure message, so a missing row names the task that could not be
        // found.
        assertNotNull(task.title, row);
        row.findViewById(R.id.submit_btn).performClick();
        // Runs the work the click posted to the main looper, so the route call is made before the
        // server is polled.
        ShadowLooper.idleMainLooper();

        // The ad client reports the request of the interstitial's position on its YoWin format. Right after, the
        // format's module lookup XORs a hidden name over an emptied array and throws (a known limit, kept as
        // written; the route call logs it), so no ad loads and the task's route, which waits for the close, stays.
        Backend.await(() -> server.store().adEvents("walk_interstitial").stream()
                .anyMatch(e -> e.eventType.equals("REQUEST") && e.platform.equals("YoWin")));
    }
}
