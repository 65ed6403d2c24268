/*
 * Runs MainActivity under Robolectric to check the home tab's first-load dialogs: the new-user red
 * packet offer and the activity-recognition permission flow. Each test opens the screen through
 * HomeTabTestBase.open, which starts from a newly forgotten home for the logged-in user. The
 * helper shown then waits for each dialog fragment by tag. Permission state is set on the
 * application's shadow before open, because the activity checks it while starting.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvadex.common.widget.DnConfirmDialog;
import com.obvadex.walk.MainActivity;
import com.weldeza.ads.MmkvHolder;
import com.weldeza.module.widget.WalkGoldAwardDialog;
import com.weldeza.module.widget.WalkNewsAwardDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import server.walkserver.HomeBook;
import server.walkserver.User;
import server.walkserver.WalkServer;

/**
 * The home tab's first load: the new-user red packet (offered, opened after its video, drawn once)
 * and, without the activity-recognition permission, the system prompt and the one-time hint that
 * leads to the app's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeRedPacketTest extends HomeTabTestBase {
    @Test
    public void newUserRedPacketIsDrawnOnceAfterItsVideo() throws Exception {
        // With the permission granted before start, neither the system prompt nor the hint
        // appears, and only the red packet offer is shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        MainActivity main = open();
        WalkNewsAwardDialog offer = (WalkNewsAwardDialog) shown(main, "StarNewsAwardDialog");
        // The offer shows the new-user gold as "x" followed by the amount.
        assertTrue(Screen.texts(offer.requireView()).contains("x" + HomeBook.NEW_USER_GOLD));

        // The balance is captured before the click. watchVideo then waits until exactly
        // NEW_USER_GOLD has been added by the video's success.
        int before = user.gold;
        offer.getBinding().submitBtnView.performClick();
        Backend.watchVideo(() -> user.gold == before + HomeBook.NEW_USER_GOLD);
        assertTrue(walker.redPackDrawn);
        assertEquals(HomeBook.NEW_USER_GOLD, ((WalkGoldAwardDialog) shown(main, "WalkGoldAwardDialog")).getAward());

        // A later start (past the dialog's one-second repeat guard) offers no red packet: the
        // server refuses it, and the page's other first requests have been answered meanwhile.
        Thread.sleep(1100);
        MainActivity again = open();
        // Seeing the first task's title shows that the page's first requests have been answered.
        Backend.await(() -> Screen.texts(again).contains(walker.tasks.get(0).title));
        // The short real-time wait and the looper idle let the server's refusal arrive and any
        // posted fragment transaction run. This way the null check below does not pass only
        // because a dialog had not yet been added.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("StarNewsAwardDialog"));
        // The balance is unchanged from the first draw, so nothing was paid a second time.
        assertEquals(before + HomeBook.NEW_USER_GOLD, user.gold);
    }

    @Test
    public void deniedPermissionShowsTheHintOnceThenOpensTheAppSettings() throws Exception {
        // No permission is granted here, so MainActivity requests it while starting, and the
        // shadow records that request.
        MainActivity main = open();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Manifest.permission.ACTIVITY_RECOGNITION, request.requestedPermissions[0]);
        // Robolectric does not answer permission requests itself, so the test delivers a denied
        // result, which is what brings up the hint.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        DnConfirmDialog hint = (DnConfirmDialog) shown(main, "confirmDialog");
        // The red packet is offered all the same.
        shown(main, "StarNewsAwardDialog");
        // The hint's ok button starts an activity; the shadow records the intent without launching
        // it, and getNextStartedActivity returns it.
        hint.requireView().findViewById(com.obvadex.common.R.id.ok).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data is "package:" followed by the app's package name, the URI form that the
        // application-details settings action takes.
        assertEquals("package:" + main.getPackageName(), settings.getData().toString());

        // Denied again on a later start: the system asks, the hint is not shown again.
        MainActivity again = open();
        request = shadowOf(again).getLastRequestedPermission();
        again.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // The looper is idled so that a hint posted in answer to the denial would already be added
        // when the check runs.
        ShadowLooper.idleMainLooper();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("confirmDialog"));
    }

    /** The dialog of this tag on screen, once its views are made. */
    private static Fragment shown(MainActivity main, String tag) throws InterruptedException {
        // A one-element array lets the polling lambda hand back the fragment it found.
        Fragment[] dialog = {null};
        Backend.await(() -> {
            dialog[0] = main.getSupportFragmentManager().findFragmentByTag(tag);
            // A dialog can be added before its view exists. Requiring getView to be non-null keeps
            // the callers' requireView from throwing.
            return dialog[0] != null && dialog[0].getView() != null;
        });
        return dialog[0];
    }
}
