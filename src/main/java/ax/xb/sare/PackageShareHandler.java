/*
 * Shares text and a link to one specific app through an explicit Intent and maps that app's
 * activity result back onto the ShareListener. The constructor picks the target package by
 * checking two decoded candidate names in turn and keeps null if neither passes
 * isPackageInstalled. onShareParams checks for a current activity, a chosen package and some
 * content, then builds the intent and hands it with a ShareLauncher to resolveShareUri from
 * ShareHandler. onActivityResult reacts only to request code 9000 and reports success or error
 * with type 1.
 */
package ax.xb.sare;

import android.app.Activity;
import android.content.Context;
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
import walk.xgjb.walksaturn.core.utils.log.LogImp;

public class PackageShareHandler extends ShareHandler {

    /**
     * Target app package. It is null when neither candidate passed isPackageInstalled or no
     * application context was available, and onShareParams refuses to share while it is empty.
     */
    public String packageName;

    public PackageShareHandler(ShareListener listener) {
        super(listener);

        // The return value is discarded; the static getContext below is what supplies the context.
        ActivityHolder.getInstance();
        // Without an application context the constructor returns early and packageName stays null,
        // which later makes onShareParams report an error.
        if (ActivityHolder.getContext().getApplicationContext() == null) {
            return;
        }
        Context context = ActivityHolder.getContext().getApplicationContext();
        // decode the candidate package names with a repeating XOR key
        byte[] bytes = {};
        byte[] key = {124, -84};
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
        packageName = new String(bytes, StandardCharsets.UTF_8);
        // The second candidate is decoded and tried only when the first fails the check, so the
        // first match wins.
        if (!this.isPackageInstalled(context, packageName)) {
            byte[] bytes2 = {};
            byte[] key2 = {-126, 8};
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
            packageName = new String(bytes2, StandardCharsets.UTF_8);

            // Both candidates failed, so packageName is cleared rather than left holding the
            // second name.
            if (!this.isPackageInstalled(context, packageName)) {
                packageName = null;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 9000 is the request code this handler answers to. Results for any other code, including
        // 9001 handled by ShareIntentHandler, are ignored here, as are results when no listener is
        // set.
        if (requestCode != 9000){
            return;
        }
        if (null == listener){
            return;
        }
        // RESULT_OK maps to onSuccess(1) and RESULT_CANCELED to onError with a decoded cancel
        // message. Any other code goes to onError with a decoded failure text followed by the
        // code, so a result of 5 gives that text ending in "5".
        if (Activity.RESULT_OK == resultCode){
            listener.onSuccess(1);
        }else if (Activity.RESULT_CANCELED == resultCode){
            byte[] bytes = {};
            byte[] key = {9, -120};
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
            String cancel = new String(bytes, StandardCharsets.UTF_8);
            listener.onError(1, cancel);
        }else{
            byte[] bytes = {};
            byte[] key = {-1, 106};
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
            listener.onError(1, failure + resultCode);
        }
    }

    @Override
    public void onShareParams(BTShareParams shareParams) {
        Activity activity = ActivityHolder.getCurrentActivity();
        if (activity != null){
            // Checks run in order: first a chosen package, then some content. Each failure reports
            // through reportError with type 1 and returns before any intent is built.
            if (TextUtils.isEmpty(packageName)){
                byte[] bytes = {};
                byte[] key = {-99, -34};
                int pos = 0;
                int keyPos = 0;
                while (pos < 22) {
                    if (keyPos >= 2) {
                        keyPos = 0;
                    }
                    bytes[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                LogImp.logDebug("", new String(bytes, StandardCharsets.UTF_8), false);
                byte[] bytes2 = {};
                byte[] key2 = {81, -121};
                int pos2 = 0;
                int keyPos2 = 0;
                while (pos2 < 22) {
                    if (keyPos2 >= 2) {
                        keyPos2 = 0;
                    }
                    bytes2[pos2] ^= key2[keyPos2];
                    pos2++;
                    keyPos2++;
                }
                String part = new String(bytes2, StandardCharsets.UTF_8);
                reportError(1, part);
                return;
            }
            // Sharing needs text or a link. A subject alone does not pass, because this check
            // ignores it.
            if (TextUtils.isEmpty(shareParams.text) && TextUtils.isEmpty(shareParams.link)){
                byte[] bytes = {};
                byte[] key = {-80, -7};
                int pos = 0;
                int keyPos = 0;
                while (pos < 34) {
                    if (keyPos >= 2) {
                        keyPos = 0;
                    }
                    bytes[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                String meteor = new String(bytes, StandardCharsets.UTF_8);
                reportError(1, meteor);
                return;
            }
            Intent intent = new Intent();
            StringDecoder decoder = Strings.decoder;

            intent.setAction(decoder.xorDecode(new byte[]{}, new byte[]{}));
            // setPackage makes the intent explicit, so only the chosen package can receive it.
            intent.setPackage(packageName);
            intent.setType(decoder.xorDecode(new byte[]{}, new byte[]{}));

            if (!TextUtils.isEmpty(null)) {
                intent.putExtra(decoder.xorDecode(new byte[]{}, new byte[]{}), (String) null);
            }

            String text;
            if (!TextUtils.isEmpty(shareParams.text)) {
                text = shareParams.text;
            } else {
                text = "";
            }
            // The subject is merged into the text. It is used alone when text is empty, and
            // otherwise appended after text through StringConcat3 with an empty string between
            // them.
            if (!TextUtils.isEmpty(shareParams.subject)) {
                if (TextUtils.isEmpty(text)) {
                    text = shareParams.subject;
                } else {
                    text = StringConcat3.concat(text, "").append(shareParams.subject).toString();
                }
            }
            // The text extra is set only when there is something to put in it, so a link-only
            // share carries no text extra.
            if (!TextUtils.isEmpty(text)) {
                intent.putExtra(decoder.xorDecode(new byte[]{}, new byte[]{}), text);
            }

            // Link resolution and the actual launch are left to resolveShareUri and ShareLauncher,
            // which receive this handler, the params, the prepared intent and the activity.
            resolveShareUri(shareParams.link,new ShareLauncher(this,shareParams,intent,activity));
        }else{
            // With no current activity nothing is built, and a type 1 error is reported instead.
            byte[] bytes = {};
            byte[] key = {37, -48};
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
            String invader = new String(bytes, StandardCharsets.UTF_8);
            reportError(1, invader);
        }
    }
}
