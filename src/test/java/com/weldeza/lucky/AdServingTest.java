/*
 * Tests the ads that the home tab's task rows and the banner route show, each through the real
 * task provider routes and the server's store. Setup starts an empty backend, logs in, opens
 * MainActivity and waits until the first task title shows. A task is then found by its type, and
 * its row's submit button is clicked. Each test checks the task's done count or the ad events
 * recorded on the server. The reward video's close always throws from
 * RewardVideoAdBridge.setCallback, so every close goes through closeAtTheHiddenName, which expects
 * exactly that throw.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.obvadex.arouter.ARouteHelper;
import com.obvadex.arouter.DnRouterCallBack;
import com.obvadex.login.bean.UserInfoBean;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.AdManager2;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.module.R;
import com.yowin.walk.sdk.ads.YoWinAdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import server.walkserver.HomeBook;
import server.walkserver.User;
import server.walkserver.WalkServer;

/**
 * Ads served to the home tab's task list through the task provider's routes: the video task's reward video
 * (/task/TaskVideoRequestPage), the news task's feed template (/task/TaskFeedTempRequestPage) and the ad task's
 * interstitial (/task/TaskInsertRequestPage), each reporting the task's progress through the route it was given; and
 * a banner (/task/TaskBannerRequestPage) in the container a screen gives.
 */
@RunWith(RobolectricTestRunner.class)
public class AdServingTest {
    private WalkServer server;
    private HomeBook.Walker walker;
    private MainActivity main;

    @Before
    public void homeTab() throws Exception {
        // startFresh also binds the manifest's services and empties MMKV, so no stored state from
        // an earlier test changes which tasks show.
        server = Backend.startFresh();
        UserInfoBean login = Backend.login();
        User user = server.store().userById(login.getId());
        walker = server.store().home.walker(user.id);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String firstTask = walker.tasks.get(0).title;
        Backend.await(() -> Screen.texts(main).contains(firstTask));
        // The task list ignores taps in its first second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    @Test
    public void videoTaskIsReportedOnceTheVideoHasRewarded() throws Exception {
        HomeBook.Task task = task(1);
        tap(task);
        ShadowLooper.idleMainLooper();
        // Right after the tap the video has only started; the task is reported only once the video
        // has rewarded, so done is still 0.
        assertEquals(0, task.done);

        playToTheEnd();
        // The report travels over HTTP, so the server's task count is polled rather than read
        // once.
        Backend.await(() -> task.done == 1);
    }

    @Test
    public void videoClosedBeforeItsEndReportsNothing() throws Exception {
        HomeBook.Task task = task(1);
        tap(task);
        ShadowLooper.idleMainLooper();
        // An early close ends in the same setCallback throw as a full play, so it is checked the
        // same way.
        closeAtTheHiddenName(YoWinAdManager::closeRewardVideo);
        // Advancing the clock past the video's full length gives any late reward timer its chance
        // to fire. The 300 ms sleep gives any request a moment to reach the server, so done
        // staying 0 means nothing was reported.
        ShadowLooper.idleMainLooper(YoWinAdManager.VIDEO_MILLIS, TimeUnit.MILLISECONDS);
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(0, task.done);
    }

    @Test
    public void newsTaskShowsTheFeedAdInItsDialogAndReportsOnClose() throws Exception {
        HomeBook.Task task = task(5);
        tap(task);
        // The tap already idled the looper, so the dialog's fragment transaction has committed and
        // the dialog can be found by its tag.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("StarNewsAwardDialog");
        assertNotNull(dialog);
        ViewGroup adLayout = dialog.requireView().findViewById(R.id.ad_layout);
        // The feed ad is added to ad_layout asynchronously; one child means the ad view arrived.
        Backend.await(() -> adLayout.getChildCount() == 1);
        assertTrue(Screen.texts(adLayout).contains("Ad walk_award_feed"));

        // The looper clock is moved on three seconds before the close image is clicked.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        dialog.requireView().findViewById(R.id.close_img_view).performClick();
        Backend.await(() -> task.done == 1);
    }

    @Test
    public void adTaskIsReportedAtOnceWhileInterstitialsAreSwitchedOff() throws Exception {
        // This test depends on the server's default AdConfig, with the switch off, and on
        // AdManager2 having seen it, which AdInterstitialTest's teardown restores.
        assertFalse(AdManager2.INSTANCE.isInterstitialEnabled());

        HomeBook.Task task = task(4);
        tap(task);
        // With interstitials off, the tap alone reports the task, with no ad step.
        Backend.await(() -> task.done == 1);
    }

    @Test
    public void bannerRouteFillsTheGivenContainerAndAnswersTrue() throws Exception {
        FrameLayout container = new FrameLayout(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(container);
        // A one-element array lets the callback lambda write the answer that the test thread then
        // polls.
        Object[] answer = {null};
        DnRouterCallBack callback = args -> answer[0] = args[0];
        // The provider path, then the route name, then the arguments the banner route takes:
        // "walk", the position id, the container and the callback to answer.
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskBannerRequestPage", "walk", "walk_banner", container,
                callback);
        Backend.await(() -> answer[0] != null);
        // The route answers true as its first argument once the banner is shown.
        assertEquals(true, answer[0]);
        assertEquals(Collections.singletonList("Ad walk_banner"), Screen.texts(container));
        // An impression for the position reaching the server confirms that the banner was reported
        // as well as shown.
        Backend.await(() -> server.store().adEvents("walk_banner").stream().anyMatch(e -> e.eventType.equals("IMPRESS")));
    }

    private HomeBook.Task task(int type) {
        // Takes the first task of that type in the walker's list; get() throws if there is none,
        // failing the test.
        return walker.tasks.stream().filter(t -> t.type == type).findFirst().get();
    }

    /** Taps the task's button in its row of the home tab's list. */
    private void tap(HomeBook.Task task) {
        // Searches the decor view for the row that holds the title and a submit_btn.
        View row = Screen.row(main.getWindow().getDecorView(), task.title, R.id.submit_btn);
        assertNotNull(task.title, row);
        row.findViewById(R.id.submit_btn).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lets the stand-in's video play to its end; its close reaches the hidden-name loop (see below). */
    private static void playToTheEnd() {
        // Moving the looper clock on by VIDEO_MILLIS plays the video to its end, where its close
        // throws as described below.
        closeAtTheHiddenName(() -> ShadowLooper.idleMainLooper(YoWinAdManager.VIDEO_MILLIS, TimeUnit.MILLISECONDS));
    }

    /**
     * YoWinRewardVideo reports the close to the app, then clears its bridge's callback, whose module lookup XORs a
     * hidden name over an emptied array and throws (a known limit, kept as written).
     */
    private static void closeAtTheHiddenName(Runnable close) {
        try {
            close.run();
            // Reached only if the close returned normally. The AssertionError from fail is not an
            // ArrayIndexOutOfBoundsException, so it escapes the catch and fails the test.
            fail("the close ran past the hidden name");
        } catch (ArrayIndexOutOfBoundsException e) {
            // The top stack frame must be RewardVideoAdBridge.setCallback, so an index error
            // thrown anywhere else still fails the test.
            assertEquals("setCallback", e.getStackTrace()[0].getMethodName());
            assertEquals("com.weldeza.ads.RewardVideoAdBridge", e.getStackTrace()[0].getClassName());
        }
    }
}
