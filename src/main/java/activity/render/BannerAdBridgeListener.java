/*
 * Relays banner ad callbacks from the ads SDK to a ReportTask and to ReportSender, and places a
 * loaded banner view into the popup host. Each callback joins a decoded prefix with the ad id or
 * error text, then passes the result to the task's assemble or to ReportTask.submit. Load, failure
 * and click also send a named report that carries the params map. A loaded view is attached only
 * while the task has a callback set.
 */
package activity.render;

import android.view.View;

import com.weldeza.ads.BannerAdListener2;
import com.weldeza.ads.DecoderHolder;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class BannerAdBridgeListener implements BannerAdListener2 {
    public final ReportTask webView;
    public final Map params;

    @Override
    public void onInitSuccess() {
        webView.assemble(decode(new byte[]{}, new byte[]{12, -17}));
    }

    @Override
    public void onBannerAdLoaded(String adId, View view) {
        webView.assemble(new StringBuilder().append(decode(new byte[]{}, new byte[]{118, 104})).append(adId).toString());
        // Sends the caller's params map itself, while the failure path sends a copy.
        ReportSender.sendReport(decode(new byte[]{}, new byte[]{-101, -44}),
                this.params);

        // With no callback set, the loaded view is dropped and nothing is attached.
        ReportTask.ReportCallback callback = webView.callback;
            if(callback != null){
            // The callback is cast to PopupLayer, so any other ReportCallback type throws
            // ClassCastException here.
            StackedLayout host = ((PopupLayer) callback).container;
            if (view != null) {
                host.bottomItem.addView(view);
            }
        }
    }

    @Override
    public void onBannerAdFailed(String adId, String error) {
        // Failures go through the static ReportTask.submit instead of assemble.
        ReportTask.submit(webView, DecoderHolder.decoder.xorDecode(new byte[]{}, new byte[]{}) +
                adId +
                DecoderHolder.decoder.xorDecode(new byte[]{}, new byte[]{}) +
                error);
        // Copies params into a new anonymous HashMap, so the report gets a snapshot; putAll throws
        // NullPointerException if params is null.
        ReportSender.sendReport(DecoderHolder.decoder.xorDecode(new byte[]{},
                new byte[]{}),new HashMap<String, String>() {{
            putAll(params);
        }});
    }

    @Override
    public void onBannerAdClicked(String adId) {
        webView.assemble(new StringBuilder().append(decode(new byte[]{}, new byte[]{127, -18})).append(adId).toString());
        ReportSender.sendReport(decode(new byte[]{}, new byte[]{92, 120}),
                params);
    }

    @Override
    public void onBannerAdError(String error) {
        ReportTask.submit(webView, new StringBuilder().append(decode(new byte[]{}, new byte[]{18, -85})).append(error).toString());
    }

    /**
     * Both fields are final, and the callbacks dereference the task without a null check.
     */
    public BannerAdBridgeListener(ReportTask task, Map params) {
        webView = task;
        this.params = params;
    }

    // XORs data in place with a repeating key and reads the result as UTF-8
    private static String decode(byte[] data, byte[] key) {
        // The key index wraps to zero at key length; with a two-byte key, data bytes 0, 1, 2 use
        // key bytes 0, 1, 0.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            // Changes the caller's array in place, so each call site passes a fresh literal.
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
