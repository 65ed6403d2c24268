/*
 * Opens DnWebViewActivity the way the app does, with a privacy-agreement url and a title in the
 * intent extras. It then checks, in order, that the title is shown, that the WebView was asked to
 * load exactly that url, and that a back key press finishes the activity.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.obvadex.webview.DnWebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app web page (agreement links, FAQ, game page): opens the given url under its title; back leaves it. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    @Test
    public void showsTitleLoadsUrlAndBackCloses() {
        String url = "https://api.app.example/agreement/privacy/en.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DnWebViewActivity.class)
                .putExtra(DnWebViewActivity.INTENT_URL, url)
                .putExtra(DnWebViewActivity.INTENT_TITLE, "Privacy Policy");
        DnWebViewActivity page = Robolectric.buildActivity(DnWebViewActivity.class, intent).setup().get();

        assertTrue(Screen.texts(page).contains("Privacy Policy"));
        assertEquals(url, shadowOf(page.mAgentWeb.getWebCreator().getWebView()).getLastLoadedUrl());

        // A full key press is a down event followed by an up event; the test expects the activity
        // to be finishing only after both have been dispatched.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }
}
