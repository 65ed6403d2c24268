/*
 * Receives a loaded bitmap or a load error, writes the bitmap to a file, and reports the result to
 * one listener entry of an AdMessage. saveBitmap is the single entry point. A null bitmap takes
 * the error branch; otherwise the bitmap is compressed to path in format, and a success or a write
 * failure each log a line and notify the entry. Whichever branch runs, the entry is then removed
 * from owner by its key, so each call delivers one result for that entry.
 */
package ax.xb.sare;

import android.graphics.Bitmap;

import com.app.walk.base.common.StringDecoder;
import com.weldeza.ads.Strings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import core.web.message.AdMessage;

public class ImageSaveTask implements AdMessage.MessageSink {

    /**
     * AdMessage that holds the entry; removeListener is called on it with the entry's key after
     * every result.
     */
    public final AdMessage owner;
    /**
     * Listener entry that is notified of the outcome. Its key appears in every log line, and its
     * suffix is set to the saved path on success.
     */
    public final AdMessage.ListenerEntry target;
    public final String path;
    public final Bitmap.CompressFormat format;

    public ImageSaveTask(AdMessage owner, AdMessage.ListenerEntry target, String path, Bitmap.CompressFormat format) {
        this.owner = owner;
        this.target = target;
        this.path = path;
        this.format = format;
    }

    /**
     * BitmapLoadListener calls this with exactly one of bitmap and error set. A null bitmap is
     * treated as a failure whatever error holds.
     */
    public void saveBitmap(Bitmap bitmap, String error) {
        if (bitmap == null) {
            // decode the log parts with a repeating XOR key
            StringBuilder builder = new StringBuilder();
            byte[] bytes = {};
            byte[] key = {-33, 10};
            int length = bytes.length;
            int keyLength = key.length;
            int pos = 0;
            int keyPos = 0;
            // Each byte is XORed with the key byte at the same position modulo the key length, and
            // keyPos wraps back to 0 when it reaches keyLength. With a two-byte key, bytes 0, 2
            // and 4 use key[0] and bytes 1, 3 and 5 use key[1].
            while (pos < length) {
                if (keyPos >= keyLength) {
                    keyPos = 0;
                }
                bytes[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            StringBuilder builder1 = builder.append(new String(bytes, StandardCharsets.UTF_8)).append(target.key);
            byte[] bytes2 = {};
            byte[] key2 = {26, -110};
            int length2 = bytes2.length;
            int keyLength2 = key2.length;
            int pos2 = 0;
            int keyPos2 = 0;
            while (pos2 < length2) {
                if (keyPos2 >= keyLength2) {
                    keyPos2 = 0;
                }
                bytes2[pos2] ^= key2[keyPos2];
                pos2++;
                keyPos2++;
            }
            // The log line is the decoded prefix, the entry key, a second decoded part and the
            // error text. The same error text is then passed to the entry's listeners, so a
            // non-null argument marks failure.
            AdMessage.logMessage(builder1.append(new String(bytes2, StandardCharsets.UTF_8)).append(error).toString());
            this.target.notifyListeners(error);
        } else {
            StringBuilder builder = new StringBuilder();
            byte[] bytes = {};
            byte[] key = {62, 27};
            int length = bytes.length;
            int keyLength = key.length;
            int pos = 0;
            int keyPos = 0;
            while (pos < length) {
                if (keyPos >= keyLength) {
                    keyPos = 0;
                }
                bytes[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            StringBuilder builder1 = builder.append(new String(bytes, StandardCharsets.UTF_8)).append(target.key);
            byte[] bytes2 = {};
            byte[] key2 = {77, 68};
            int length2 = bytes2.length;
            int keyLength2 = key2.length;
            int pos2 = 0;
            int keyPos2 = 0;
            while (pos2 < length2) {
                if (keyPos2 >= keyLength2) {
                    keyPos2 = 0;
                }
                bytes2[pos2] ^= key2[keyPos2];
                pos2++;
                keyPos2++;
            }
            AdMessage.logMessage(builder1.append(new String(bytes2, StandardCharsets.UTF_8)).append(this.path).toString());
            Bitmap.CompressFormat format = this.format;
            String path = this.path;
            boolean saved;
            // Try-with-resources closes the stream on every path. A failure to open the file or to
            // write it surfaces as an IOException and sets saved to false. Quality 100 is the
            // highest setting for lossy formats.
            try (FileOutputStream out = new FileOutputStream(new File(path))) {
                bitmap.compress(format, 100, out);
                saved = true;
            } catch (IOException e) {
                e.printStackTrace();
                saved = false;
            }
            if (saved) {
                StringBuilder builder2 = new StringBuilder();
                byte[] bytes3 = {};
                byte[] key3 = {117, 3};
                int length3 = bytes3.length;
                int keyLength3 = key3.length;
                int pos3 = 0;
                int keyPos3 = 0;
                while (pos3 < length3) {
                    if (keyPos3 >= keyLength3) {
                        keyPos3 = 0;
                    }
                    bytes3[pos3] ^= key3[keyPos3];
                    pos3++;
                    keyPos3++;
                }
                StringBuilder builder3 = builder2.append(new String(bytes3, StandardCharsets.UTF_8)).append(target.key);
                byte[] bytes4 = {};
                byte[] key4 = {96, -128};
                int length4 = bytes4.length;
                int keyLength4 = key4.length;
                int pos4 = 0;
                int keyPos4 = 0;
                while (pos4 < length4) {
                    if (keyPos4 >= keyLength4) {
                        keyPos4 = 0;
                    }
                    bytes4[pos4] ^= key4[keyPos4];
                    pos4++;
                    keyPos4++;
                }
                AdMessage.logMessage(builder3.append(new String(bytes4, StandardCharsets.UTF_8)).append(this.path).toString());
                AdMessage.ListenerEntry entry = this.target;
                // suffix is set before notifyListeners so listeners reading the entry see the
                // saved path, and the null argument signals that there was no error.
                entry.suffix = this.path;
                entry.notifyListeners(null);
            } else {
                StringDecoder decoder = Strings.decoder;
                // On a write failure, both the log line and the listener message end with the
                // path. Listeners get a non-null message, which separates this case from success.
                AdMessage.logMessage(decoder.xorDecode(new byte[]{}, new byte[]{}) + target.key + decoder.xorDecode(new byte[]{}, new byte[]{}) + this.path);
                String message = decoder.xorDecode(new byte[]{}, new byte[]{}) + this.path;
                this.target.notifyListeners(message);
            }
        }
        // This runs after every branch, so the entry is removed from owner whether the load
        // failed, the write failed or the file was saved.
        owner.removeListener(target.key);
    }
}
