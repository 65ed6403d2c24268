/*
 * Opens MainActivity against a fresh WalkServer, selects the challenge tab through the
 * /main/CurrentItemPosition route and waits for its view model's challenge data and tomorrow's
 * 3000-step jackpot on screen. It then invokes the /challenge/videoSuccess route and expects the
 * success popup and a sign-up in the book. The @After method destroys the screen before forgetting
 * the application, so the route is unbound for later tests.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obvadex.arouter.ARouteHelper;
import com.obvadex.challenge.ChallangeFragment;
import com.obvadex.challenge.viewModel.ChallangeViewModel;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.MmkvHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.walkserver.ChallengeBook;
import server.walkserver.WalkServer;

/** The challenge tab from the main screen: the periods from queryReach, then a sign-up after the reward video. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeTest {
    private WalkServer server;
    private ActivityController<MainActivity> screen;

    @Before
    public void backend() throws Exception {
        server = Backend.startFresh();
        Backend.login();
    }

    @After
    public void forgetApplication() {
        // The tab's view model stays bound to /challenge/videoSuccess until its screen is destroyed.
        if (screen != null) {
            screen.destroy();
        }
        Backend.forgetApplication();
    }

    @Test
    public void tabShowsThePeriodsAndTheVideoCallbackSignsUp() throws Exception {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        // The route is invoked with position 3; the tab fragment is then looked up among the
        // activity's fragments.
        ARouteHelper.build("/main/CurrentItemPosition").invoke(3);
        ChallengeBook book = server.store().challenges;
        ChallangeFragment tab = (ChallangeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChallangeFragment).findFirst().get();
        ChallangeViewModel model = (ChallangeViewModel) tab.getViewModel();
        // The view model's data arrives from the server after setup, so the test waits for it.
        Backend.await(() -> model.getChallengeData() != null);
        // Tomorrow's 3000-step period, whose jackpot the tab shows.
        String jackpot = String.valueOf(book.period(3000, book.today().plusDays(1)).jackpot());
        Backend.await(() -> Screen.texts(tab.requireView()).contains(jackpot));
        // The header's sign-up count keeps the spaces around its number.
        assertTrue(Screen.texts(tab.requireView()).stream().anyMatch(t -> t.matches("Signed up: \\d+ people")));

        // Invoking the route directly triggers the sign-up without a video playing.
        ARouteHelper.build("/challenge/videoSuccess").invoke(0L, 0);
        Backend.await(() -> main.getSupportFragmentManager().findFragmentByTag("ApplySuccessPopupWindow") != null);
        // The test expects exactly one entry for the period, this user's.
        assertEquals(1, book.period(3000, book.today().plusDays(1)).entries.size());
    }
}
