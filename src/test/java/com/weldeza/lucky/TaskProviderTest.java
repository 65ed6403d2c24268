/*
 * Calls the task provider's routes directly through ARouteHelper.routeProvider and checks each
 * route's effect on the session, the screens, the event logs, the device id and StatCenter. Every
 * test starts from a fresh backend. Tests that need a logged-in user first wait until the server's
 * task account for that user carries the session's token, so the app's own cp login has settled
 * before the test acts. Results that come later are polled with Backend.await; the analytics,
 * device-id and stat routes are asserted right after the call.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.walk.core.lib.StatCenter;
import com.app.walk.lib.common.EventReporter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.obvadex.arouter.ARouteHelper;
import com.obvadex.login.bean.UserInfoBean;
import com.obvadex.oversea.suuid.api.DnSuuid;
import com.obvadex.task.manager.TaskStatListener;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.ads.SessionInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import server.walkserver.User;
import server.walkserver.WalkServer;

/**
 * The task provider's routes (/task/ProviderPage): cp login into the task centre, the wallet that the mine tab shows,
 * the analytics route, the device id reset and the stat listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskProviderTest {
    /**
     * Fresh for each test; the tests read and change its store's users directly.
     */
    private WalkServer server;

    @Before
    public void backend() throws Exception {
        server = Backend.startFresh();
    }

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    @Test
    public void loginCpOfAnUnknownUserIsRefusedAndKeepsTheSession() throws Exception {
        UserInfoBean bean = Backend.login();
        // The server-side record of the user, found by the id that the login returned.
        User user = server.store().userById(bean.getId());
        // The app's login logs the user into the task centre once the task SDK has started (LoginRouteTest).
        Backend.await(() -> server.store().taskAccountOf(user) != null
                && server.store().taskAccountOf(user).token.equals(SessionInfo.getInstance().getToken()));
        // Captured only after the task login has settled, so a later change could only come from
        // the refused LoginCp.
        String before = SessionInfo.getInstance().getToken();

        // Asks for a cp login with an id the server's store has no user for.
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/LoginCp", "no-such-user", "");
        Backend.await(() -> reported("user invalid"));
        // The refused login must neither replace nor clear the session token.
        assertEquals(before, SessionInfo.getInstance().getToken());
    }

    /** Whether the task SDK's process events (logged by ErrorReporter) hold this text. */
    private static boolean reported(String text) {
        // Matches a substring anywhere in any message under that tag, not a whole message.
        return ShadowLog.getLogsForTag("ErrorReporter").stream().anyMatch(log -> log.msg.contains(text));
    }

    @Test
    public void mineTabShowsTheTaskCentreWallet() throws Exception {
        UserInfoBean bean = Backend.login();
        User user = server.store().userById(bean.getId());
        // Gold set on the server's user; the mine tab is expected to show 12300 rather than 12345.
        user.gold = 12345;
        Backend.await(() -> server.store().taskAccountOf(user) != null
                && server.store().taskAccountOf(user).token.equals(SessionInfo.getInstance().getToken()));

        // Built only after the task login has settled, so the wallet the screen asks for belongs
        // to the logged-in account.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches the main screen to tab index 4, the mine tab whose texts are searched below.
        ARouteHelper.build("/main/CurrentItemPosition").invoke(4);
        // 123 coins of the task centre are shown as 12300 gold.
        Backend.await(() -> Screen.texts(main).contains("12300"));
    }

    @Test
    public void analyticsEventReachesTheTaskCentreLogAndFirebase() {
        // Counted first, so only the events added by the two calls below are checked, whatever was
        // logged before.
        int before = EventReporter.getEvents().size();
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", "walk_task_click", "tab");
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", "walk_task_view", "");

        List<EventReporter.Event> events = EventReporter.getEvents();
        assertEquals(before + 2, events.size());
        // Index before is the first of the two new events: the click call, whose fourth argument
        // became data_remarks.
        EventReporter.Event withRemarks = events.get(before);
        assertEquals("walk_task_click", withRemarks.name);
        assertEquals("tab", withRemarks.values.get("data_remarks"));
        // data_page_title is "app", although neither call passed it.
        assertEquals("app", withRemarks.values.get("data_page_title"));
        // The view call's empty remark leaves its event with no values at all, not even
        // data_page_title.
        assertTrue(events.get(before + 1).values.isEmpty());

        // Firebase's logged events are read from the end, so the two calls must be the last ones
        // logged.
        List<FirebaseAnalytics.Event> logged = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents();
        FirebaseAnalytics.Event last = logged.get(logged.size() - 1);
        assertEquals("walk_task_view", last.name);
        FirebaseAnalytics.Event previous = logged.get(logged.size() - 2);
        assertEquals("walk_task_click", previous.name);
        assertEquals("tab", previous.params.getString("data_remarks"));
    }

    @Test
    public void resetSuuidGivesANewDeviceIdAndStartsTheEventLogOver() {
        // Read before the reset, to compare against the id afterwards.
        String suuid = DnSuuid.getInstance().getSuuid(RuntimeEnvironment.getApplication());
        // Logs one event, so the emptiness asserted later shows that the reset cleared the log,
        // not merely that it was already empty.
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", "walk_task_click", "");

        // This route takes the application context as its only argument.
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskResetSuuidData", RuntimeEnvironment.getApplication());

        assertNotEquals(suuid, DnSuuid.getInstance().getSuuid(RuntimeEnvironment.getApplication()));
        assertTrue(EventReporter.getEvents().isEmpty());
    }

    @Test
    public void statuesInfoRegistersOneStatListenerForTypesOneToFour() {
        // Cleared first, so the count of 4 below includes only the listeners this route
        // registered.
        StatCenter.listeners.clear();
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/statuesInfo");
        assertEquals(4, StatCenter.listeners.size());
        // Listeners are looked up by type number: keys 1 to 4 each hold a TaskStatListener, and
        // key 5 holds nothing.
        for (int type = 1; type <= 4; type++) {
            assertTrue(StatCenter.listeners.get(type) instanceof TaskStatListener);
        }
        assertNull(StatCenter.listeners.get(5));
    }
}
