/*
 * Launches the splash activity on a first start, with the key-value store cleared, and checks both
 * answers to its agreement dialog. Agreeing must store the flag, close the dialog, log in until a
 * token is stored and start the main screen. Declining must finish the activity without the flag.
 * The helpers find the dialog by its fragment tag and tap its buttons, draining the main looper
 * after each tap so its effects are done before the assertions.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.obvadex.walk.MainActivity;
import com.obvadex.walk.SplashActivity;
import com.weldeza.ads.MmkvHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/** The launcher screen on a first start: the agreement dialog, then login and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void backend() throws Exception {
        Backend.start();
        // Clearing the store after the backend starts makes this a first start, with no agreement
        // flag and no token.
        MmkvHolder.mmkv.clearAll();
    }

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    private static DialogFragment dealDialog(SplashActivity splash) {
        return (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("dealDialog");
    }

    private static void tap(DialogFragment dialog, int id) {
        View button = dialog.requireDialog().findViewById(id);
        // performClick runs the listener even on a hidden button, so visibility is asserted first.
        assertTrue(button.isShown());
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void agreeStoresTheFlagLogsInAndOpensTheMainScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment dialog = dealDialog(splash);
        assertNotNull(dialog);
        // The agree label must be among the visible texts, which proves the dialog is on screen
        // and not just added.
        assertTrue(Screen.texts(splash).contains(splash.getString(R.string.deal_agree)));

        tap(dialog, R.id.tv_agree);
        assertTrue(MmkvHolder.mmkv.decodeBool("sp_detail", false));
        assertNull(dealDialog(splash));

        // The token is stored once login finishes; until then the read returns the given default
        // and the wait goes on.
        Backend.await(() -> !MmkvHolder.mmkv.decodeString("dn_token", "").isEmpty());
        // Ten seconds of main looper time lets any delayed move to the main screen run.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash closes itself after starting the main screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeClosesTheAppWithoutTheFlag() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        tap(dealDialog(splash), R.id.tv_not_agree);
        assertTrue(splash.isFinishing());
        assertFalse(MmkvHolder.mmkv.decodeBool("sp_detail", false));
    }
}
