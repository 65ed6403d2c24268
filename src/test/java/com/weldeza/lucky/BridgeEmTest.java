/*
 * Drives the page bridge's methods directly, as a page would call them, on a WebViewBridge that
 * WebPageManager builds. The tests check what the local WalkServer from Backend records, which
 * activities Robolectric saw started, what the content resolver was asked to insert, and whether
 * the page is still registered. page() registers a page under a name in the manager's pages map
 * and pulls the bridge object out of its web view. The @After method clears that map and Backend's
 * application state. Tests that reach the server call cpLogin first, so the task account for the
 * session token exists before the page asks for anything.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ApplicationInfo;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.provider.CalendarContract;

import com.obvadex.login.bean.UserInfoBean;
import com.weldeza.ads.SessionInfo;

import app.bridge.WebPageManager;
import app.bridge.WebViewBridge;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import server.walkserver.TaskAccount;
import server.walkserver.WalkServer;

/**
 * The task-centre page bridge (em.*) on a page that WebPageManager creates, its @JavascriptInterface methods called as
 * the page calls them (the interface's name is hidden, so a page can't reach it by name).
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeEmTest {

    @After
    public void forgetApplication() {
        // Clearing pages first means a later test never finds an earlier test's page under the
        // same name. backMessageClosesThePage also relies on the key being present only because
        // its own page() created it.
        WebPageManager.getInstance().pages.clear();
        Backend.forgetApplication();
    }

    /**
     * The bridge is fetched from the page's web view through Screen.jsInterface rather than by an
     * interface name; the cast fails with ClassCastException if that object is anything other than
     * a WebViewBridge.
     */
    private static WebViewBridge page(String name, String url) {
        WebPageManager manager = WebPageManager.getInstance();
        manager.createPage(name, url);
        return (WebViewBridge) Screen.jsInterface(manager.pages.get(name).webView);
    }

    @Test
    public void pageSignsInThroughPostProxiedWithTheSessionHeaders() throws Exception {
        WalkServer server = Backend.start();
        // The sign-in request below only has an account to credit once cpLogin has waited for the
        // task account matching the session token.
        TaskAccount account = cpLogin(server);

        WebViewBridge bridge = page("task", server.url() + "/task/index.html");
        // A url that is no address fails the request alone.
        bridge.post("{\"url\":\"sign in\",\"requestId\":\"r0\"}");
        // The same post with a full server url goes through, proxied to the server with the
        // session's headers under requestId r1.
        bridge.post("{\"url\":\"" + server.url() + "/api/new/task/continuous/sign/in/v9\",\"requestId\":\"r1\"}");
        // The proxied request completes off the test thread, so the test waits for the account's
        // counter rather than reading it straight after post returns.
        Backend.await(() -> account.signDays == 1);
        // Integer division: any taskGold from 1000 to 1099 gives 10, so the check holds for the
        // sign-in reward's size in hundreds only.
        assertEquals(10, account.taskGold / 100);
    }

    @Test
    public void pageReadsThroughGetWithItsQuery() throws Exception {
        WalkServer server = Backend.start();
        TaskAccount account = cpLogin(server);
        // Used both as the request's path and as the key into the server's call log below.
        String golds = "/api/coin/user/related/golds";

        WebViewBridge bridge = page("task", server.url() + "/task/index.html");
        // The query object {"from":"page"} is recorded by the server as the call's ":query" value
        // "from=page", which is how the page's call is told apart.
        bridge.get("{\"url\":\"" + server.url() + "/api/coin/user/related/golds\",\"requestId\":\"r2\","
                + "\"query\":{\"from\":\"page\"}}");
        // The app's own reads of the wallet carry no query.
        java.util.Map<String, String>[] call = new java.util.Map[1];
        // Waits until some recorded call to the golds path carries the page's query; calls without
        // it are skipped, so the app's own wallet reads can't satisfy the match.
        Backend.await(() -> (call[0] = server.store().calls(golds).stream()
                .filter(c -> "from=page".equals(c.get(":query"))).findFirst().orElse(null)) != null);
        // The proxied call carries the same token and uid that SessionInfo holds for the logged-in
        // session.
        assertEquals(SessionInfo.getInstance().getToken(), call[0].get("token"));
        assertEquals(SessionInfo.getInstance().getUid(), call[0].get("uid"));
    }

    @Test
    public void storeBrowserAndAppAreOpenedThroughIntents() {
        Application app = RuntimeEnvironment.getApplication();
        // No backend is started here; these bridge calls only start activities, which the shadow
        // application records in order.
        WebViewBridge bridge = page("task", "https://task.example/index.html");

        bridge.openGP("com.example.game");
        Intent market = shadowOf(app).getNextStartedActivity();
        // The package name is placed after id= in a market details url.
        assertEquals("market://details?id=com.example.game", market.getDataString());

        // Called with an empty second argument; the test only checks the VIEW intent and its data.
        bridge.openBrowser("https://offer.example/landing", "");
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://offer.example/landing", browser.getDataString());

        // openApp starts the app's launcher; a package that isn't installed starts nothing.
        bridge.openApp("com.example.notinstalled");
        // getNextStartedActivity returns null when nothing was started, so the uninstalled package
        // left no intent behind.
        assertNull(shadowOf(app).getNextStartedActivity());
        // Registers the package with a MAIN/LAUNCHER activity so the package manager can resolve a
        // launch intent for it.
        installLauncher(app, "com.example.partner", "com.example.partner.Main");
        bridge.openApp("com.example.partner");
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals("com.example.partner", launch.getComponent().getPackageName());
    }

    @Test
    public void calendarReminderNeedsPermissionThenWritesOneEventADay() {
        Application app = RuntimeEnvironment.getApplication();
        WebViewBridge bridge = page("task", "https://task.example/index.html");
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        String params = "{\"days\":2,\"title\":\"Sign in\",\"desc\":\"Collect today's coins\"}";

        bridge.calendarReminder(params);
        // Without the calendar permissions the first call must insert nothing at all, not even
        // into other uris.
        assertTrue(resolver.getInsertStatements().isEmpty());

        // Both read and write are granted before the same parameters are sent again.
        shadowOf(app).grantPermissions("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR");
        bridge.calendarReminder(params);
        // Counts only Events inserts whose title is the request's title; inserts to other uris or
        // with other titles are filtered out.
        long events = resolver.getInsertStatements().stream()
                .filter(s -> s.getUri().equals(CalendarContract.Events.CONTENT_URI))
                .filter(s -> "Sign in".equals(s.getContentValues().getAsString(CalendarContract.Events.TITLE)))
                .count();
        // With "days":2 the test expects exactly three such inserts.
        assertEquals(3, events);
    }

    @Test
    public void backMessageClosesThePage() {
        WebPageManager manager = WebPageManager.getInstance();
        WebViewBridge bridge = page("task", "https://task.example/index.html");
        bridge.postMessage("{\"m\":\"org.purson.yowin\",\"d\":{\"event\":\"other\"}}");
        // Idling the main looper lets any work posted by the message run before the map is
        // checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // An event other than ow_h5_back leaves the page registered.
        assertTrue(manager.pages.containsKey("task"));
        // The ow_h5_back event removes the page from the manager once the looper has run.
        bridge.postMessage("{\"m\":\"org.purson.yowin\",\"d\":{\"event\":\"ow_h5_back\"}}");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertFalse(manager.pages.containsKey("task"));
    }

    /** The task centre's login that follows the app's login once the task SDK has started (its onAdStart: TaskModuleInit.loginCp). */
    private static TaskAccount cpLogin(WalkServer server) throws Exception {
        // Backend.login signs the app user in. The wait below requires both a task account for the
        // current session token and that account's user id matching the logged-in user, so an
        // account belonging to another user never passes.
        UserInfoBean user = Backend.login();
        // One-element holder so the account found inside the lambda can be returned.
        TaskAccount[] account = {null};
        Backend.await(() -> {
            account[0] = server.store().taskAccountByToken(SessionInfo.getInstance().getToken());
            return account[0] != null && user.getId().equals(account[0].user.id);
        });
        return account[0];
    }

    private static void installLauncher(Application app, String packageName, String activity) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The shadow package manager needs the package installed before an activity and intent
        // filter can be attached to it.
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName component = new ComponentName(packageName, activity);
        // The activity is added only if absent, so calling this twice for the same component does
        // not duplicate it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        // A MAIN action with the LAUNCHER category is what a launch-intent lookup for the package
        // matches.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        try {
            // The shadow method declares a checked exception; it is rethrown as AssertionError so
            // a failure shows up as a failed test.
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
