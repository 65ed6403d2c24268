/*
 * Checks, without HomeTabTestBase, that MainActivity's home tab shows the server's tasks and that
 * the /home/VideoSuccess route pays the first bubble's value. The test logs in, clears that user's
 * home on the server and builds the activity. It then waits for the first task's title and finds
 * the ZouFragment. Finally it waits for the view model's bubble data before invoking the route.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;

import com.obvadex.arouter.ARouteHelper;
import com.obvadex.login.bean.UserInfoBean;
import com.obvadex.walk.MainActivity;
import com.weldeza.module.ui.ZouFragment;
import com.weldeza.module.viewModel.WalkViewModel;
import com.weldeza.ads.MmkvHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.walkserver.HomeBook;
import server.walkserver.User;
import server.walkserver.WalkServer;

/** The home tab, the main screen's first page: its task list from the server, then a gold bubble collected after its video. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private WalkServer server;

    @Before
    public void backend() throws Exception {
        // A fresh server start comes before the login in the test, so the test logs in against
        // this server.
        server = Backend.startFresh();
    }

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    @Test
    public void tabShowsTheTasksAndTheVideoCallbackCollectsABubble() throws Exception {
        UserInfoBean bean = Backend.login();
        User user = server.store().userById(bean.getId());
        // The server lives as long as the JVM and the device logs in as the same user: a new user's home.
        server.store().home.forget(user.id);
        HomeBook.Walker walker = server.store().home.walker(user.id);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The title is read from the server's new home record, which is what the screen is
        // expected to show.
        String firstTask = walker.tasks.get(0).title;
        Backend.await(() -> Screen.texts(main).contains(firstTask));
        // The bubbles come in their own request; the video's route reads them.
        ZouFragment home = (ZouFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ZouFragment).findFirst().get();
        WalkViewModel model = (WalkViewModel) home.getViewModel();
        Backend.await(() -> model.getLuckGoldBean() != null);

        HomeBook.Bubble bubble = walker.bubbles[0];
        int before = user.gold;
        ARouteHelper.build("/home/VideoSuccess").invoke(0L, 0);
        // The wait ends on any change to the balance. The assertion then requires the change to be
        // exactly the first bubble's value, so a different bubble or a double payment fails.
        Backend.await(() -> user.gold != before);
        assertEquals(before + bubble.value, user.gold);
    }
}
