/*
 * Receives the Tapjoy connect result for one placement and passes it on to an InitCallback2. Each
 * outcome logs a message and clears the shared TapjoyState.connectStarted flag. It then hands code
 * 5, the placement id and the callback to an AdHelper2 reporting method. Clearing happens before
 * reporting, so the flag is already down when the callback runs.
 */
package com.weldeza.ads;

import com.tapjoy.TJConnectListener;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class TapjoyConnectCallback implements TJConnectListener {
    public final String placementId;
    public final InitCallback2 callback;

    public TapjoyConnectCallback(String str, InitCallback2 initCallback) {
        placementId = str;
        callback = initCallback;
    }

    @Override
    public void onConnectFailure() {
        // The tag and both messages are produced through Decoders.ByteCodec rather than built
        // inline.
        byte[] tag = {};
        ObjectPool codec = Decoders.ByteCodec;
        LogImp.logDebug(codec.xorDecode(tag, new byte[]{}),
                codec.xorDecode(new byte[]{}, new byte[]{}), false);
        // The flag is cleared before the error report, so code reached from the callback already
        // sees it cleared.
        TapjoyState.connectStarted.set(false);
        AdHelper2.reportErrorAndNotify(5, placementId, callback,
                codec.xorDecode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onConnectSuccess() {
        // XOR-decode the log tag and message with their repeating keys
        byte[] tag = {};
        byte[] tagKey = {-30, -46};
        int tagLength = tag.length;
        int tagKeyLength = tagKey.length;
        int i = 0;
        int k = 0;
        while (i < tagLength) {
            // The key index resets to zero when it reaches the key length, so the key repeats over
            // inputs longer than it.
            if (k >= tagKeyLength) {
                k = 0;
            }
            tag[i] ^= tagKey[k];
            i++;
            k++;
        }
        // The decoded bytes are read as UTF-8.
        Charset charset = StandardCharsets.UTF_8;
        String tagText = new String(tag, charset);
        byte[] message = {};
        byte[] messageKey = {124, 114};
        int messageLength = message.length;
        int messageKeyLength = messageKey.length;
        int j = 0;
        int m = 0;
        // Same repeating-key loop as the tag, with its own counters and key.
        while (j < messageLength) {
            if (m >= messageKeyLength) {
                m = 0;
            }
            message[j] ^= messageKey[m];
            j++;
            m++;
        }
        Charset messageCharset = StandardCharsets.UTF_8;
        LogImp.logDebug(tagText, new String(message, messageCharset), false);
        // The flag is cleared before notifying, in the same order as onConnectFailure.
        TapjoyState.connectStarted.set(false);
        AdHelper2.reportFailure(5, placementId, callback);
    }
}
