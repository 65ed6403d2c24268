/*
 * Keeps popup dialogs by string key, together with the render context that EntryCallback checks
 * when it removes one, and formats and reports kind strings. reportKind runs str through
 * resolveKind, which unmasks a format pattern and fills it with str through MessageFormatter.
 * reportKind then sends the result as the extra value of an event whose name is unmasked with a
 * cycling two-byte XOR key.
 */
package activity.render;

import com.weldeza.ads.AdMarker2;
import com.weldeza.ads.ColorHelper;
import com.weldeza.ads.MessageFormatter;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ViewRegistry {
    public AdMarker2 context;
    /**
     * EntryCallback.removeEntry removes dialogs from this map by key. A HashMap keeps one dialog
     * per key, so a second put under the same key replaces the first.
     */
    public Map<String, PopupLayer> views = new HashMap<>();

    public ViewRegistry() {
    }

    public final void reportKind(String str) {
        String kind = resolveKind(str);
        byte[] data = {-61, -58, -7, -39, -61, -59, -62, -50, -44, -12, -62, -57, -63, -12, -61, -39, -44, -60, -44};
        byte[] key = {-90, -85};
        int dataLength = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < dataLength) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        ReportSender.sendWithExtra(new String(data, charset), kind);
    }

    public final String resolveKind(String str) {
        StringBuilder builder = new StringBuilder();
        byte[] data = {26, -11, 57, -44, 48, -2, 122, -55, 44, -10, 61, -4, 45, -22, 49, -21, 126};
        byte[] key = {94, -103};
        int dataLength = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        // Byte i is XORed with key[i % 2]. All 17 pattern bytes are decoded before the pattern is
        // turned into a String.
        while (index < dataLength) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String result = MessageFormatter.format(builder, new String(data, charset), str);
        int defaultColor = ColorHelper.DEFAULT_COLOR;
        return result;
    }
}
