/*
 * Shares text from the current foreground activity and reports the outcome to a listener, with
 * mMode choosing the route. Mode 0 opens a system chooser and reports code 6 as soon as it starts.
 * Any other mode sends the text to a decoded URI through startActivityForResult with request code
 * 9002. onActivityResult turns that result into success or error code 5, but only in mode 1. When
 * no activity is in front, or the launch fails, the error goes to reportError instead of being
 * thrown.
 */
package com.weldeza.ads;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

import com.app.walk.base.common.StringDecoder;
import com.app.walk.sdk.core.AppContext2;

import walk.xgjb.walksaturn.app.BTShareParams;

public class ShareHandler extends ax.xb.sare.ShareHandler {
    /**
     * Fixed at construction; 0 selects the chooser route, and every other value selects the
     * for-result route, whose result is only interpreted when the value is 1.
     */
    public final int mMode;

    public ShareHandler(ShareListener shareListener, int mode) {
        super(shareListener);
        mMode = mode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only mode 1 reacts, and only to request code 9002, the code the non-zero route of
        // onShareParams launches with; every other request, mode, or missing listener is ignored.
        switch (mMode) {
            case 1:
                if (requestCode == 9002) {
                    ShareListener listener = this.listener;
                    if (listener != null) {
                        // Outcome map: RESULT_OK (-1) gives onSuccess(5), RESULT_CANCELED (0)
                        // gives onError(5) with a fixed message, and any other code, such as 1,
                        // gives onError(5) with a message ending in that number.
                        if (Activity.RESULT_OK == resultCode) {
                            listener.onSuccess(5);
                        } else if (resultCode == Activity.RESULT_CANCELED) {
                            // xor-decode obfuscated text
                            byte[] encoded = {};
                            byte[] key = {-81, 90};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < 18) {
                                if (keyIndex >= 2) {
                                    keyIndex = 0;
                                }
                                encoded[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            listener.onError(5, new String(encoded, StandardCharsets.UTF_8));
                        } else {
                            // xor-decode obfuscated text
                            byte[] encoded = {};
                            byte[] key = {-127, -30};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < 16) {
                                if (keyIndex >= 2) {
                                    keyIndex = 0;
                                }
                                encoded[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            // The raw result code is appended to the message, so resultCode 2
                            // yields the decoded text followed by "2".
                            listener.onError(5, new String(encoded, StandardCharsets.UTF_8) + resultCode);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onShareParams(BTShareParams shareParams) {
        // The foreground activity is looked up at call time rather than held, and both routes
        // report an error instead of throwing when none is available.
        switch (mMode) {
            case 0:
                Activity activity1 = AppContext2.getCurrentActivity();
                if (null == activity1) {
                    // xor-decode obfuscated text
                    byte[] encoded = {};
                    byte[] key = {5, 106};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 16) {
                        if (keyIndex >= 2) {
                            keyIndex = 0;
                        }
                        encoded[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    // With no activity the share parameters are never read and error code 6 is
                    // reported.
                    reportError(6, new String(encoded, StandardCharsets.UTF_8));
                } else {
                    Intent shareIntent = new Intent();
                    StringDecoder decoder = Strings.decoder;
                    // The intent action, the subject extra key, the MIME type and the chooser
                    // title all come from the shared decoder.
                    shareIntent.setAction(decoder.decode(new byte[]{}, new byte[]{}));
                    // The subject extra is added only when non-empty, so a null or empty subject
                    // leaves the intent without it.
                    if (!TextUtils.isEmpty(shareParams.subject)) {
                        shareIntent.putExtra(decoder.decode(new byte[]{}, new byte[]{}), shareParams.subject);
                    }
                    shareIntent.setType(decoder.decode(new byte[]{}, new byte[]{}));
                    Intent chooser = Intent.createChooser(shareIntent, decoder.decode(new byte[]{}, new byte[]{}));
                    // Checks that some installed app can handle the chooser before starting it; if
                    // none can, error 6 is reported and nothing is launched.
                    if (chooser.resolveActivity(activity1.getPackageManager()) == null) {
                        reportError(6, decoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        try {
                            // Success is reported as soon as the chooser starts, not when the user
                            // finishes sharing; this route never goes through onActivityResult.
                            activity1.startActivity(chooser);
                            ShareListener listener = this.listener;
                            if (listener != null) {
                                listener.onSuccess(6);
                            }
                        } catch (Exception e) {
                            // A launch exception becomes error 6 with its message, which may be
                            // null.
                            reportError(6, e.getMessage());
                        }
                    }
                }
                break;
            default:
                // Every mode other than 0 takes this route.
                Activity activity2 = AppContext2.getCurrentActivity();
                if (null == activity2) {
                    // xor-decode obfuscated text
                    byte[] encoded = {};
                    byte[] key = {-57, 94};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 16) {
                        if (keyIndex >= 2) {
                            keyIndex = 0;
                        }
                        encoded[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    reportError(5, new String(encoded, StandardCharsets.UTF_8));
                } else {
                    // Joins text and subject with two spaces: text "Hi" and subject "Go" give "Hi
                    // Go", no text with subject "Go" gives "  Go", and neither gives an empty
                    // string.
                    String txt = !TextUtils.isEmpty(shareParams.text) ? shareParams.text : "";
                    if (!TextUtils.isEmpty(shareParams.subject)) {
                        txt += "  " + shareParams.subject;
                    }
                    StringDecoder decoder = Strings.decoder;
                    // The target URI, the intent action and the extra key carrying the text all
                    // come from the shared decoder.
                    Uri uri = Uri.parse(decoder.decode(new byte[]{}, new byte[]{}));
                    String action = decoder.decode(new byte[]{}, new byte[]{});
                    Intent intent = new Intent(action, uri);
                    intent.putExtra(decoder.decode(new byte[]{}, new byte[]{}), txt);
                    try {
                        // Request code 9002 must match the check in onActivityResult; Throwable is
                        // caught so any launch failure becomes error 5 with its localized message
                        // appended.
                        activity2.startActivityForResult(intent, 9002);
                    } catch (Throwable e) {
                        // xor-decode obfuscated text
                        byte[] encoded = {};
                        byte[] key = {-23, 47};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < 26) {
                            if (keyIndex >= 2) {
                                keyIndex = 0;
                            }
                            encoded[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        reportError(5, new String(encoded, StandardCharsets.UTF_8) + e.getLocalizedMessage());
                    }
                }
                break;
        }
    }
}
