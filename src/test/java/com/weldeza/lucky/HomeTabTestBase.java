/*
 * Shared fixture for the home-tab tests. Before each test it starts the WalkServer, logs in, and
 * resets that user's home so that the walker record is new. Subclasses open MainActivity through
 * open, which keeps each controller. After the test every screen is paused, stopped and destroyed,
 * then the application is forgotten and the step count zeroed. homeTab finds the ZouFragment among
 * the activity's fragments, and pullToRefresh fires the page's refresh listener directly.
 */
package com.weldeza.lucky;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrivel.walk.lib.step.TodayStepService;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.module.databinding.WalkZouFragmentBinding;
import com.weldeza.module.ui.ZouFragment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.walkserver.HomeBook;
import server.walkserver.User;
import server.walkserver.WalkServer;

/** What the home tab's test classes share: a logged-in user with a new home, and main screens closed after each test. */
abstract class HomeTabTestBase {
    protected WalkServer server;
    protected User user;
    protected HomeBook.Walker walker;
    /**
     * These are the controllers that open started, in order, so that teardown can close every
     * screen a test made.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();

    @Before
    public void backend() throws Exception {
        server = Backend.startFresh();
        user = server.store().userById(Backend.login().getId());
        // The replacement server lives as long as the JVM and the device logs in as the same user:
        // each test starts from a new user's home.
        server.store().home.forget(user.id);
        // The walker is fetched after forget, so tests edit and read the new home's record rather
        // than an earlier one.
        walker = server.store().home.walker(user.id);
    }


    /** Starts the main screen as the launcher does; closed after the test, so its pages leave the router. */
    protected MainActivity open() {
        // setup drives the activity through create, start and resume, so its fragments and first
        // requests are under way when this returns.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        return controller.get();
    }

    protected static ZouFragment homeTab(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ZouFragment) {
                return (ZouFragment) fragment;
            }
        }
        // A missing tab fails the test here, so callers never receive null.
        throw new AssertionError("no home tab");
    }

    /**
     * What SwipeRefreshLayout does when the page is pulled down: it calls its refresh listener. A user pulls a page
     * whose first load is shown; pulled earlier, the first load's answer (each load observes its own live data) could
     * arrive after the pull's and overwrite it.
     */
    protected static void pullToRefresh(WalkZouFragmentBinding binding) throws Exception {
        Backend.await(() -> binding.getExchange() != null);
        // SwipeRefreshLayout keeps its listener in the private field mListener and has no getter
        // for it, so reflection reads it and the drag gesture is skipped.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The refreshing flag is set first, as the gesture does, so that the listener's reload can
        // clear it when it ends.
        binding.zouzouSwipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(binding.zouzouSwipeRefreshLayout)).onRefresh();
    }

    @After
    public void forgetApplication() {
        for (ActivityController<MainActivity> controller : opened) {
            // Each screen is closed in lifecycle order before the application is forgotten, so
            // that its pages leave the router while it is still there.
            controller.pause().stop().destroy();
        }
        Backend.forgetApplication();
        // The step count is static and outlives the test, so it is put back to 0 for the next one.
        TodayStepService.currentStep = 0;
    }
}
