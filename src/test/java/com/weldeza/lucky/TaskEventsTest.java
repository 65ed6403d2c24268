package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;

import com.app.walk.lib.common.EventReporter;
import com.obvadex.login.bean.UserInfoBean;
import com.obvadex.task.manager.TaskModuleInit;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.Defaults;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.ads.ResultListener;
import com.weldeza.ads.SdkInitializer3;

import app.bridge.WebPageManager;
import app.bridge.WebViewBridge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import server.walkserver.User;
import server.walkserver.WalkServer;

/**
 * The task SDK's events reaching the app (TaskSdkEventListener). The SDK's own start, which would register the
 * listener, is outside the first commit; the task module's provider hands it to WebPageManager when the app first
 * uses the module (here the start's login into the task centre, /task/LoginCp), and the web bridge's pages raise the
 * events through it.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskEventsTest {
    private WalkServer server;
    private ActivityController<MainActivity> controller;
    private UserInfoBean user;

    @Before
    public void backend() throws Exception {
        server = Backend.startFresh();
        // The task centre's host, which the SDK's start would set (see TaskProviderTest).
        Defaults.value = "https://task.walk.example";
        // A first start: the app logs in (as SplashActivity does; its /login/loginSuccess logs the user into the task
        // centre through the task provider), then shows the main screen.
        user = Backend.login();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void forgetApplication() {
        controller.pause().stop().destroy();
        for (String name : new ArrayList<>(WebPageManager.getInstance().pages.keySet())) {
            WebPageManager.getInstance().closePage(name);
        }
        TaskModuleInit.Companion.setCallbackRef(null);
        Defaults.value = "";
        Backend.forgetApplication();
    }

    @Test
    public void pageThatIsReadyReachesTheTaskModule() throws Exception {
        // A page the task centre opens by its address (as NewWvTask does). Top-level pages (names without "/") go on
        // to WebPageManager's login event, which reads AppBridge's tracker: only the SDK's start (outside the first
        // commit) sets it.
        String url = server.url() + "/task/earn.html";
        WebViewBridge bridge = page(url, url);

        // The page tells its bridge it is ready (h5Ready); WebPageManager hands the page on to the app's listener.
        bridge.h5Ready();
        Backend.await(() -> url.equals(TaskModuleInit.Companion.getCpUserIdLiveData().getValue()));
    }

    @Test
    public void pageMessagesByTheirEvent() {
        List<List<String>> permissions = new ArrayList<>();
        int[] completed = {0};
        ResultListener listener = new ResultListener() {
            @Override
            public void onResult(List<String> scopes) {
                permissions.add(scopes);
            }

            @Override
            public void onComplete() {
                completed[0]++;
            }
        };
        TaskModuleInit.Companion.setCallbackRef(new WeakReference<>(listener));
        WebViewBridge bridge = page("earn_messages", server.url() + "/task/earn.html");

        // Empty entries of the permission list are dropped.
        message(bridge, "{\"event\":\"em.request_permission\",\"data\":{\"permissions\":"
                + "[\"android.permission.CAMERA\",\"\",\"android.permission.READ_CALENDAR\"]}}");
        assertEquals(1, permissions.size());
        assertEquals(List.of("android.permission.CAMERA", "android.permission.READ_CALENDAR"), permissions.get(0));

        // An empty permission list, a message without "event" and a switch to another page do nothing.
        message(bridge, "{\"event\":\"em.request_permission\",\"data\":{\"permissions\":[]}}");
        message(bridge, "{\"data\":{\"path\":\"earn_money\"}}");
        message(bridge, "{\"event\":\"em.switch_page\",\"data\":{\"path\":\"home\"}}");
        assertEquals(1, permissions.size());
        assertEquals(0, completed[0]);

        // Switching to the earn-money page completes the listener.
        message(bridge, "{\"event\":\"em.switch_page\",\"data\":{\"path\":\"earn_money\"}}");
        assertEquals(1, completed[0]);
    }

    @Test
    public void initErrorRetriesTheLoginOnlyForAnInvalidUser() throws Exception {
        // The login of the start has reached the task centre.
        User account = server.store().userById(user.getId());
        Backend.await(() -> server.store().taskAccountOf(account) != null && cpLogins() == 1);
        int errors = count("cpInitSdkError");
        int logins = count("cpLoginStart");

        // The SDK's start reports its own failure (code 1004): reported, no new login.
        new SdkInitializer3(RuntimeEnvironment.getApplication(), WebPageManager.getInstance().callback)
                .reportInitError("no config");
        assertEquals(errors + 1, count("cpInitSdkError"));
        assertEquals(logins, count("cpLoginStart"));

        // Code 1 ("invalid user", as the SDK's start reports it) logs the stored user into the task centre again.
        WebPageManager.getInstance().callback.onError(1, "invalid user");
        assertEquals(errors + 2, count("cpInitSdkError"));
        assertEquals(logins + 1, count("cpLoginStart"));
        Backend.await(() -> cpLogins() == 2);
    }

    private static WebViewBridge page(String name, String url) {
        WebPageManager manager = WebPageManager.getInstance();
        manager.createPage(name, url);
        return manager.pages.get(name).bridge;
    }

    /** The page posts a message for the app (em.h5_message), as its script does. */
    private static void message(WebViewBridge bridge, String message) {
        bridge.postMessage("{\"m\":\"em.h5_message\",\"d\":" + message + "}");
        ShadowLooper.idleMainLooper();
    }

    /** The task centre logins that the replacement server answered (the task SDK's process log, ErrorReporter). */
    private static long cpLogins() {
        return ShadowLog.getLogsForTag("ErrorReporter").stream()
                .filter(log -> log.msg.contains("sdkCPLoginSuccess")).count();
    }

    private static int count(String name) {
        int n = 0;
        for (EventReporter.Event event : EventReporter.getEvents()) {
            if (name.equals(event.name)) {
                n++;
            }
        }
        return n;
    }
}
