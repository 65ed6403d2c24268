/*
 * Sends the login and refresh requests the way SplashActivity.login() builds them: the common
 * parameters as a JSON body, sent through RequestFactory on the shared HttpClientHolder client.
 * The parsed UserInfoBean is read from a MutableLiveData. LoginCallback handles the login answer
 * and, as the first test checks, stores the token in MMKV and UserSession.tokenCache.
 * UserInfoObserver handles the refresh, which finds the same user by that token and gives null for
 * an unknown one.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.MutableLiveData;

import com.obvadex.login.bean.UserInfoBean;
import com.weldeza.ads.HttpClientHolder;
import com.weldeza.ads.JsonParamsBuilder;
import com.weldeza.ads.LoginCallback;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.ads.RequestBuilder2;
import com.weldeza.ads.RequestFactory;
import com.weldeza.ads.UserInfoObserver;
import com.weldeza.ads.UserSession;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SplashActivity.login()'s two requests, sent as it sends them, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String LOGIN = "https://api.stepreward.example/twirp/earn.user.User/login";
    private static final String REFRESH = "https://api.stepreward.example/twirp/earn.user.User/refresh";

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    @Before
    public void backend() throws Exception {
        Backend.start();
    }

    private UserInfoBean send(String url, boolean login) throws Exception {
        // observeForever flags any posted value, null included, so a refused refresh still ends
        // the wait. getValue alone could not tell no answer from a null answer.
        MutableLiveData<UserInfoBean> result = new MutableLiveData<>();
        boolean[] answered = {false};
        result.observeForever(bean -> answered[0] = true);
        JSONObject json = new JSONObject();
        JsonParamsBuilder.addCommonParams(json);
        RequestBuilder2 request = RequestFactory.create(HttpClientHolder.INSTANCE, url);
        request.setBody(json.toString());
        request.setJson(true);
        // The flag chooses the callback: LoginCallback for the login, UserInfoObserver for the
        // refresh.
        request.execute(login ? new LoginCallback(result) : new UserInfoObserver(result));
        Backend.await(() -> answered[0]);
        return result.getValue();
    }

    @Test
    public void loginStoresTokenAndRefreshFindsTheSameUser() throws Exception {
        UserInfoBean user = send(LOGIN, true);
        assertNotNull(user);
        // A missing token decodes to the empty default, which assertFalse then rejects.
        String token = MmkvHolder.mmkv.decodeString("dn_token", "");
        assertFalse(token.isEmpty());
        assertEquals(token, UserSession.tokenCache);

        UserInfoBean again = send(REFRESH, false);
        assertNotNull(again);
        assertEquals(user.getId(), again.getId());
    }

    @Test
    public void refreshWithUnknownTokenGivesNoUser() throws Exception {
        // Both token fields are overwritten, so no token from an earlier login remains in
        // UserSession for the refresh to send.
        UserSession.tokenCache = "not-a-token";
        UserSession.token = "not-a-token";
        assertNull(send(REFRESH, false));
    }
}
