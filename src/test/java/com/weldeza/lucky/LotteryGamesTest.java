package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.arouter.ARouteHelper;
import com.obvadex.lottery.R;
import com.obvadex.lottery.bean.MarqueeDrawBean;
import com.obvadex.lottery.bean.RedPacketBean;
import com.obvadex.lottery.ui.LotteryLuckWheelActivity;
import com.obvadex.lottery.ui.LotteryMonopolyActivity;
import com.obvadex.lottery.ui.LotteryRedPacketActivity;
import com.obvadex.lottery.widget.marqueedraw.MarqueeDrawView;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.MmkvHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.walkserver.User;
import server.walkserver.WalkServer;

/**
 * The three lottery games, each opened from its icon on the home tab: a draw, its result dialog, the coins claimed
 * after the reward video (the ad stand-in plays it at once and the task module calls the game's success route), then
 * doubled after a second video, each amount checked against the server's balance.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryGamesTest {
    private WalkServer server;
    private User user;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        server = Backend.startFresh();
        user = server.store().userById(Backend.login().getId());
        // The server lives as long as the JVM and the device logs in as the same user: today's draws start anew.
        server.store().forgetGames(user.id);
    }

    @After
    public void closeScreens() {
        // Destroying unbinds the screens' success routes, which later tests call again.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        Backend.forgetApplication();
    }

    @Test
    public void luckWheelStopsOnTheDrawnCellAndItsCoinsAreClaimedThenDoubled() throws Exception {
        LotteryLuckWheelActivity wheel = openFromHome(com.weldeza.module.R.string.walk_luck_draw,
                LotteryLuckWheelActivity.class);
        run(() -> !wheel.dataList.isEmpty());

        // Spins until a coin cell comes up; an empty cell shows the "nothing" dialog.
        Fragment result = null;
        while (result == null) {
            int left = wheel.remainingCount;
            wheel.getBinding().marqueeView.getDrawBtn().performClick();
            run(() -> Screen.dialog(wheel, "lotteryRewardDialog") != null || Screen.dialog(wheel, "LotteryEmptyDialog") != null);
            assertEquals(left - 1, wheel.remainingCount);
            Fragment empty = Screen.dialog(wheel, "LotteryEmptyDialog");
            if (empty != null) {
                empty.requireView().findViewById(R.id.tv_btn_text).performClick();
                run(() -> Screen.dialog(wheel, "LotteryEmptyDialog") == null);
            } else {
                result = Screen.dialog(wheel, "lotteryRewardDialog");
            }
        }
        int coins = shownAmount(result);
        claimAndDouble(wheel, result, "lotteryRewardDialog", coins);
    }

    @Test
    public void luckWheelSpunAgainAtOnceStopsOnItsOwnCell() throws Exception {
        LotteryLuckWheelActivity wheel = openFromHome(com.weldeza.module.R.string.walk_luck_draw,
                LotteryLuckWheelActivity.class);
        MarqueeDrawView marquee = wheel.getBinding().marqueeView;
        int[] stopped = {-1};
        marquee.setFinishListener(index -> stopped[0] = index);
        // The second spin starts while the first one's worker still sleeps; cells 3 and 0 lie an odd number apart.
        for (int target : new int[] {3, 0}) {
            stopped[0] = -1;
            marquee.startGame(target);
            run(() -> stopped[0] >= 0);
            assertEquals(target, stopped[0]);
        }
    }

    @Test
    public void monopolyPieceStopsWhereTheServerRolledItAndTheCellsCoinsAreClaimedThenDoubled() throws Exception {
        LotteryMonopolyActivity board = openFromHome(com.weldeza.module.R.string.walk_big_rich,
                LotteryMonopolyActivity.class);
        run(() -> board.dataList.size() == 16);

        // Throws until the piece (after its forward and back jumps) stops on a coin cell.
        Fragment result = null;
        while (result == null) {
            int left = board.remainingCount;
            board.getBinding().ivPlate.performClick();
            run(() -> Screen.dialog(board, "LotteryRichRewardDialog") != null || Screen.dialog(board, "LotteryEmptyDialog") != null);
            assertEquals(left - 1, board.remainingCount);
            MarqueeDrawBean.ListBean.PictureBean cell = board.dataList.get(Math.abs(board.currentPosition) % 16).getPicture();
            Fragment empty = Screen.dialog(board, "LotteryEmptyDialog");
            if (empty != null) {
                assertEquals(3, (int) cell.getType());
                empty.requireView().findViewById(R.id.tv_btn_text).performClick();
                run(() -> Screen.dialog(board, "LotteryEmptyDialog") == null);
            } else {
                result = Screen.dialog(board, "LotteryRichRewardDialog");
                assertEquals(2, (int) cell.getType());
                assertEquals(cell.getNum(), shownAmount(result));
            }
        }
        // The server claims the prize of the cell its own roll reached, so the claim is paid only when both agree.
        claimAndDouble(board, result, "LotteryRichRewardDialog", shownAmount(result));
    }

    @Test
    public void redEnvelopeOpensThroughAVideoOnlyOnce() throws Exception {
        LotteryRedPacketActivity packets = openFromHome(com.weldeza.module.R.string.walk_now_red_str,
                LotteryRedPacketActivity.class);
        run(() -> packets.getAdapter().getData().size() == 9 && packets.getDataBinding()
                .wifiRedPacketRecyclerView.getChildCount() == 9);
        // The timer shakes the envelopes in turn (each tick moves the highlight on).
        run(() -> packets.currentIndex > 0);
        int left = packets.redPacketCount;
        RedPacketBean envelope = packets.getAdapter().getItem(0);
        int before = user.gold;

        packets.getDataBinding().wifiRedPacketRecyclerView.getChildAt(0).performClick();
        run(() -> Screen.dialog(packets, "lotteryRewardDialog") != null);
        assertEquals(envelope.getValue(), shownAmount(Screen.dialog(packets, "lotteryRewardDialog")));
        assertEquals(before + envelope.getValue(), user.gold);
        assertEquals(left - 1, packets.redPacketCount);
        // It shows as opened at once, so it takes no second tap.
        assertEquals(RedPacketBean.OPEN_YES, envelope.isOpen());
        run(() -> shadowOf(((ImageView) packets.getDataBinding().wifiRedPacketRecyclerView.getChildAt(0)
                .findViewById(R.id.wifi_red_image_view)).getDrawable()).getCreatedFromResId()
                == R.drawable.lottery_icon_open_red_opened);

        // The same envelope's success route again (a second video for it): the server refuses, nothing is paid.
        ShadowToast.reset();
        ARouteHelper.build("/lottery/videoSuccess").invoke(envelope.getId(), envelope.getValue());
        run(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("data error !!", ShadowToast.getTextOfLatestToast());
        assertEquals(before + envelope.getValue(), user.gold);
        assertEquals(left - 1, packets.redPacketCount);
    }

    /** Turning the screen while a reward shows closes it, as the restored dialog has no amount and no listener. */
    @Test
    public void rewardDialogClosesWhenTheScreenIsRecreated() throws Exception {
        LotteryRedPacketActivity packets = openFromHome(com.weldeza.module.R.string.walk_now_red_str,
                LotteryRedPacketActivity.class);
        run(() -> packets.getAdapter().getData().size() == 9 && packets.getDataBinding()
                .wifiRedPacketRecyclerView.getChildCount() == 9);
        packets.getDataBinding().wifiRedPacketRecyclerView.getChildAt(0).performClick();
        run(() -> Screen.dialog(packets, "lotteryRewardDialog") != null);

        ActivityController<?> screen = opened.get(opened.size() - 1);
        screen.recreate();
        run(() -> Screen.dialog((FragmentActivity) screen.get(), "lotteryRewardDialog") == null);
    }

    @Test
    public void redEnvelopeSelfSelectTogglesOnEachTap() throws Exception {
        LotteryRedPacketActivity packets = openFromHome(com.weldeza.module.R.string.walk_now_red_str,
                LotteryRedPacketActivity.class);
        packets.getDataBinding().wifiRightSelfTv.performClick();
        assertEquals(Boolean.TRUE, packets.getDataBinding().getIsVoluntarily());
        packets.getDataBinding().wifiRightSelfTv.performClick();
        assertEquals(Boolean.FALSE, packets.getDataBinding().getIsVoluntarily());
    }

    /**
     * The result dialog's button plays the video whose success route claims the coins; the claim's dialog offers the
     * double, whose video doubles them through the gold-doubling provider. Each dialog carries its feed ad.
     */
    private void claimAndDouble(FragmentActivity game, Fragment result, String tag, int coins) throws Exception {
        assertTrue(((ViewGroup) result.requireView().findViewById(R.id.fl_ad_container)).getChildCount() > 0);
        int before = user.gold;
        result.requireView().findViewById(R.id.fl_double).performClick();
        run(() -> Screen.dialog(game, tag) != null && Screen.dialog(game, tag) != result);
        Fragment claimed = Screen.dialog(game, tag);
        assertEquals(coins, shownAmount(claimed));
        assertEquals(before + coins, user.gold);

        claimed.requireView().findViewById(R.id.fl_double).performClick();
        run(() -> Screen.dialog(game, tag) != null && Screen.dialog(game, tag) != claimed);
        int total = shownAmount(Screen.dialog(game, tag));
        assertTrue(total >= 2 * coins && total <= 5 * coins);
        assertEquals(before + total, user.gold);
    }

    /** Clicks the home tab's icon with this label, as a person does, and starts the screen it asks for. */
    private <T extends Activity> T openFromHome(int label, Class<T> screen) throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        String text = main.get().getString(label);
        run(() -> findText(main.get().getWindow().getDecorView(), text) != null);
        View icon = findText(main.get().getWindow().getDecorView(), text);
        while (!(icon.getParent() instanceof RecyclerView)) {
            icon = (View) icon.getParent();
        }
        icon.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The dialog's amount, shown as "+N". */
    private static int shownAmount(Fragment dialog) {
        String text = ((TextView) dialog.requireView().findViewById(R.id.tv_reward)).getText().toString();
        assertTrue(text, text.startsWith("+"));
        return Integer.parseInt(text.substring(1));
    }

    private static View findText(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the main looper, its clock moving on (the animations), until the condition holds. The wheel turns on a
     * worker thread by the wall clock (MarqueeDrawView: four seconds, then the slowdown), so its wait is given room.
     */
    static void run(BooleanSupplier condition) throws InterruptedException {
        Backend.runLooper(condition, 250, 45_000);
    }
}
