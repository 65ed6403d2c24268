/*
 * Drives the luck wheel's view model against the test server the way its screen does: it fetches
 * the board, draws until a draw lands on a coin cell, then claims that cell's coins twice and
 * expects only the first claim to pay. Backend.start and Backend.login run before each test, and
 * the user's game records on the server are cleared so the day's draws begin again. Each
 * view-model call's outcome is read through Backend.awaitValue.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.obvadex.lottery.bean.MarqueeAwardBean;
import com.obvadex.lottery.bean.MarqueeDrawBean;
import com.obvadex.lottery.bean.MarqueeResultBean;
import com.obvadex.lottery.viewmodel.LotteryLuckWheelViewModel;

import com.obvadex.login.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.walkserver.WalkServer;

/** The luck wheel's requests as its screen sends them through its view model: list, draw, claim the coins once. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

    @Before
    public void logIn() throws Exception {
        WalkServer server = Backend.start();
        UserInfoBean user = Backend.login();
        assertNotNull(user);
        // The server lives as long as the JVM and the device logs in as the same user: today's draws start anew.
        server.store().forgetGames(user.getId());
    }

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    @Test
    public void drawnCoinsAreClaimedOnce() throws Exception {
        LotteryLuckWheelViewModel wheel = new LotteryLuckWheelViewModel();
        MarqueeDrawBean board = Backend.awaitValue(wheel.requestTurntableList("luck"));
        assertNotNull(board.getListX());

        // Draws until a cell with coins comes up (the wheel also has empty cells).
        MarqueeDrawBean.ListBean.PictureBean prize = null;
        while (prize == null) {
            MarqueeResultBean result = Backend.awaitValue(wheel.handleTurntable("luck"));
            // The draw's num is 1-based into the board's list: a num of 3 reads element 2, so the
            // board and the draw must both come from the "luck" game.
            MarqueeDrawBean.ListBean.PictureBean picture = board.getListX().get(result.getNum() - 1).getPicture();
            // Only a picture of type 2 with a positive num counts as coins. Any other cell leaves
            // prize null and the loop draws again, so the loop ends only once the server lands on
            // such a cell.
            if (picture.getNum() > 0 && picture.getType() == 2) {
                prize = picture;
            }
        }

        MarqueeAwardBean award = Backend.awaitValue(wheel.requestTurntableGold("luck", prize.getId(), prize.getNum()));
        assertNotNull(award);
        // The paid gold must equal the num shown on the drawn cell.
        assertEquals(prize.getNum(), award.getGold());
        // A second claim with the same id and amount must yield null; this is how the test checks
        // that coins are paid only once.
        assertNull(Backend.awaitValue(wheel.requestTurntableGold("luck", prize.getId(), prize.getNum())));
    }
}
