/*
 * Runs the manual update check from the settings screen against the server's release record and
 * inspects the update dialog that results. checkFromSettings builds the main screen, switches to
 * the mine tab, opens settings from its icon and taps the check row. It then waits until either an
 * activity has started or the stored check time has changed, which covers both a found release and
 * none. Each test sets the release's version code relative to the installed one, and teardown
 * restores all three changed fields from a fresh AppRelease.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.obvadex.arouter.ARouteHelper;
import com.obvadex.common.R;
import com.obvadex.common.updatedialog.UpdateActivityDialog;
import com.obvadex.mine.ui.MineSettingActivity;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.MmkvHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.walkserver.AppRelease;
import server.walkserver.WalkServer;

/** The manual update check from settings: the server's newest release against the installed version, the update dialog, forced updates. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    private WalkServer server;
    /**
     * The installed version code from the package manager, the base that every test's release is
     * set against.
     */
    private int installed;

    @Before
    public void backend() throws Exception {
        server = Backend.startFresh();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACTIVITY_RECOGNITION);
        installed = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).versionCode;
    }

    @After
    public void forgetApplication() {
        // A new AppRelease supplies the default values restored here.
        AppRelease defaults = new AppRelease();
        server.store().release.versionCode = defaults.versionCode;
        server.store().release.forceUpdate = defaults.forceUpdate;
        server.store().release.updateInfo = defaults.updateInfo;
        Backend.forgetApplication();
    }

    /** Taps "check for updates" in settings (opened from the mine tab) and waits for the answer. */
    private static MineSettingActivity checkFromSettings() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ARouteHelper.build("/main/CurrentItemPosition").invoke(4);
        ShadowLooper.idleMainLooper();
        // The settings icon starts MineSettingActivity, and that intent is then used to build the
        // screen.
        main.findViewById(com.obvadex.mine.R.id.set_img).performClick();
        MineSettingActivity settings = Robolectric.buildActivity(MineSettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Read before the tap, so the wait can notice the value changing.
        long asked = MmkvHolder.mmkv.decodeLong("upgrade_up_check_time", 0L);
        settings.findViewById(com.obvadex.mine.R.id.rl_setting_check_update).performClick();
        // Either condition ends the wait: a started activity when a newer release exists, or a
        // changed check time when there is none.
        Backend.await(() -> shadowOf(settings).peekNextStartedActivity() != null
                || MmkvHolder.mmkv.decodeLong("upgrade_up_check_time", 0L) != asked);
        return settings;
    }

    @Test
    public void aNewerReleaseOpensTheDialogWithItsNotesAndCancelCloses() throws Exception {
        server.store().release.versionCode = installed + 1;
        // Holds a backslash followed by n, not a line break; the dialog shows it as a real line
        // break, as the assertion below checks.
        server.store().release.updateInfo = "Faster step counting\\nNew games";
        MineSettingActivity settings = checkFromSettings();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(UpdateActivityDialog.class.getName(), open.getComponent().getClassName());

        UpdateActivityDialog dialog = Robolectric.buildActivity(UpdateActivityDialog.class, open).setup().get();
        assertEquals("Faster step counting\nNew games", ((TextView) dialog.findViewById(R.id.tv_upgrade_content)).getText().toString());
        View cancel = dialog.findViewById(R.id.btn_update_no);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        // Cancel finishes the dialog activity.
        cancel.performClick();
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void aForcedUpdateHidesCancelAndCannotBeLeft() throws Exception {
        server.store().release.versionCode = installed + 1;
        // A forceUpdate of 1 marks the update as forced.
        server.store().release.forceUpdate = 1;
        MineSettingActivity settings = checkFromSettings();
        UpdateActivityDialog dialog = Robolectric.buildActivity(UpdateActivityDialog.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_update_no).getVisibility());

        // A full press of back, down then up, must not finish the dialog.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isFinishing());
        // Update sends the user to the store and still leaves the dialog open.
        dialog.findViewById(R.id.btn_update_sure).performClick();
        Intent store = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The market URI is built from the app's own package name.
        assertEquals("market://details?id=" + dialog.getPackageName(), store.getDataString());
        assertFalse(dialog.isFinishing());
    }

    @Test
    public void noNewerReleaseOpensNoDialogAndSaysSo() throws Exception {
        // A release equal to the installed version counts as not newer.
        server.store().release.versionCode = installed;
        MineSettingActivity settings = checkFromSettings();
        // Drains pending work, so the toast has been posted before it is read.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals(settings.getString(R.string.base_news_version_str), ShadowToast.getTextOfLatestToast());
    }
}
