/*
 * Robolectric tests that act as the web page would: they fetch the object registered on the
 * activity's WebView under the name "android" and call its methods directly. Each test opens
 * DnWebViewActivity with a url and the title "Walk game", calls the bridge, then idles the main
 * looper so that any work the call posted has run before the title bar is checked. One test checks
 * the bar's colours after onSetTitleBg. The other fills the WebView's history by hand and checks
 * that, after onBackH5, the bar's back button steps back through that history and finishes the
 * activity only when nothing is left behind.
 */
package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.obvadex.webview.AgentWebTitleBar;
import com.obvadex.webview.DnWebViewActivity;
import com.obvadex.webview.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The web page's JavaScript object "android", called as a page calls it: the title bar's colour, and back as web back. */
@RunWith(RobolectricTestRunner.class)
public class WebPageJsTest {

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views and
     * WebView exist when this returns.
     */
    private static DnWebViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DnWebViewActivity.class)
                .putExtra(DnWebViewActivity.INTENT_URL, url)
                .putExtra(DnWebViewActivity.INTENT_TITLE, "Walk game");
        return Robolectric.buildActivity(DnWebViewActivity.class, intent).setup().get();
    }

    /** The object the page reaches as window.android. */
    private static DnWebViewActivity.JsBridge android(DnWebViewActivity page) {
        // Robolectric's ShadowWebView keeps the objects given to addJavascriptInterface; the cast
        // fails if the one named "android" is not a JsBridge.
        return (DnWebViewActivity.JsBridge) shadowOf(page.mAgentWeb.getWebCreator().getWebView())
                .getJavascriptInterface("android");
    }

    @Test
    public void onSetTitleBgColoursTheTitleBar() {
        DnWebViewActivity page = open("https://play.gamesite.example/walk");
        android(page).onSetTitleBg("#FF8800", "#000000");
        ShadowLooper.idleMainLooper();

        AgentWebTitleBar bar = page.findViewById(R.id.agent_web_title_bar);
        assertEquals(Color.parseColor("#FF8800"), ((ColorDrawable) bar.getBackground()).getColor());
        TextView title = (TextView) bar.getChildAt(1);
        assertEquals("Walk game", title.getText().toString());
        // The test expects white title text even though the second argument was "#000000".
        assertEquals(Color.WHITE, title.getCurrentTextColor());
    }

    @Test
    public void afterOnBackH5TheTitleBarsBackGoesBackInThePage() {
        DnWebViewActivity page = open("https://play.gamesite.example/walk");
        WebView web = page.mAgentWeb.getWebCreator().getWebView();
        // The page went on to a second page (Robolectric's web view loads nothing; its history is set as a page's would be).
        shadowOf(web).pushEntryToHistory("https://play.gamesite.example/walk");
        shadowOf(web).pushEntryToHistory("https://play.gamesite.example/walk/level2");
        android(page).onBackH5();
        ShadowLooper.idleMainLooper();
        View back = ((AgentWebTitleBar) page.findViewById(R.id.agent_web_title_bar)).getChildAt(0);

        // Child 0 of the bar is the back button. The first click must go back once in the WebView,
        // landing on the first page, without finishing the activity. The second click finds no
        // history behind it and finishes the activity.
        back.performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals("https://play.gamesite.example/walk", web.getUrl());
        assertFalse(page.isFinishing());
        back.performClick();
        assertTrue(page.isFinishing());
    }
}
