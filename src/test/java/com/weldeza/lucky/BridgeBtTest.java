package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.weldeza.ads.WebBridge;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import server.walkserver.WalkServer;
import walk.xgjb.walksaturn.entry.webview.BridgeWebView;
import walk.xgjb.walksaturn.entry.webview.WebViewJsBridge;

/** The BT bridge (ad and end-card pages) on its BridgeWebView, set up as WebViewLoadTask sets it up, called as its page calls it. */
@RunWith(RobolectricTestRunner.class)
public class BridgeBtTest {

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    @Test
    public void pageRequestGoesOutWithItsHeaders() throws Exception {
        WalkServer server = Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        BridgeWebView view = new BridgeWebView(app);
        view.setBtJavaScriptBridge(new WebViewJsBridge());
        WebViewJsBridge bridge = (WebViewJsBridge) Screen.jsInterface(view);
        // The ad scripts that run in the view read no local file and no other site through a file page.
        assertFalse(view.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(view.getSettings().getAllowUniversalAccessFromFileURLs());

        String path = "/api/coin/user/related/golds";
        int before = server.store().calls(path).size();
        bridge.get("7", server.url() + path, "{\"token\":\"page-token\"}", "true");
        Backend.await(() -> server.store().calls(path).size() == before + 1);
        assertEquals("page-token", server.store().calls(path).get(before).get("token"));
    }
}
