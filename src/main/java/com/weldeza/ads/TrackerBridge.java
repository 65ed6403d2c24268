/*
 * Bridge whose attach also hands the current message sender to the SessionTracker singleton,
 * wrapped in a new WeakReference so the tracker does not keep it alive. onMessage XOR-decodes a
 * fixed byte array and compares it with msg.event. getName returns a name decoded by
 * ByteStringDecoder.
 */
package com.weldeza.ads;

import com.sdk.walk.core.common.SessionTracker;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class TrackerBridge extends BaseBridge{

    @Override
    public void attach(MessageSender sender) {
        super.attach(sender);
        // When senderRef is set, the tracker receives senderRef.get(). If that sender has already
        // been collected, the tracker holds an empty reference.
        if(senderRef!=null){
            SessionTracker tracker = SessionTracker.getInstance();
            tracker.senderRef = new WeakReference<>(senderRef.get());
        }
    }

    @Override
    public void onMessage(JsMessage msg) {
        byte[] bytes = {39, -68, 63, -121, 55, -73, 58, -66, 61, -65, 11, -85, 33, -69, 55, -67, 39, -85};
        byte[] key = {84, -40};
        // Uses the same repeating two-byte XOR as in ResponseBody, applied in place to the local
        // literal.
        for (int i = 0, k = 0; i < bytes.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            bytes[i] ^= key[k];
        }
        Charset charset = StandardCharsets.UTF_8;
        // the comparison result is not used
        new String(bytes, charset).equals(msg.event);
    }

    @Override
    public String getName() {
        byte[] bytes = {18, -128, 57, -71, 57, -70, 55, -107, 52, -71};
        // The name is decoded again on every call rather than cached.
        return ByteStringDecoder.decoder.decode(bytes, new byte[]{80, -44});
    }
}
