/*
 * Shows a web page inside an activity. The caller passes an address and an optional title as
 * intent extras, and onCreate reads them, builds the web view into the container with this class's
 * chrome and page clients, loads the address, then registers a JavaScript bridge named android.
 * Page scripts use the bridge to recolor the title bar or to make its back button walk web
 * history. The pause, resume, destroy and key callbacks all forward to mAgentWeb, so they rely on
 * onCreate having assigned it.
 */
package com.obvadex.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.weldeza.ads.WebCacheConfig;

import java.util.Objects;

public class DnWebViewActivity extends AppCompatActivity {
    public String url;
    public LinearLayout mLinearLayout;
    public static String INTENT_URL = "url";
    public static String INTENT_TITLE = "title";
    public AgentWeb mAgentWeb;
    public AgentWebTitleBar titleBar;
    public String mTitle;
    public WebViewClient mWebViewClient = new UrlOverrideWebViewClient();
    /**
     * Uses the page's own title only when the intent gave none, so a title passed by the caller is
     * never overwritten; the null check skips updates when the layout has no title bar view.
     */
    public WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (titleBar != null) {
                if (TextUtils.isEmpty(mTitle)) {
                    titleBar.setTitle(title);
                }

            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dn_webview_activity_webview);
        mLinearLayout = findViewById(R.id.container);
        titleBar = findViewById(R.id.agent_web_title_bar);
        Intent intent = getIntent();
        // Without an intent both fields stay null, so getUrl falls back to its default address and
        // the title bar gets a null title.
        if (intent != null) {
            url = intent.getStringExtra(INTENT_URL);
            mTitle = intent.getStringExtra(INTENT_TITLE);
        }

        titleBar.setTitle(mTitle);
        String newUrl = "title: " + mTitle + " url: " + url;
        if (!TextUtils.isEmpty(newUrl)) {
            String temUrl = WebCacheConfig.CACHE_DIR_NAME;
        }
        AgentWeb.aLvQGE builder = AgentWeb.with(this);//传入Activity
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        builder.MoCLuCHt = mLinearLayout;//AgentWeb 的父控件
        builder.SHV6Fs4o = params;
        builder.SzWa2aSt = true;
        builder.QmHjeejl = mWebChromeClient;//WebChromeClient
        builder.QoW0FpMa = mWebViewClient;//WebViewClient
        builder.acoggwJu = R.layout.dn_webview_error_page;//错误页布局
        builder.b2h9WqKA = -1;
        builder.g8uRjFWg = AgentWeb.d.STRICT_CHECK;//严格模式
        builder.qFOv7pZ6 = DefaultWebClient.c.ASK;//打开其他应用时询问用户
        builder.Ms4VAMPU = true;
        // Only when that builder flag equals 1 must the container be non-null; otherwise a
        // NullPointerException with this message is thrown.
        if (builder.QuUk88Ju == 1) {
            Objects.requireNonNull(mLinearLayout, "ViewGroup is null,Please check your parameters .");
        }
        AgentWeb web = new AgentWeb(builder, null);
        web.ready();
        // mAgentWeb is first assigned here, and the bridge registration below and every lifecycle
        // callback use it, so this line must stay before them.
        mAgentWeb = web.go(getUrl());
        long start = System.currentTimeMillis();
        addJavascriptInterface(new JsBridge(), "android");
    }

    /**
     * Page scripts call JavascriptInterface methods on a background thread, so each method posts
     * its title bar work to the UI thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public void onSetTitleBg(final String color, final String foregroundcolor) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The background comes from the script's string, while the text is always
                    // white and the back icon is always the white variant.
                    titleBar.setTitleBarBackgroundColor(color);
                    titleBar.setTitleTextColor("#FFFFFF");
                    titleBar.setBackImageView(R.drawable.dn_webview_left_back_logo_write);
                }
            });
        }

        @JavascriptInterface
        public void onBackH5() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Replaces the back button handler: it steps back through web history while it
                    // can, and closes the activity once history is exhausted, when there is no web
                    // view, or when anything throws.
                    titleBar.setBackOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                WebView webView = mAgentWeb.getWebCreator().getWebView();
                                if (webView == null) {
                                    finish();
                                    return;
                                }
                                if (webView.canGoBack()) {
                                    webView.goBack();
                                } else {
                                    finish();
                                }
                            } catch (Exception e) {
                                finish();
                            }
                        }
                    });
                }
            });

        }
    }

    public static void startActivity(Context c, String url, String title) {
        if (c == null) {
            return;
        }
        Intent intent = new Intent(c, DnWebViewActivity.class);
        intent.putExtra(INTENT_URL, url);
        intent.putExtra(INTENT_TITLE, title);
        c.startActivity(intent);
    }

    /**
     * Makes the object reachable from page scripts under the given name, and needs mAgentWeb to be
     * built already.
     */
    public void addJavascriptInterface(Object icjsBridge, String icbj) {
        mAgentWeb.getJsInterfaceHolder()
            .addJavaObject(icbj, icjsBridge);
    }

    public String getUrl() {
        String url = this.url;
        // Only null falls back to the default, so an empty string is returned unchanged and loaded
        // as is.
        if (url != null) {
            return url;
        }
        return "https://www.portal.example/";
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web layer sees the key first, and only keys it does not consume reach the default
        // activity handling.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }


}
