/*
 * Shares text to a fixed decoded package through an intent and turns the activity result into
 * ShareListener callbacks with type RESULT_NONE. onShareParams needs a current activity and merges
 * the subject into the text. It then fills the intent with a decoded action, package, extras and
 * type, and passes it with a ShareLauncher to resolveShareUri. onActivityResult handles only
 * request code 9001.
 */
package ax.xb.sare;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.weldeza.ads.ActivityHolder;
import com.weldeza.ads.ShareLauncher;
import com.weldeza.ads.ShareListener;
import com.weldeza.ads.StringConcat3;
import com.app.walk.base.common.StringDecoder;
import com.weldeza.ads.Strings;

import java.nio.charset.StandardCharsets;

import walk.xgjb.walksaturn.app.BTShareParams;

public class ShareIntentHandler extends ShareHandler {

    /**
     * Type code passed with every success and error from this handler, where PackageShareHandler
     * passes 1.
     */
    public static final int RESULT_NONE = 0;

    public ShareIntentHandler(ShareListener listener) {
        super(listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 9001 belongs to this handler; anything else, including 9000, returns
        // at once, as does a missing listener.
        if (requestCode != 9001){
            return;
        }
        if (null == listener){
            return;
        }
        // OK and CANCELED each get their own callback. Every other result code goes to onError
        // with a decoded failure text followed by the numeric code.
        if (Activity.RESULT_OK == resultCode){
            listener.onSuccess(RESULT_NONE);
        }else if (Activity.RESULT_CANCELED == resultCode){
            // decode the message with a repeating XOR key
            byte[] bytes = {};
            byte[] key = {33, 125};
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
            String unSel = new String(bytes, StandardCharsets.UTF_8);
            listener.onError(RESULT_NONE, unSel);
        }else{
            byte[] bytes = {};
            byte[] key = {37, -4};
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
            String failure = new String(bytes, StandardCharsets.UTF_8);
            listener.onError(RESULT_NONE, failure + resultCode);
        }
    }

    @Override
    public void onShareParams(BTShareParams shareParams) {
        Activity activity = ActivityHolder.getCurrentActivity();
        // Without a current activity there is nothing to launch from, so a RESULT_NONE error is
        // reported and no intent is built.
        if (activity == null){
            byte[] bytes = {};
            byte[] key = {54, 74};
            int pos = 0;
            int keyPos = 0;
            while (pos < 29) {
                if (keyPos >= 2) {
                    keyPos = 0;
                }
                bytes[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            String failure = new String(bytes, StandardCharsets.UTF_8);
            reportError(RESULT_NONE, failure);
            return;
        }

        String content;
        if (!TextUtils.isEmpty(shareParams.text)){
            content = shareParams.text;
        } else {
            content = "";
        }
        // Unlike PackageShareHandler, a non-empty subject is always joined after content through
        // StringConcat3 with a two-space separator, even when content is empty.
        String shareText = !TextUtils.isEmpty(shareParams.subject)
                ? StringConcat3.concat(content, "  ").append(shareParams.subject).toString()
                : content;

        Intent intent = new Intent();
        StringDecoder decoder = Strings.decoder;
        intent.setPackage(decoder.xorDecode(new byte[]{}, new byte[]{}));
        intent.setAction(decoder.xorDecode(new byte[]{}, new byte[]{}));
        // shareText is put in even when it is empty, and a second extra is set to true
        // unconditionally.
        intent.putExtra(decoder.xorDecode(new byte[]{}, new byte[]{}), shareText);
        intent.putExtra(decoder.xorDecode(new byte[]{}, new byte[]{}), true);
        intent.setType(decoder.xorDecode(new byte[]{}, new byte[]{}));

        // Unlike PackageShareHandler, nothing requires text or a link before handing off to
        // resolveShareUri.
        resolveShareUri(shareParams.link,new ShareLauncher(this,shareParams,intent,activity));
    }
}
