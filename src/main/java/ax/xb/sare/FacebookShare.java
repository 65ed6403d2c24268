/*
 * Shares to Facebook through the Facebook SDK's ShareDialog, falls back to ShareApi when the
 * dialog cannot show, and reports outcomes to a ShareListener under channel code 2. The
 * constructor wires the dialog to a CallbackManager only when a current activity exists.
 * onActivityResult must forward results into that manager so FacebookCallbackListener receives
 * them. onShareParams chooses either a link share through shareLinkContent or a photo share. For a
 * photo share, resolveShareUri turns the link into a Uri, directly or through AdMessage for web
 * addresses, and hands it to QueryResultMapper together with the photo builder.
 */
package ax.xb.sare;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.weldeza.ads.ActivityHolder;
import com.weldeza.ads.MessageFormatter;
import com.app.walk.share.support.QueryResultMapper;
import com.app.walk.share.support.RemoteUriCallback;
import com.weldeza.ads.ShareListener;
import com.weldeza.ads.StringBuilderUtil;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import walk.xgjb.walksaturn.app.BTShareParams;
import walk.xgjb.walksaturn.core.utils.log.LogImp;

import core.web.message.AdMessage;

public class FacebookShare extends ShareHandler {
    public static final int defaultCode = 0;
    /**
     * Created together with shareDialog in the constructor; stays null when no activity was
     * current at construction.
     */
    public CallbackManager callbackManager;
    /**
     * Set on each onShareParams call from whether the dialog can show a SharePhotoContent.
     */
    public boolean canSharePhoto;
    /**
     * Null when constructed without a current activity, which makes onShareParams report an error
     * instead of sharing.
     */
    public ShareDialog shareDialog;

    @Override
    public void onHostActivity(Activity activity) {
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Forwarding lets the SDK route the dialog's result to the FacebookCallbackListener
        // registered in the constructor, so the host activity has to pass its results here.
        this.callbackManager.onActivityResult(i, i2, intent);
    }

    public FacebookShare(ShareListener callback) {
        super(callback);
        Activity activity = ActivityHolder.getCurrentActivity();
        if (null != activity) {
            this.callbackManager = CallbackManager.Factory.create();
            this.shareDialog = new ShareDialog(activity);
            // Registering here ties each result of this dialog to this instance's listener and,
            // through it, to this handler's ShareListener.
            this.shareDialog.registerCallback(this.callbackManager, new FacebookCallbackListener());
        }
    }

    /**
     * True only when the current access token is active and its permission set contains one
     * specific permission name. shareLinkContent uses it to decide whether ShareApi may post
     * without the dialog.
     */
    public final boolean hasPublishPermissions() {
        boolean tokenActive = AccessToken.isCurrentAccessTokenActive();
        boolean granted = false;
        if (tokenActive) {
            Set<String> permissions = AccessToken.getCurrentAccessToken().getPermissions();
            byte[] data = {};
            byte[] key = {112, 86};
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            while (i < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            if (permissions.contains(new String(data, charset))) {
                granted = true;
            }
        }
        return granted;
    }

    @Override
    public void onShareParams(BTShareParams shareParams) {
        if (null != this.shareDialog) {
            ShareDialog.canShow(ShareLinkContent.class);
            // Photo support is checked again on each call rather than once at construction.
            this.canSharePhoto = ShareDialog.canShow(SharePhotoContent.class);
            // Without a link there is nothing to build a photo from, so a link share is made
            // instead. The same fallback applies when the dialog cannot show photos.
            if (TextUtils.isEmpty(shareParams.link)) {
                shareLinkContent(shareParams);
            } else if (!this.canSharePhoto) {
                shareLinkContent(shareParams);
            } else if (TextUtils.isEmpty(shareParams.link)) {
                byte[] data = {};
                byte[] key = {118, -27};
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
                reportError(2, new String(data, charset));
            } else {
                // The photo path needs the link resolved to a Uri first. QueryResultMapper gets
                // this handler, the params and the photo builder so it can complete the share when
                // resolveShareUri calls back.
                SharePhoto.Builder builder = new SharePhoto.Builder();
                if (!TextUtils.isEmpty((CharSequence) null)) {
                    builder.setCaption((String) null);
                }
                resolveShareUri(shareParams.link, new QueryResultMapper(this, shareParams, builder));
            }
        } else {
            // Reached when the constructor had no current activity, so no dialog exists.
            byte[] data = {};
            byte[] key = {64, 93};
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
            reportError(2, new String(data, charset));
        }
    }

    /**
     * Turns Facebook SDK results into ShareListener calls for channel 2 and writes each one to the
     * debug log. The same class serves both the dialog callback and ShareApi.share.
     */
    public class FacebookCallbackListener implements FacebookCallback<Sharer.Result> {
        @Override
        public void onCancel() {
            int i = FacebookShare.defaultCode;
            byte[] data = {};
            byte[] key = {-87, 109};
            int length = data.length;
            int keyLength = key.length;
            int j = 0;
            int k = 0;
            while (j < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[j] ^= key[k];
                j++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            LogImp.logDebug("", new String(data, charset), false);
            // A cancel maps to onCancel here, whereas ActivityShare reports its cancel result
            // through onError.
            ShareListener shareListener = FacebookShare.this.listener;
            if (null != shareListener) {
                shareListener.onCancel(2);
            }
        }

        private FacebookCallbackListener() {
        }

        @Override
        public void onError(FacebookException facebookException) {
            int i = FacebookShare.defaultCode;
            StringBuilder builder = new StringBuilder();
            byte[] data = {};
            byte[] key = {-40, -7};
            int length = data.length;
            int keyLength = key.length;
            int j = 0;
            int k = 0;
            while (j < length) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[j] ^= key[k];
                j++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            LogImp.logDebug("", builder.append(new String(data, charset)).append(facebookException.getMessage()).toString(), false);
            ShareListener shareListener = FacebookShare.this.listener;
            if (null != shareListener) {
                // The SDK exception's message is passed unchanged to the listener.
                shareListener.onError(2, facebookException.getMessage());
            }
        }

        @Override
        public void onSuccess(Sharer.Result result) {
            int i = FacebookShare.defaultCode;
            StringBuilder builder = new StringBuilder();
            byte[] data = {};
            byte[] key = {-93, -31};
            int j = 0;
            int k = 0;
            while (j < 22) {
                if (k >= 2) {
                    k = 0;
                }
                data[j] ^= key[k];
                j++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // The post id from the result goes only to the debug log; the listener is told of
            // success without it.
            LogImp.logDebug("", builder.append(new String(data, charset)).append(result.getPostId()).toString(), false);
            ShareListener shareListener = FacebookShare.this.listener;
            if (null != shareListener) {
                shareListener.onSuccess(2);
            }
        }
    }

    // Web URIs are handed to the task registry; anything else is parsed and returned directly.
    @Override
    public void resolveShareUri(String uriString, ShareHandler.UriCallback callback) {
        // An empty link resolves to a null Uri rather than an error, so the receiver must handle
        // null. On both non-web paths the callback is cast to QueryResultMapper, so a web link is
        // the only case where another callback type can be passed.
        if (TextUtils.isEmpty(uriString)) {
            ((QueryResultMapper) callback).onUriResolved((Uri) null);
        } else if (!isWebUri(Uri.parse(uriString))) {
            byte[] prefix = {91};
            byte[] prefixKey = {116, -40};
            int i = 0;
            int k = 0;
            while (i < 1) {
                if (k >= 2) {
                    k = 0;
                }
                prefix[i] ^= prefixKey[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // Links that start with a one-character prefix are rewritten through MessageFormatter
            // with a scheme string before being parsed.
            if (uriString.startsWith(new String(prefix, charset))) {
                StringBuilder builder = new StringBuilder();
                byte[] scheme = {};
                byte[] schemeKey = {26, 9};
                int j = 0;
                int m = 0;
                while (j < 7) {
                    if (m >= 2) {
                        m = 0;
                    }
                    scheme[j] ^= schemeKey[m];
                    j++;
                    m++;
                }
                Charset charset1 = StandardCharsets.UTF_8;
                uriString = MessageFormatter.format(builder, new String(scheme, charset1), uriString);
            }
            Uri parse = Uri.parse(uriString);
            ((QueryResultMapper) callback).onUriResolved(parse);
        } else {
            // Web links are resolved asynchronously; RemoteUriCallback gets this handler and the
            // original callback so it can deliver the Uri later.
            AdMessage.getInstance().addListener(uriString, new RemoteUriCallback(this, callback));
        }
    }

    public final void shareLinkContent(BTShareParams shareParams) {
        // Needs text or subject: the text becomes the quote and the subject becomes the content
        // URL.
        if (!TextUtils.isEmpty(shareParams.subject) || !TextUtils.isEmpty(shareParams.text)) {
            ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
            if (!TextUtils.isEmpty((CharSequence) null)) {
                builder.setShareHashtag(new ShareHashtag.Builder().setHashtag((String) null).build());
            }
            if (!TextUtils.isEmpty(shareParams.text)) {
                builder.setQuote(shareParams.text);
            }
            if (!TextUtils.isEmpty(shareParams.subject)) {
                builder.setContentUrl(Uri.parse(shareParams.subject));
            }
            boolean canShow = ShareDialog.canShow(ShareLinkContent.class);
            Profile instance = Profile.getCurrentProfile();
            // The dialog is preferred. ShareApi posts directly only when the dialog cannot show, a
            // profile is logged in and hasPublishPermissions is true; otherwise an error is
            // reported.
            if (canShow) {
                this.shareDialog.show(builder.build(), ShareDialog.Mode.AUTOMATIC);
            } else if (null == instance || !hasPublishPermissions()) {
                StringBuilder builder1 = StringBuilderUtil.newBuilder("");
                byte[] data = {};
                byte[] key = {4, -39};
                int i = 0;
                int k = 0;
                while (i < 13) {
                    if (k >= 2) {
                        k = 0;
                    }
                    data[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                reportError(2, builder1.append(new String(data, charset)).toString());
            } else {
                ShareApi.share(builder.build(), new FacebookCallbackListener());
            }
        } else {
            // Neither subject nor text was set, so the link share would have no content.
            byte[] data = {};
            byte[] key = {-96, -49};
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
            reportError(2, new String(data, charset));
        }
    }
}
