/*
 * Drives the main screen's timed popup through WalkAwardManger's countdown by moving the main
 * looper's clock. The server store's awardDialog sets the delay in minutes and the day's popup
 * cap. Setup resets the process-wide countdown, remaining time and shown count. Teardown cancels
 * the timer and puts the store back to a 2-minute delay and 1 popup, because the server's store
 * outlives each test. The popup is found by the fragment tag WalkAwardDialog.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obvadex.walk.MainActivity;
import com.obvadex.walk.widget.WalkAwardManger;
import com.weldeza.ads.MmkvHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import server.walkserver.WalkServer;

/**
 * The main screen's timed "walk and earn" popup: its config from the server starts WalkAwardManger's
 * countdown, the popup's confirm opens the task tab, and the day's popups are capped.
 */
@RunWith(RobolectricTestRunner.class)
public class AwardPopupTest {
    private WalkServer server;

    @Before
    public void backend() throws Exception {
        // startFresh empties MMKV, so no earlier day's popup count carries over.
        server = Backend.startFresh();
        // WalkAwardManger is one object for the process; an earlier test's countdown is not this one's.
        WalkAwardManger.INSTANCE.cancelTimer();
        WalkAwardManger.INSTANCE.setRemainingTime(0);
        WalkAwardManger.INSTANCE.setDialogShowCount(0);
        // The popup's repeat guard ("WalkAwardDialog".isRepeatClick) reads the wall clock: an earlier test's popup
        // must be a second old.
        Thread.sleep(1100);
    }

    @After
    public void forgetApplication() {
        WalkAwardManger.INSTANCE.cancelTimer();
        // The first test changes delayMinute and the second changes num; both go back to the
        // values the tests assume at setup.
        server.store().awardDialog.delayMinute = 2;
        server.store().awardDialog.num = 1;
        Backend.forgetApplication();
    }

    private static DialogFragment popup(MainActivity main) {
        // Returns null while no popup is showing.
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("WalkAwardDialog");
    }

    private static MainActivity openMainAndAwaitCountdown() throws Exception {
        // Logged in first, so MainActivity's requests go out with a user.
        Backend.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The countdown exists only once the popup config has come back from the server.
        Backend.await(() -> WalkAwardManger.INSTANCE.getCountDownTimer() != null);
        return main;
    }

    @Test
    public void popupComesAfterTheServersMinutesAndConfirmOpensTheTaskTab() throws Exception {
        // With a one-minute delay, 55 looper seconds show no popup; 6 more make 61 seconds, past
        // the minute, so the popup shows.
        server.store().awardDialog.delayMinute = 1;
        MainActivity main = openMainAndAwaitCountdown();
        ShadowLooper.idleMainLooper(55, TimeUnit.SECONDS);
        assertNull(popup(main));
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        DialogFragment dialog = popup(main);
        assertNotNull(dialog);
        // The count is stored per day under the key sp_award_dialog_count followed by today's
        // yyyy-MM-dd, formatted with the same locale this line uses; showing the first popup
        // stores 1.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals(1, MmkvHolder.mmkv.decodeInt("sp_award_dialog_count" + today, 0));

        dialog.requireDialog().findViewById(com.weldeza.module.R.id.submit_ok).performClick();
        ShadowLooper.idleMainLooper();
        // Unqualified, R here is this package's R, while the popup's button ids come from
        // com.weldeza.module.R.
        ViewPager pager = main.findViewById(R.id.view_pager);
        Fragment page = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.obvadex.task.ui.TaskFragment).findFirst().orElse(null);
        assertNotNull(page);
        assertTrue(page.isResumed());
        // The task tab is the pager's second page, index 1, and its TaskFragment must be resumed.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void closingTheDaysLastPopupStartsNoNewCountdown() throws Exception {
        // A cap of 2, with the 2-minute delay that the store holds at setup.
        server.store().awardDialog.num = 2;
        MainActivity main = openMainAndAwaitCountdown();
        // Two looper minutes reach the first popup's time.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        // The close icon shows after three seconds; closing restarts the countdown while popups are left today.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        popup(main).requireDialog().findViewById(com.weldeza.module.R.id.close_icon_img).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(popup(main));
        // One popup shown of two allowed, so closing it starts a new countdown.
        assertNotNull(WalkAwardManger.INSTANCE.getCountDownTimer());

        // The popup's repeat guard ("WalkAwardDialog".isRepeatClick) reads the wall clock, not the looper's.
        Thread.sleep(1100);
        // Another two minutes and three seconds bring the second popup and its close icon.
        ShadowLooper.idleMainLooper(2, TimeUnit.MINUTES);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        popup(main).requireDialog().findViewById(com.weldeza.module.R.id.close_icon_img).performClick();
        ShadowLooper.idleMainLooper();
        // Two popups shown today: none is timed any more.
        assertNull(WalkAwardManger.INSTANCE.getCountDownTimer());
        // Five more looper minutes, more than twice the delay, still bring no popup.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        assertNull(popup(main));
    }
}
