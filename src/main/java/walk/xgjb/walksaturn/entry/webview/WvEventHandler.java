/*
 * Builds JSON messages about an ad position or end card and delivers them to web views. Messages
 * either go to the WebViewRegistry's broadcastExcept along with the source view's path, or are
 * evaluated as JavaScript in the given view. Each method fills a JSONObject inside a try block. If
 * that throws, the method reports an event through ErrorReporter and returns without sending
 * anything. processLoad also marks the view loaded and reads an EndcardConfig from JSON to feed
 * the end-card request.
 */
package walk.xgjb.walksaturn.entry.webview;

import com.weldeza.ads.AdInfo2;
import com.weldeza.ads.CodecHolder;
import com.app.walk.sdk.common.EndcardConfig;
import com.weldeza.ads.ItemRef;
import com.weldeza.ads.ErrorReporter;
import com.weldeza.ads.EventFactory;
import com.weldeza.ads.InterceptWebView;
import com.weldeza.ads.JsonService;
import com.app.walk.base.common.StringDecoder;
import com.weldeza.ads.WebViewRegistry;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONObject;

import walk.analytics.walksaturn.core.utils.WebViewUtils;
import walk.walksaturn.core.utils.request.RequestBuilder;

public class WvEventHandler {
    /**
     * Null positions are dropped. Otherwise the position's summary is wrapped and handed to the
     * registry's broadcastExcept together with this view's path.
     */
    public static void sendRequestResult(final AdInfo2 pos, final InterceptWebView view) {
        if (pos == null) return;
        JSONObject info = null;
        try {
            byte[] k1 = {} ;
            byte[] k2 = new byte[]{(byte) -33, (byte) -83};
            // Decodes in place by XORing byte i with k2[i % 2]; k3 below is decoded the same way
            // with k4.
            for(int i = 0; i < k1.length; ++i)
                k1[i] ^= k2[i % k2.length];
            byte[] k3 = {} ;
            byte[] k4 = new byte[]{(byte) -84, (byte) 126};
            for(int i = 0; i < k3.length; ++i)
                k3[i] ^= k4[i % k4.length];
            info = WebViewUtils.wrapValue(new String(k1, StandardCharsets.UTF_8));
            // If toSummaryJson or put throws, control jumps to the catch block, which reports and
            // returns, so a half-built object never reaches the registry.
            info.put(new String(k3, StandardCharsets.UTF_8), RequestBuilder.toSummaryJson(pos));
        } catch (Exception e) {
            byte[] k5 = {} ;
            byte[] k6 = new byte[]{(byte) 95, (byte) -1};
            for(int i = 0; i < k5.length; ++i)
                k5[i] ^= k6[i % k6.length];
            // The error map pairs a decoded key with a decoded prefix plus e.toString(). This
            // keeps the exception class in the report, not only its message.
            ErrorReporter.report(pos, EventFactory.create(pos, new String(k5, StandardCharsets.UTF_8), new HashMap<String, Object>(){
                {
                    byte[] k7 = {} ;
                    byte[] k8 = new byte[]{(byte) -1, (byte) 7};
                    for(int i = 0; i < k7.length; ++i)
                        k7[i] ^= k8[i % k8.length];
                    byte[] k9 = {} ;
                    byte[] k10 = new byte[]{(byte) 98, (byte) 115};
                    for(int i = 0; i < k9.length; ++i)
                        k9[i] ^= k10[i % k10.length];
                    put(new String(k7, StandardCharsets.UTF_8), new StringBuilder().append(new String(k9, StandardCharsets.UTF_8)).append(e.toString()).toString());
                }
            }));
            return;
        }

        WebViewRegistry.SingletonHolder.INSTANCE.broadcastExcept(
                view.getPath(), info
        );
    }

    /**
     * Unlike the other senders, this one has no null guard on pos. It delivers to the given view
     * itself through evaluateJsIfAllowed instead of broadcasting.
     */
    public static void sendTimestampedResult(InterceptWebView view, AdInfo2 pos) {
        JSONObject info = null;
        try {
            byte[] keySequence = new byte[]{-33, 30};
            StringDecoder codec = CodecHolder.INSTANCE;
            info = WebViewUtils.wrapValue(
                    codec.xorDecode(new byte[]{}, keySequence)
            );
            info.put(codec.xorDecode(new byte[]{}, new byte[]{}), RequestBuilder.toSummaryJson(pos));
            // Stamps the message with the send time in epoch milliseconds.
            info.put(codec.xorDecode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        } catch (Exception e) {
            byte[] k1 = {} ;
            byte[] k2 = new byte[]{(byte) 48, (byte) 103};
            for(int i = 0; i < k1.length; ++i)
                k1[i] ^= k2[i % k2.length];
            ErrorReporter.report(pos, EventFactory.create(pos, new String(k1, StandardCharsets.UTF_8), new HashMap<String, Object>() {
                {
                    byte[] k3 = {} ;
                    byte[] k4 = new byte[]{(byte) 21, (byte) 6};
                    for(int i = 0; i < k3.length; ++i)
                        k3[i] ^= k4[i % k4.length];
                    // This report uses getMessage() rather than toString(), so the exception class
                    // name is not recorded here.
                    this.put(new String(k3, StandardCharsets.UTF_8), e.getMessage());
                }
            }));
            return;
        }

        WebViewUtils.evaluateJsIfAllowed(
                view, info
        );
    }

    /**
     * Follows the same flow as sendRequestResult but without the null guard, so a null pos goes
     * straight to toSummaryJson.
     */
    public static void sendPageResult(final InterceptWebView view, final AdInfo2 pos) {
        JSONObject info = null;
        try {
            byte[] k1 = {} ;
            byte[] k2 = new byte[]{(byte) -114, (byte) 95};
            for(int i = 0; i < k1.length; ++i)
                k1[i] ^= k2[i % k2.length];
            byte[] k3 = {} ;
            byte[] k4 = new byte[]{(byte) 114, (byte) -34};
            for(int i = 0; i < k3.length; ++i)
                k3[i] ^= k4[i % k4.length];
            info = WebViewUtils.wrapValue(new String(k1, StandardCharsets.UTF_8));
            info.put(new String(k3, StandardCharsets.UTF_8), RequestBuilder.toSummaryJson(pos));
        } catch (Exception e) {
            byte[] k5 = {} ;
            byte[] k6 = new byte[]{(byte) -88, (byte) 81};
            for(int i = 0; i < k5.length; ++i)
                k5[i] ^= k6[i % k6.length];
            ErrorReporter.report(pos, EventFactory.create(pos, new String(k5, StandardCharsets.UTF_8), new HashMap<String, Object>(){
                {
                    byte[] k7 = {} ;
                    byte[] k8 = new byte[]{(byte) 118, (byte) 73};
                    for(int i = 0; i < k7.length; ++i)
                        k7[i] ^= k8[i % k8.length];
                    byte[] k9 = {} ;
                    byte[] k10 = new byte[]{(byte) -30, (byte) 5};
                    for(int i = 0; i < k9.length; ++i)
                        k9[i] ^= k10[i % k10.length];
                    put(new String(k7, StandardCharsets.UTF_8), new StringBuilder().append(new String(k9, StandardCharsets.UTF_8)).append(e.toString()).toString());
                }
            }));
            return;
        }

        WebViewRegistry.SingletonHolder.INSTANCE.broadcastExcept(
                view.getPath(), info
        );
    }

    /**
     * The view is marked loaded before anything can fail, so the flag stays set even when false is
     * returned. True is returned only after the end-card request has been passed to
     * evaluateJsIfAllowed.
     */
    public static boolean processLoad(ItemRef entry, InterceptWebView webView) {
        webView.setLoaded(true);
        String defaultKey = JsonService.TAG;
        JsonService jsonService = JsonService.Holder.INSTANCE;
        byte[] k1 = {} ;
        byte[] k2 = new byte[]{(byte) 103, (byte) -110};
        for(int i = 0; i < k1.length; ++i)
            k1[i] ^= k2[i % k2.length];
        EndcardConfig endcardConfig = jsonService.fromJson(new String(k1, StandardCharsets.UTF_8), EndcardConfig.class);
        // config is null when parsing yields no object or the object has no data.
        // buildEndcardRequest then receives that null.
        Object config = endcardConfig != null && endcardConfig.data != null ? endcardConfig.data : null;

        JSONObject object;
        try {
            byte[] k3 = {} ;
            byte[] k4 = new byte[]{(byte) 52, (byte) -66};
            for(int i = 0; i < k3.length; ++i)
                k3[i] ^= k4[i % k4.length];
            object = RequestBuilder.buildEndcardRequest(new String(k3, StandardCharsets.UTF_8), entry, config);
        } catch (Exception e) {
            byte[] k5 = {} ;
            byte[] k6 = new byte[]{(byte) 28, (byte) -57};
            for(int i = 0; i < k5.length; ++i)
                k5[i] ^= k6[i % k6.length];
            // No position exists in this method, so the report is created without one and
            // ErrorReporter gets null.
            ErrorReporter.report(null, EventFactory.createEvent(new String(k5, StandardCharsets.UTF_8), new HashMap<String, Object>() {
                {
                    byte[] k7 = {} ;
                    byte[] k8 = new byte[]{(byte) -79, (byte) -95};
                    for(int i = 0; i < k7.length; ++i)
                        k7[i] ^= k8[i % k8.length];
                    byte[] k9 = {} ;
                    byte[] k10 = new byte[]{(byte) -4, (byte) -16};
                    for(int i = 0; i < k9.length; ++i)
                        k9[i] ^= k10[i % k10.length];
                    this.put(new String(k7, StandardCharsets.UTF_8), new StringBuilder().append(new String(k9, StandardCharsets.UTF_8)).append(e.toString()).toString());
                }
            }));
            // False tells the caller that no script was sent to the view.
            return false;
        }
        WebViewUtils.evaluateJsIfAllowed(webView, object);
        return true;
    }
}
