/*
 * Shares through an Android Intent aimed at one specific installed app and reports to a
 * ShareListener under channel code 4. onShareParams requires a current activity, the target
 * package installed, and text or a link. It builds the intent with its action, package and type
 * and puts the combined text and subject into an extra. Then it passes the link to resolveShareUri
 * with a ShareLauncher, which carries the params, intent and activity to start the share.
 */
package ax.xb.sare;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.weldeza.ads.ActivityHolder;
import com.weldeza.ads.ShareLauncher;
import com.weldeza.ads.ShareListener;
import com.weldeza.ads.StringConcat3;
import com.weldeza.ads.Strings;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import walk.xgjb.walksaturn.app.BTShareParams;

public class IntentShare extends ShareHandler {
    public static final int defaultCode = 0;

    public IntentShare(ShareListener callback) {
        super(callback);
    }

    @Override
    public void onShareParams(BTShareParams shareParams) {
        Activity activity = ActivityHolder.getCurrentActivity();
        if (null != activity) {
            // Checked first, so a missing target app is reported before the params are examined.
            if (!isPackageInstalled(activity, Strings.decoder.xorDecode(new byte[0], new byte[0]))) {
                reportError(4,  Strings.decoder.xorDecode(new byte[0], new byte[0]));
                return;
            }
            // A subject alone is not enough; text or a link must be present.
            if (TextUtils.isEmpty(shareParams.text) && TextUtils.isEmpty(shareParams.link)) {
                byte[] data = {};
                byte[] key = {-99, 96};
                int i = 0;
                int k = 0;
                while (i < 34) {
                    if (k >= 2) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                reportError(4, new String(data, charset));
            } else {
                Intent intent = new Intent();
                intent.setAction( Strings.decoder.xorDecode(new byte[0], new byte[0]));
                intent.setPackage( Strings.decoder.xorDecode(new byte[0], new byte[0]));
                intent.setType( Strings.decoder.xorDecode(new byte[0], new byte[0]));
                if (!TextUtils.isEmpty(null)) {
                    intent.putExtra( Strings.decoder.xorDecode(new byte[0], new byte[0]), (String) null);
                }
                String str = "";
                // Text and subject are merged into one string. Either one alone is used as is, and
                // when both are set the text comes first. An empty result adds no extra to the
                // intent.
                if (!TextUtils.isEmpty(shareParams.text)) {
                    str = shareParams.text;
                }
                if (!TextUtils.isEmpty(shareParams.subject)) {
                    if (TextUtils.isEmpty(str)) {
                        str = shareParams.subject;
                    } else {
                        str = StringConcat3.concat(str, "").append(shareParams.subject).toString();
                    }
                }
                if (!TextUtils.isEmpty(str)) {
                    intent.putExtra( Strings.decoder.xorDecode(new byte[0], new byte[0]), str);
                }
                // ShareLauncher receives the params, the prepared intent and the activity, and
                // resolveShareUri hands it the resolved link.
                resolveShareUri(shareParams.link, new ShareLauncher(this, shareParams, intent, activity));
            }
            return;
        }
        // Reached only when there is no current activity.
        byte[] data = {};
        byte[] key = {-14, 105};
        int i = 0;
        int k = 0;
        while (i < 29) {
            if (k >= 2) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        reportError(4, new String(data, charset));
    }
}
