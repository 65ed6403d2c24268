/*
 * Runs MainActivity's challenge tab against a fresh WalkServer and checks the popups, pages and
 * screens it opens. The server's ChallengeBook and HomeBook clocks are shifted so the user sits in
 * a past period with chosen steps. logIn starts the server, logs in, keeps the book's real clock
 * and moves the static daysAhead on by 10. restore destroys every controller the test opened and
 * puts the clock back. Each test drives the main looper through run() until a dialog or text
 * appears, then taps views and reads the book's period entries and the server user's gold
 * directly.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.obvadex.challenge.ChallangeFragment;
import com.obvadex.challenge.R;
import com.obvadex.challenge.ui.ChallengeRecordActivity;
import com.obvadex.challenge.ui.ChallengeRuleActivity;
import com.obvadex.challenge.ui.StandardEightFragment;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.ads.StepRefreshRepository;
import com.weldeza.module.bean.RunExchangeBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Clock;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.walkserver.ChallengeBook;
import server.walkserver.HomeBook;
import server.walkserver.User;
import server.walkserver.WalkServer;

/**
 * The challenge tab's pages and popups: the result popup that ChallangeViewModel.handleEvent picks from the server's
 * previous period (the steps reported on its day reached the level: its share of the pool; missed: none) and the sign-up through its video, the 8000-step
 * page's own sign-up button, and the header's record (historyReach) and rules screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengePagesTest {
    /** Each test moves the server's days on by its own span, so its periods are fresh (they are shared by users). */
    private static int daysAhead = 100;

    private WalkServer server;
    private ChallengeBook book;
    /**
     * Kept so offsets are always taken from the real clock and restore can undo them.
     */
    private Clock realClock;
    private User user;
    /**
     * Every controller built by openChallengeTab or started(), so restore can tear them all down.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        server = Backend.startFresh();
        // The server's own User record for the logged-in id; the tests read its gold field
        // directly instead of asking the app.
        user = server.store().userById(Backend.login().getId());
        book = server.store().challenges;
        realClock = book.clock;
        // daysAhead is static, so the first test runs at 110 days, the next at 120.
        // signedUpYesterday reaches back only two days (108 to 110), so spans never overlap.
        daysAhead += 10;
    }

    @After
    public void restore() {
        // Destroying unbinds the tab's /challenge/videoSuccess, which later tests call again.
        for (ActivityController<?> controller : opened) {
            // Lifecycle order pause, stop, destroy, applied to every opened screen.
            controller.pause().stop().destroy();
        }
        book.clock = realClock;
        Backend.forgetApplication();
    }

    @Test
    public void reachedPeriodPaysItsShareAndTheResultPopupsVideoSignsUpForTheNext() throws Exception {
        // 3500 steps against the 3000-step level: the period is reached.
        ChallengeBook.Period yesterday = signedUpYesterday(3500);
        int before = user.gold;
        MainActivity main = openChallengeTab();

        run(() -> Screen.dialog(main, "StandardFinishResultPopupWindow") != null);
        int share = yesterday.entries.get(user.id).gold;
        // The test expects the user's settled share to equal the period's whole jackpot.
        assertEquals(yesterday.jackpot(), share);
        // Gold rose by exactly the share when the popup appeared, before any tap.
        assertEquals(before + share, user.gold);
        Fragment result = Screen.dialog(main, "StandardFinishResultPopupWindow");
        assertTrue(Screen.texts(result.requireView()).contains(String.valueOf(share)));

        // "Watch the video": once it has played, /challenge/videoSuccess signs up for the next period.
        result.requireView().findViewById(R.id.ok).performClick();
        run(() -> Screen.dialog(main, "ApplySuccessPopupWindow") != null);
        // Tomorrow's 3000-step period, the one the video signs up for.
        ChallengeBook.Period next = book.period(3000, book.today().plusDays(1));
        assertTrue(next.entries.containsKey(user.id));
        Fragment applied = Screen.dialog(main, "ApplySuccessPopupWindow");
        // The success popup names the next period's issue somewhere in its texts.
        assertTrue(Screen.texts(applied.requireView()).stream().anyMatch(t -> t.contains(next.issue())));
        applied.requireView().findViewById(R.id.ok).performClick();
        run(() -> Screen.dialog(main, "ApplySuccessPopupWindow") == null);
    }

    @Test
    public void missedPeriodShowsTheNoRewardPopupWhoseCloseSignsNothingUp() throws Exception {
        // 1200 steps stay below the 3000 level, so the period is missed.
        ChallengeBook.Period yesterday = signedUpYesterday(1200);
        int before = user.gold;
        MainActivity main = openChallengeTab();

        run(() -> Screen.dialog(main, "StandardFinishPopupWindow") != null);
        // A missed period shows the no-reward popup instead of the result popup.
        assertNull(Screen.dialog(main, "StandardFinishResultPopupWindow"));
        assertFalse(yesterday.entries.get(user.id).reached);
        assertEquals(before, user.gold);

        Screen.dialog(main, "StandardFinishPopupWindow").requireView().findViewById(R.id.close_image).performClick();
        run(() -> Screen.dialog(main, "StandardFinishPopupWindow") == null);
        // Closing the popup leaves tomorrow's 3000-step period without this user.
        assertFalse(book.period(3000, book.today().plusDays(1)).entries.containsKey(user.id));
    }

    @Test
    public void eightThousandPageShowsItsPeriodAndItsJoinButtonsVideoSignsUpForIt() throws Exception {
        // No sign-up happens here; the clock only moves to fresh days so nothing earlier shows a
        // result popup.
        book.clock = Clock.offset(realClock, Duration.ofDays(daysAhead));
        MainActivity main = openChallengeTab();
        ChallangeFragment tab = challengeTab(main);
        run(() -> tab.getViewModel().getChallengeData() != null);

        // Switches the tab to its 8000-step page.
        tab.getViewModel().getBinding().textEightView.performClick();
        ChallengeBook.Period next = book.period(8000, book.today().plusDays(1));
        String jackpot = String.valueOf(next.jackpot());
        Fragment page = tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StandardEightFragment).findFirst().get();
        // Waits until the child page has a view and shows the next 8000-step period's jackpot.
        run(() -> page.getView() != null && Screen.texts(page.requireView()).contains(jackpot));
        assertEquals(8000, tab.getViewModel().getTargetAmount());
        // The page's ad container has been filled with at least one view.
        assertTrue(((ViewGroup) page.requireView().findViewById(R.id.standard_ad_container)).getChildCount() > 0);

        page.requireView().findViewById(R.id.relative_layout_report).performClick();
        run(() -> Screen.dialog(main, "ApplySuccessPopupWindow") != null);
        assertTrue(next.entries.containsKey(user.id));
        // Only the 8000-step period gains the entry; the 3000-step one for the same day stays
        // untouched.
        assertFalse(book.period(3000, book.today().plusDays(1)).entries.containsKey(user.id));
    }

    @Test
    public void headerButtonsOpenTheRecordFromHistoryReachAndTheRules() throws Exception {
        // 4000 steps reach the 3000 level, so the record should mark the period reached with its
        // gold.
        ChallengeBook.Period yesterday = signedUpYesterday(4000);
        // Its result was shown on an earlier visit (the server then answers popup = 1: no popup now).
        yesterday.entries.get(user.id).resultShown = true;
        MainActivity main = openChallengeTab();
        ChallangeFragment tab = challengeTab(main);
        run(() -> tab.getViewModel().getChallengeData() != null);
        // With resultShown set, no result popup appears on this visit.
        assertNull(Screen.dialog(main, "StandardFinishResultPopupWindow"));

        tab.requireView().findViewById(R.id.text_com_card).performClick();
        // Takes the intent the tap started and builds that screen from it.
        ChallengeRecordActivity record = started(ChallengeRecordActivity.class);
        String issue = yesterday.issue();
        String gold = String.valueOf(yesterday.entries.get(user.id).gold);
        // The record's own string resource for a reached period, so the check matches the screen's
        // locale.
        String reached = record.getString(R.string.challenge_yes_reach_str);
        // The record loads from the server, so the test waits for the period's issue before
        // reading the rest.
        run(() -> Screen.texts(record).contains(issue));
        List<String> texts = Screen.texts(record);
        assertTrue(texts.toString(), texts.contains(reached));
        assertTrue(texts.toString(), texts.contains(gold));

        tab.requireView().findViewById(R.id.text_com_rule).performClick();
        ChallengeRuleActivity rules = started(ChallengeRuleActivity.class);
        assertTrue(Screen.texts(rules).contains(rules.getString(R.string.challenge_rule_hint_title)));
    }

    /**
     * Signs the user up for yesterday's 3000-step period (on the server's earlier day), and reports these steps on
     * that day as the home tab does (refreshStep); the server counts them when it settles the period.
     */
    private ChallengeBook.Period signedUpYesterday(int steps) throws InterruptedException {
        // Joining at day daysAhead-2 signs up for the following day's period, daysAhead-1. For
        // example, at 110 the join is on day 108 for the period of day 109.
        book.clock = Clock.offset(realClock, Duration.ofDays(daysAhead - 2));
        book.join(3000, user.id);
        HomeBook home = server.store().home;
        Clock homeClock = home.clock;
        // Steps are reported with the home clock on day daysAhead-1, so they land on that period's
        // day.
        home.clock = Clock.offset(homeClock, Duration.ofDays(daysAhead - 1));
        MutableLiveData<RunExchangeBean> reported = new StepRefreshRepository().refreshStep(steps);
        // refreshStep answers asynchronously through the LiveData; waiting ensures the server
        // stored the steps before the clocks move.
        Backend.await(() -> reported.getValue() != null);
        // Puts the home clock back so later home calls use the real day.
        home.clock = homeClock;
        // With the book on day daysAhead, the period joined above becomes today minus one, the one
        // the server settles.
        book.clock = Clock.offset(realClock, Duration.ofDays(daysAhead));
        return book.period(3000, book.today().minusDays(1));
    }

    /** The main screen, then a tap on the PK tab. */
    private MainActivity openChallengeTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        // Taps the PK tab view on the main screen.
        controller.get().findViewById(com.weldeza.lucky.R.id.tv_tab_pk).performClick();
        // Runs posted work so the tab's fragment is attached before the caller looks for it.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    private static ChallangeFragment challengeTab(MainActivity main) {
        return (ChallangeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChallangeFragment).findFirst().get();
    }

    private <T extends Activity> T started(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails if the next started activity is a different screen than expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the started intent so the screen receives the extras the tap put on it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Runs the main looper, its clock moving on (the animations), until the condition holds. */
    private static void run(BooleanSupplier condition) throws InterruptedException {
        Backend.runLooper(condition, 250, 15_000);
    }
}
