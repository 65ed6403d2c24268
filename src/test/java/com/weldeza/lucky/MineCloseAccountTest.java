/*
 * Goes from the main screen's mine tab into settings and the delete-account dialog, confirms, and
 * checks what the server and local storage hold afterwards. On success the app ends its process,
 * so confirmAndAwaitExit installs a SecurityManager that records the first exit code and refuses
 * the exit, then keeps idling the main looper until a code arrives or the time runs out.
 * Integer.MIN_VALUE marks that no exit was seen: the success test expects 0, and the refused test
 * expects MIN_VALUE after its shorter wait. The fields are set during each test and read by its
 * assertions.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.obvadex.arouter.ARouteHelper;
import com.obvadex.login.bean.UserInfoBean;
import com.obvadex.mine.R;
import com.obvadex.mine.ui.MineSettingActivity;
import com.obvadex.oversea.suuid.api.DnSuuid;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.ads.UserSession;

import android.text.TextUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;
import java.util.concurrent.atomic.AtomicInteger;

import server.walkserver.WalkServer;

/** Deleting the account from settings: the server forgets the user, the app wipes its data and ends its process. */
@RunWith(RobolectricTestRunner.class)
public class MineCloseAccountTest {
    /**
     * The server from startFresh, queried afterwards to see whether the user still exists.
     */
    private WalkServer server;
    /**
     * Set by openDeleteDialog so a test can later check whether the main screen is finishing.
     */
    private MainActivity main;

    @Before
    public void backend() throws Exception {
        server = Backend.startFresh();
        // Granted first so that building the main screen raises no permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION);
    }

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    /** Settings from the mine tab, then "delete account": the confirm dialog. */
    private DialogFragment openDeleteDialog() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 4 shows the mine tab. Robolectric only records the intent started by its gear, so
        // settings is built from that intent.
        ARouteHelper.build("/main/CurrentItemPosition").invoke(4);
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.set_img).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class, open).setup().get();
        settings.findViewById(R.id.rl_close_account).performClick();
        ShadowLooper.idleMainLooper();
        // Null if no dialog was shown; the success test asserts that it exists.
        return (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("closeAccountDialog");
    }

    /**
     * Clicks the dialog's "delete" and runs the looper until the process would end or the time is up; the app ends its
     * process with exitProcess, which here is refused (and recorded) so the test's JVM stays.
     */
    private static int confirmAndAwaitExit(DialogFragment dialog, long millis) throws Exception {
        // MIN_VALUE means no exit has been tried yet. compareAndSet keeps only the first exit code
        // if several arrive.
        AtomicInteger status = new AtomicInteger(Integer.MIN_VALUE);
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // checkPermission is overridden to allow everything, so the only thing this manager
            // changes is exits.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status.compareAndSet(Integer.MIN_VALUE, code);
                // Throwing stops the exit so the test's JVM goes on, and the app's exit call gets
                // a SecurityException instead.
                throw new SecurityException("exit " + code);
            }
        });
        try {
            dialog.requireDialog().findViewById(R.id.ok).performClick();
            long end = System.currentTimeMillis() + millis;
            // The deletion's outcome reaches the app through the main looper, so each round sleeps
            // briefly and then idles it. With 2_000 ms and no exit, about a hundred rounds run and
            // MIN_VALUE is returned.
            while (status.get() == Integer.MIN_VALUE && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            // Put back in finally, so later tests run under the previous manager even if the click
            // throws.
            System.setSecurityManager(previous);
        }
        return status.get();
    }

    @Test
    public void deletingForgetsTheUserWipesLocalDataAndEndsTheApp() throws Exception {
        UserInfoBean user = Backend.login();
        // A language value stored before deletion, so the test can check that the wipe resets it
        // to 0.
        MmkvHolder.mmkv.encode("sp_language_cache", 3);
        // Read before deleting; after the wipe the app must report a different suuid.
        String suuid = DnSuuid.getInstance().getSuuid(RuntimeEnvironment.getApplication());
        DialogFragment dialog = openDeleteDialog();
        assertNotNull(dialog);

        // Exit code 0 means the app reached its exit after a successful deletion; all checks below
        // run after that refused exit.
        assertEquals(0, confirmAndAwaitExit(dialog, 10_000));
        assertNull(server.store().userById(user.getId()));
        assertEquals("", MmkvHolder.mmkv.decodeString("dn_token", ""));
        assertEquals("", MmkvHolder.mmkv.decodeString("dn_userId", ""));
        assertEquals(0, MmkvHolder.mmkv.decodeInt("sp_language_cache", 0));
        // The wipe leaves sp_guide_complete set to true.
        assertTrue(MmkvHolder.mmkv.decodeBool("sp_guide_complete", false));
        // Forgotten: a request still running in the background may reread the wiped (empty) value before the end.
        assertTrue(TextUtils.isEmpty(UserSession.tokenCache));
        assertTrue(TextUtils.isEmpty(UserSession.userIdCache));
        assertNotEquals(suuid, DnSuuid.getInstance().getSuuid(RuntimeEnvironment.getApplication()));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aRefusedDeletionKeepsTheLocalData() throws Exception {
        UserInfoBean user = Backend.login();
        DialogFragment dialog = openDeleteDialog();
        // The server no longer knows the token the app holds.
        server.store().deleteUser(server.store().userById(user.getId()));

        // No exit is expected within two seconds, the stored token is kept, and the main screen
        // stays open.
        assertEquals(Integer.MIN_VALUE, confirmAndAwaitExit(dialog, 2_000));
        assertFalse(MmkvHolder.mmkv.decodeString("dn_token", "").isEmpty());
        assertFalse(main.isFinishing());
    }
}
