/*
 * Formats a path from a tag and reports it as the single extra value of a report. submit calls
 * assemble, decodes the report id and passes both to ReportSender.sendWithExtra. assemble runs a
 * decoded prefix and the tag through MessageFormatter with a new StringBuilder.
 */
package activity.render;

import com.weldeza.ads.BannerAdListener2;
import com.weldeza.ads.DebugLog;
import com.weldeza.ads.MessageFormatter;
import com.weldeza.ads.NativeAdListener;

import java.nio.charset.StandardCharsets;

public class ReportTask {
    public String tag;
    public BannerAdListener2 sender;
    public NativeAdListener collector;
    public ReportCallback callback;

    public interface ReportCallback {
    }

    public static void submit(ReportTask task, String tag) {
        // The path is built before the report id is decoded, and it becomes the only parameter of
        // the report.
        String filePath = task.assemble(tag);
        byte[] data = {};
        byte[] key = {-0x16, 0x17};
        int i = 0;
        int keyIndex = 0;
        // XOR-decode with a fixed length of 19 and a two-byte key
        while (i < 19) {
            if (keyIndex >= 2) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        // A null path reaches sendWithExtra, which sends it as the text "null".
        ReportSender.sendWithExtra(new String(data, StandardCharsets.UTF_8), filePath);
    }

    public final String assemble(String tag) {
        StringBuilder sb = new StringBuilder();
        byte[] data = {};
        byte[] key = {-61, 111};
        int keyIndex = 0;
        // XOR-decode the prefix with a repeating key
        for (int i = 0; i < data.length; i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        // A fresh StringBuilder is created on each call, so no text carries over from an earlier
        // call.
        String path = MessageFormatter.format(sb, new String(data, StandardCharsets.UTF_8), tag);
        int seq = DebugLog.logLevel;
        return path;
    }
}
