/*
 * Job callback that runs only when the state change is not a skip and the job is ready. It logs
 * the job's startTime and the current time in seconds, then builds a JSON object whose nested
 * payload holds the span as start, separator and end. It hands that object to ErrorReporter.report
 * with a null first argument. Keys and text come from decoder.xorDecode calls on byte arrays.
 */
package com.weldeza.ads;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import com.app.walk.base.common.StringDecoder;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class ReportTask extends BaseJob implements BooleanCallback {

    @Override
    public void onStateChanged(boolean skip) {
        // Returns early when skip is true or isReady() is false; in either case nothing is logged
        // or reported.
        if (skip) {
            return;
        }
        if (!isReady()) {
            return;
        }
        // Seconds since the epoch, taken by integer division of the millisecond clock, e.g. 5123
        // ms gives 5.
        long now = System.currentTimeMillis() / 1000L;
        byte[] formatBytes = {};
        StringDecoder decoder = Decoders.decoder;
        LogImp.logDebug("",
                String.format(decoder.xorDecode(formatBytes, new byte[]{}), Long.valueOf(startTime), Long.valueOf(now)),
                false);
        long start = startTime;
        JSONObject object;
        try {
            object = new JSONObject();
            object.put(decoder.xorDecode(new byte[]{}, new byte[]{}),
                    decoder.xorDecode(new byte[]{},
                    new byte[]{}));
            object.put(decoder.xorDecode(new byte[]{}, new byte[]{}),
                    decoder.xorDecode(new byte[]{}, new byte[]{}));
            String separator = decoder.xorDecode(new byte[]{}, new byte[]{});
            JSONObject payload = new JSONObject();
            payload.put(decoder.xorDecode(new byte[]{}, new byte[]{}),
                    start + separator + now);
            object.put(decoder.xorDecode(new byte[]{}, new byte[]{}), payload);
        } catch (Exception e) {
            byte[] messageBytes = {};
            byte[] key = {61, -80};
            int index = 0;
            int keyIndex = 0;
            // XOR the message bytes with a repeating two-byte key
            while (index < 31) {
                if (keyIndex >= 2) {
                    keyIndex = 0;
                }
                messageBytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            LogImp.logError(new String(messageBytes, charset), e, false);
            object = null;
        }
        // Reporting happens only when the JSON was built without an exception.
        if (object != null) {
            ErrorReporter.report(null, object);
        }
    }

    public ReportTask(MessageSender messageSender, long time) {
        super(messageSender, time);
    }
}
