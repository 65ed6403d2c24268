/*
 * Checks that a login through Backend.login ends with the app logged into the task centre under
 * this user's own account. It compares the server's TaskAccount with the uid and token held by
 * SessionInfo. Before each test the backend is started, the MMKV store cleared and LoginManager2's
 * login info emptied, so that no earlier session satisfies the checks. Every check polls, because
 * the task-centre login completes asynchronously.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;

import app.bridge.LoginManager2;

import com.obvadex.login.bean.UserInfoBean;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.ads.SessionInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.walkserver.TaskAccount;
import server.walkserver.WalkServer;

/**
 * The route that the app's login ends with (/login/loginSuccess): the new user is logged into the
 * task centre (/task/LoginCp, again once the task SDK's start has the task centre's host) and its
 * session taken over.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRouteTest {
    private WalkServer server;

    @Before
    public void backend() throws Exception {
        server = Backend.start();
        // Clearing the stored data and the login info means the checks below can only pass with
        // values from this test's login.
        MmkvHolder.mmkv.clearAll();
        LoginManager2.getInstance().loginInfo.set(null);
    }

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    @Test
    public void loginLogsTheNewUserIntoTheTaskCentre() throws Exception {
        UserInfoBean user = Backend.login();
        // Wait for this user's own account (a cp login that an earlier test's task SDK start still runs may fill the
        // login info first).
        Backend.await(() -> server.store().taskAccountOf(server.store().userById(user.getId())) != null);
        TaskAccount account = server.store().taskAccountOf(server.store().userById(user.getId()));
        // The session takes the uid after the login info (LoginManager2.applyLoginInfo), on the answer's thread.
        Backend.await(() -> String.valueOf(account.uid).equals(SessionInfo.getInstance().getUid()));
        // The token is asserted straight after the uid matches, with no separate wait.
        assertEquals(account.token, SessionInfo.getInstance().getToken());
    }
}
