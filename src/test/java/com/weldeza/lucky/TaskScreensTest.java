/*
 * Checks where the task centre's page views end up: the main screen's task and invite tabs, the
 * withdraw screen, or a dialog. Setup logs in so the task SDK starts. startedPage waits for the
 * preloaded earn page. openPage has that page's bridge call newWv with a name, a path and a fixed
 * flag, drains the main looper and returns the new view by its path. Every activity built through
 * open is recorded, so teardown can destroy it, close all pages and reset the module's static
 * state live data, which would otherwise steer later tests' pages.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import com.app.walk.core.common.WebContent;
import com.obvadex.arouter.ARouteHelper;
import com.obvadex.walk.MainActivity;
import com.obvadex.task.manager.TaskModuleInit;
import com.obvadex.task.ui.InviteFragment;
import com.obvadex.task.ui.TaskWithDrawActivity;
import com.weldeza.ads.TaskTabData;

import app.bridge.WebPageManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import server.walkserver.WalkServer;

/**
 * The screens that host the task centre's pages: the task tab, the invite tab and the withdraw screen each show the
 * page view in their container; the task tab forwards pause and resume to it and reports it shown and hidden. A page
 * that the task centre's page opens (newWv) goes to the screen its name is for, or into a dialog that its close dismisses.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskScreensTest {
    /**
     * Each activity built by open, so that teardown can take them all down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private WalkServer server;

    @Before
    public void backend() throws Exception {
        server = Backend.startFresh();
        // The app's login (as SplashActivity does) is the task module's first use: the task SDK starts.
        Backend.login();
    }

    @After
    public void forgetApplication() {
        // The task module's live data is static: screens left open would keep taking its pages in later tests.
        for (ActivityController<?> controller : opened) {
            // Pause, stop and destroy, in the lifecycle order Android expects.
            controller.pause().stop().destroy();
        }
        // Copies the keys, so closing pages cannot disturb the walk over the live map.
        for (String name : new java.util.ArrayList<>(WebPageManager.getInstance().pages.keySet())) {
            WebPageManager.getInstance().closePage(name);
        }
        // The module's live data outlives the screens: a value with no screen name leaves the next test's screens as they are.
        TaskModuleInit.Companion.getStateLiveData().setValue(new TaskTabData());
        Backend.forgetApplication();
    }

    @Test
    public void taskTabShowsThePageAndForwardsPauseAndResume() throws Exception {
        MainActivity main = open(MainActivity.class);
        WebContent page = startedPage();
        // The name is what the reported sdkShowPage and sdkHidePage events carry as their page.
        String name = page.getName();

        // Tab 1 is the task tab; idling lets the tab change, which attaches the view and resumes
        // it, run before the asserts.
        ARouteHelper.build("/main/CurrentItemPosition").invoke(1);
        ShadowLooper.idleMainLooper();
        ViewGroup container = main.findViewById(com.obvadex.task.R.id.relayout);
        // The page view itself, not a copy or a wrapper, is the container's first child.
        assertSame(page, container.getChildAt(0));
        assertTrue(page.resumed.get());
        assertTrue(reported("sdkShowPage", name));

        // Tab 0 moves away from the task tab, which pauses the page and reports it hidden.
        ARouteHelper.build("/main/CurrentItemPosition").invoke(0);
        ShadowLooper.idleMainLooper();
        assertFalse(page.resumed.get());
        assertTrue(reported("sdkHidePage", name));
    }

    @Test
    public void inviteTabShowsTheInvitePageOnly() throws Exception {
        MainActivity main = open(MainActivity.class);
        WebContent earn = startedPage();
        ARouteHelper.build("/main/CurrentItemPosition").invoke(2);
        ShadowLooper.idleMainLooper();
        // Found by type among the main screen's fragments, because the test holds no reference to
        // the tab's fragment; get() throws if no InviteFragment exists.
        InviteFragment invite = (InviteFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InviteFragment).findFirst().get();
        ViewGroup container = invite.requireView().findViewById(com.obvadex.task.R.id.relayout);

        // A fixed invite page goes into the invite tab's container.
        WebContent invitePage = openPage(earn, "invite", true);
        assertSame(invitePage, container.getChildAt(0));
        // A fixed withdraw page is not for this tab, so the container still holds one child, the
        // invite page.
        openPage(earn, "withdraw", true);
        assertEquals(1, container.getChildCount());
        assertSame(invitePage, container.getChildAt(0));
    }

    @Test
    public void withdrawScreenShowsTheWithdrawPage() throws Exception {
        open(MainActivity.class);
        WebContent earn = startedPage();
        TaskWithDrawActivity screen = open(TaskWithDrawActivity.class);
        // add_relayout is this screen's container, not the relayout used by the tabs.
        ViewGroup container = screen.findViewById(com.obvadex.task.R.id.add_relayout);

        // The screen already exists when newWv runs, and an invite page still leaves its container
        // empty.
        openPage(earn, "invite", true);
        assertEquals(0, container.getChildCount());
        WebContent withdrawPage = openPage(earn, "withdraw", true);
        assertSame(withdrawPage, container.getChildAt(0));
    }

    @Test
    public void pageThatIsNotFixedOpensInADialogThatItsCloseDismisses() throws Exception {
        open(MainActivity.class);
        // fixed false also sends closeable true in the newWv payload, and the page then goes into
        // a dialog instead of a screen.
        WebContent page = openPage(startedPage(), "withdraw", false);
        // The most recent dialog Robolectric has seen, which is the one newWv just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The page view is the first child of the dialog's content view.
        assertSame(page, ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));

        // Closing goes through the opened page's own bridge, not through the earn page's bridge.
        WebPageManager.getInstance().pages.get(page.getName()).bridge.closeWv("{}");
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(WebPageManager.getInstance().pages.containsKey(page.getName()));
    }

    private <T extends android.app.Activity> T open(Class<T> activityClass) {
        // setup drives create, start and resume, so the screen is ready to take pages before the
        // test goes on.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The task centre's page: the task SDK, once started, preloads the page its config lists. */
    private WebContent startedPage() throws Exception {
        String url = server.url() + "/task/earn.html";
        // Polls because the preload follows the SDK's start, rather than finishing within the
        // login call itself.
        Backend.await(() -> WebPageManager.getInstance().getPageView(url) != null);
        return WebPageManager.getInstance().getPageView(url);
    }

    /** The task centre's page opens a page (newWv), as its script does; the app shows it where its remarks say. */
    private WebContent openPage(WebContent from, String name, boolean fixed) {
        // For example, the name invite gives the server URL plus /task/invite.html, the key under
        // which the new view is looked up afterwards.
        String path = server.url() + "/task/" + name + ".html";
        // Sent through the earn page's bridge; closeable is always the opposite of fixed, so a
        // fixed invite page sends "closeable":false with "remarks":{"fixed":true}.
        WebPageManager.getInstance().pages.get(from.getName()).bridge.newWv("{\"path\":\"" + path + "\",\"event\":\""
                + name + "\",\"closeable\":" + !fixed + ",\"remarks\":{\"fixed\":" + fixed + "}}");
        // Runs the bridge's main-thread work, so the view exists and has been placed before it is
        // returned.
        ShadowLooper.idleMainLooper();
        return WebPageManager.getInstance().getPageView(path);
    }

    private static boolean reported(String event, String page) {
        // Turns \/ back into /, so a page name with slashes that the logged JSON escaped still
        // matches; the event and the page must appear in the same message.
        return ShadowLog.getLogsForTag("ErrorReporter").stream()
                .map(log -> log.msg.replace("\\/", "/"))
                .anyMatch(msg -> msg.contains("\"event\":\"" + event + "\"") && msg.contains("\"page\":\"" + page + "\""));
    }
}
