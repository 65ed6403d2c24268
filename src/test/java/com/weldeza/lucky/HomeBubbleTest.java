/*
 * Opens the home tab through HomeTabTestBase, which supplies open, homeTab, pullToRefresh and the
 * server's user and walker records. The tests tap the header's bubbles and wait for dialogs by
 * fragment tag, using Backend.watchVideo to play through each reward video. They then compare the
 * user's gold and the walker's bubbles and exchanged steps against what the page showed.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.elrivel.walk.lib.step.TodayStepService;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.module.databinding.WalkZouFragmentBinding;
import com.weldeza.module.widget.WalkGoldAwardDialog;
import com.weldeza.module.widget.WalkStepExchangeAwardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


import server.walkserver.HomeBook;
import server.walkserver.User;
import server.walkserver.WalkServer;

/** The home tab's bubbles, tapped on the screen: the step exchange and a lucky-gold bubble, each after its reward video. */
@RunWith(RobolectricTestRunner.class)
public class HomeBubbleTest extends HomeTabTestBase {
    @Test
    public void stepBubbleExchangesTheStepsAfterTheVideo() throws Exception {
        // With 500 steps counted, the exchange answer is 50 gold, which the page must show before
        // the bubble is tapped.
        TodayStepService.currentStep = 500;
        MainActivity main = open();
        WalkZouFragmentBinding binding = (WalkZouFragmentBinding) homeTab(main).getDataBinding();
        // The pull reports the step service's count (refreshStep), whose answer is the exchange the page shows.
        pullToRefresh(binding);
        Backend.await(() -> binding.getExchange() != null && binding.getExchange().getGold() == 50);

        // The step bubble opens the exchange dialog only because the exchange is non-zero.
        binding.headerInclude.rlLuckyGlodD.performClick();
        Backend.await(() -> main.getSupportFragmentManager().findFragmentByTag("WalkStepExchangeAwardDialog") != null);
        WalkStepExchangeAwardDialog dialog = (WalkStepExchangeAwardDialog)
                main.getSupportFragmentManager().findFragmentByTag("WalkStepExchangeAwardDialog");
        assertTrue(Screen.texts(main).contains("Exchange your steps for 50 gold"));
        // Read just before the video so the check below sees only this exchange's gold.
        int before = user.gold;
        dialog.getBinding().submitOk.performClick();
        Backend.watchVideo(() -> main.getSupportFragmentManager().findFragmentByTag("WalkGoldAwardDialog") != null);
        assertEquals(before + 50, user.gold);
        // The server marks all 500 reported steps as exchanged.
        assertEquals(500, walker.exchangedSteps);
    }

    @Test
    public void stepBubbleWithNothingToExchangeOpensTheTaskTab() throws Exception {
        MainActivity main = open();
        WalkZouFragmentBinding binding = (WalkZouFragmentBinding) homeTab(main).getDataBinding();
        Backend.await(() -> binding.getExchange() != null);
        // With an exchange of 0 gold the bubble has nothing to offer.
        assertEquals(0, binding.getExchange().getGold());

        binding.headerInclude.rlLuckyGlodD.performClick();
        ShadowLooper.idleMainLooper();
        ViewPager pager = main.findViewById(com.weldeza.lucky.R.id.view_pager);
        // Instead of a dialog, the tap moves the pager to item 1.
        assertEquals(1, pager.getCurrentItem());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("WalkStepExchangeAwardDialog"));
    }

    @Test
    public void luckyGoldBubbleIsCollectedThenDoubled() throws Exception {
        MainActivity main = open();
        WalkZouFragmentBinding binding = (WalkZouFragmentBinding) homeTab(main).getDataBinding();
        // Kept before collecting, since the slot gets a new bubble once this one is taken.
        HomeBook.Bubble bubble = walker.bubbles[0];
        // Waits until the page shows the first slot's value, so the tap collects that bubble.
        Backend.await(() -> String.valueOf(bubble.value).equals(binding.headerInclude.tvLuckyGlodA.getText().toString()));

        binding.headerInclude.rlLuckyGlodA.performClick();
        WalkGoldAwardDialog offer = goldDialog(main, null);
        int before = user.gold;
        offer.getBinding().submitLayout.performClick();
        Backend.watchVideo(() -> user.gold == before + bubble.value);
        // The slot is refilled with the next bubble of the day, shown on the page.
        Backend.await(() -> String.valueOf(walker.bubbles[0].value).equals(binding.headerInclude.tvLuckyGlodA.getText().toString()));

        // The award dialog offers to double it after another video.
        WalkGoldAwardDialog award = goldDialog(main, offer);
        // The award dialog carries the collected bubble's value as its award.
        assertEquals(bubble.value, award.getAward());
        int collected = user.gold;
        award.getBinding().submitLayout.performClick();
        Backend.watchVideo(() -> user.gold != collected);
        // Total gain over both videos. For a bubble of 20 the check accepts 40 to 100, and the
        // third dialog must show that same total.
        int total = user.gold - before;
        assertTrue(total >= 2 * bubble.value && total <= 5 * bubble.value);
        assertEquals(total, goldDialog(main, award).getAward());
    }

    /** The gold dialog on screen after the previous one, once its views are bound. */
    private static WalkGoldAwardDialog goldDialog(MainActivity main, WalkGoldAwardDialog previous) throws InterruptedException {
        // One-element holder so the dialog found inside the lambda can be returned.
        WalkGoldAwardDialog[] dialog = {null};
        Backend.await(() -> {
            dialog[0] = (WalkGoldAwardDialog) main.getSupportFragmentManager().findFragmentByTag("WalkGoldAwardDialog");
            // Accepts only a dialog instance other than the previous one (any, when previous is
            // null) whose binding is already set, so its views can be tapped.
            return dialog[0] != null && dialog[0] != previous && dialog[0].getBinding() != null;
        });
        return dialog[0];
    }

}
