/*
 * Checks the home module's gold-doubling provider against the in-process WalkServer. A reward is
 * granted on the server, and the provider is reached through ARouteHelper.routeProvider. The first
 * argument its callback passes back is read as the new total. Balances are read straight from the
 * server's User object, so no further request is needed to compare them.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.obvadex.arouter.ARouteHelper;
import com.obvadex.arouter.DnRouterCallBack;
import com.obvadex.login.bean.UserInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.walkserver.Rewards;
import server.walkserver.User;
import server.walkserver.WalkServer;

/** The gold-doubling provider (/home/GoldDoubleProvider): an award is multiplied once, into the balance. */
@RunWith(RobolectricTestRunner.class)
public class HomeGoldTest {

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    @Test
    public void awardIsDoubledOnce() throws Exception {
        WalkServer server = Backend.start();
        // The router is initialised with the application before any route is called, because
        // routeProvider looks the provider up through it.
        ARouteHelper.init(RuntimeEnvironment.getApplication(), false);

        UserInfoBean login = Backend.login();
        User user = server.store().userById(login.getId());

        // An award of the step exchange that the user has drawn (its gold is in the balance).
        Rewards.Reward award = server.store().rewards.grant(user, 100);
        assertEquals(100, user.gold);

        // After the "double" video, WalkViewModel.getDoubleVideoGold calls the provider so.
        Object[] answer = {null};
        // A lambda cannot assign a local variable, so the answer goes into a one-element array;
        // null there means no answer yet, and the await polls for it.
        DnRouterCallBack callback = args -> answer[0] = args[0];
        ARouteHelper.routeProvider("/home/VideoDoubleProvider", "/home/GoldDoubleProvider", award.id, 100, callback);
        Backend.await(() -> answer[0] != null);
        int total = (Integer) answer[0];
        // Doubling pays two to five times the award, so 100 gives a total from 200 to 500. The
        // total equals the balance because the award's 100 was already in it.
        assertTrue(total >= 200 && total <= 500);
        assertEquals(total, user.gold);

        // A second claim is refused (-1, the "data error" toast) and the balance stays.
        answer[0] = null;
        ARouteHelper.routeProvider("/home/VideoDoubleProvider", "/home/GoldDoubleProvider", award.id, 100, callback);
        Backend.await(() -> answer[0] != null);
        assertEquals(-1, answer[0]);
        assertEquals(total, user.gold);
    }
}
