/*
 * Checks the home tab's ZouFragment as laid out in MainActivity. It covers the header's step count
 * and coin figure, the pull-to-refresh reload, the sign text driven by the /home/SignResultPage
 * route, and the four icons' navigation. Server records and TodayStepService.currentStep are set
 * before the screen opens. Values are then polled through the fragment's data binding, because
 * answers arrive asynchronously. HomeTabTestBase provides the server, user and walker, closes the
 * screens and zeroes the step count afterwards.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrivel.walk.lib.step.TodayStepService;
import com.obvadex.arouter.ARouteHelper;
import com.obvadex.lottery.ui.LotteryLuckWheelActivity;
import com.obvadex.lottery.ui.LotteryMonopolyActivity;
import com.obvadex.lottery.ui.LotteryRedPacketActivity;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.SessionInfo;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.module.databinding.WalkZouFragmentBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import server.walkserver.HomeBook;
import server.walkserver.User;
import server.walkserver.WalkServer;

/** The home tab's page: steps, the user's coins, pull to refresh, the sign-in status and button, the four icons. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends HomeTabTestBase {
    @Test
    public void pageShowsStepsAndCoinsAndPullToRefreshReloads() throws Exception {
        // The test waits until this user's task-centre account exists and its token is the one
        // SessionInfo holds, so that the coin figure read later comes from this user's wallet.
        Backend.await(() -> server.store().taskAccountOf(user) != null
                && server.store().taskAccountOf(user).token.equals(SessionInfo.getInstance().getToken()));
        server.store().rewards.grant(user, 1234);
        // This is a static count that the screen reads on open; the base class puts it back to 0
        // after each test.
        TodayStepService.currentStep = 321;
        MainActivity main = open();
        WalkZouFragmentBinding binding = (WalkZouFragmentBinding) homeTab(main).getDataBinding();
        // The step count must reach both the screen and the server's walker record.
        Backend.await(() -> "321".equals(binding.headerInclude.tvTextRunCount.getText().toString()));
        Backend.await(() -> walker.step == 321);
        // The coins come from the task centre's wallet once the task SDK has started (whole hundreds of gold).
        Backend.await(() -> "1200".equals(binding.headerInclude.getWithDrawAward()));

        // More gold meanwhile; the pull reloads the exchange and the coins (the task rows' reload: HomeTaskListTest).
        server.store().rewards.grant(user, 1000);
        pullToRefresh(binding);
        Backend.await(() -> binding.getExchange() != null && binding.getExchange().getGold() == 32);
        // The wallet now holds 1234 + 1000 = 2234, which is shown in whole hundreds as 2200.
        Backend.await(() -> "2200".equals(binding.headerInclude.getWithDrawAward()));
        assertTrue(Screen.texts(binding.headerInclude.getRoot()).contains("2200"));
        // pullToRefresh set the refreshing flag, so a stopped spinner shows that the reload
        // cleared it when it finished.
        assertTrue(!binding.zouzouSwipeRefreshLayout.isRefreshing());
    }

    @Test
    public void signStatusAndSignButton() throws Exception {
        MainActivity main = open();
        WalkZouFragmentBinding binding = (WalkZouFragmentBinding) homeTab(main).getDataBinding();
        assertEquals("Sign in", binding.signTv.getText().toString());
        // The route updates the sign text on the calling thread, since the text is asserted
        // straight after it without waiting.
        ARouteHelper.build("/home/SignResultPage").invoke(true, 0);
        assertEquals("Signed", binding.signTv.getText().toString());
        ARouteHelper.build("/home/SignResultPage").invoke(false, 0);
        assertEquals("Sign in", binding.signTv.getText().toString());

        // The toast is posted, so the main looper is idled before the latest toast is read.
        binding.signTv.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("loading..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fourIconsOpenTheirPages() throws Exception {
        MainActivity main = open();
        RecyclerView icons = ((WalkZouFragmentBinding) homeTab(main).getDataBinding()).actionRecycleView;
        // The icon list loads asynchronously, so the test waits until all four items are laid out
        // before reading them.
        Backend.await(() -> icons.getChildCount() == 4);
        assertEquals(java.util.Arrays.asList("Monopoly", "Max gold", "Lucky draw", "Red envelope"),
                java.util.Arrays.asList(text(icons, 0), text(icons, 1), text(icons, 2), text(icons, 3)));

        assertEquals(LotteryMonopolyActivity.class.getName(), opened(icons, 0));
        assertEquals(LotteryLuckWheelActivity.class.getName(), opened(icons, 2));
        assertEquals(LotteryRedPacketActivity.class.getName(), opened(icons, 3));
        // The second icon opens no activity. It switches the main pager to its second page, index
        // 1.
        icons.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        ViewPager pager = main.findViewById(com.weldeza.lucky.R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
    }

    private static String text(RecyclerView icons, int index) {
        // All texts in the item are joined with no separator into one label.
        return String.join("", Screen.texts(icons.getChildAt(index)));
    }

    /** Taps the icon and answers the activity it started. */
    private static String opened(RecyclerView icons, int index) {
        icons.getChildAt(index).performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity removes the intent it returns, so each call sees the activity
        // that the tap just started.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

}
