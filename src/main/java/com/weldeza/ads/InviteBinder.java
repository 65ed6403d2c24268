/*
 * Sends the invite code held under "DeepLinkKey" in JsonService to the server, through one shared
 * instance. bindInvite first needs a non-empty key and user id, and returns after logging if
 * either is missing. It then posts the key as the offer id to "/api/user/bind/invite", appended to
 * Defaults.value. On success the callback deletes the key from JsonService's cache and its backing
 * store under the write lock, then sends "sdkInviteBindSuccess". On error it logs and sends
 * "sdkInviteBindFailed" with the error text.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import app.bridge.RemarksMap;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import walk.xgjb.walksaturn.core.utils.log.LogImp;
import walk.xgjb.walksaturn.track.TrackEventUtil;

/**
 * 绑定邀请码管理类
 */
public class InviteBinder {

    public static InviteBinder instance;

    /**
     * The first call creates the instance. The second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static InviteBinder getInstance() {
        if (instance == null) {
            synchronized (InviteBinder.class) {
                if (instance == null) {
                    instance = new InviteBinder();
                }
            }
        }
        return instance;
    }

    // 绑定邀请码
    public void bindInvite(){
        String storeName = JsonService.STORE_NAME;
        String deepLinkKey = JsonService.Holder.INSTANCE.getValue("DeepLinkKey", String.class);

        // A null or empty key means there is nothing to bind, so no request is made.
        if(TextUtils.isEmpty(deepLinkKey)){
            LogImp.logDebug("\u02cb\u02bb\u02cc\u02bd\u02c9\u02be\u02bf\u02ca\u02c8\u02bc", "bindInvite cancel, deepLinkKey invalid", false);
            return;
        }

        // A user id is needed, because the server binds the invite to the signed-in user.
        if(CollectionUtil.isEmpty(SessionInfo.getInstance().getUid())){
            LogImp.logDebug("\u02cb\u02bb\u02cc\u02bd\u02c9\u02be\u02bf\u02ca\u02c8\u02bc", "bindInvite " + deepLinkKey + " error, userid invalid", false);
            return;
        }

        String OFFER_ID = deepLinkKey;
        // The deep-link key travels as the offer id of these affiliate params.
        AffiliateParamsBuilder paramsBuilder = new AffiliateParamsBuilder(5);
        paramsBuilder.clickId = "4";
        paramsBuilder.offerId = OFFER_ID;
        // No extra params are set on this RequestParams.
        RequestParams requestParams = new RequestParams();

        LoadCallback2 callback = new LoadCallback2() {
            @Override
            public void onLoaded(PostResponse response) {
                LogHelper.appendAndLog(StringBuilderUtil.of("bindInvite "), OFFER_ID, " success",
                        "\u02cb\u02bb\u02cc\u02bd\u02c9\u02be\u02bf\u02ca\u02c8\u02bc", false);
                String currentStoreName = JsonService.STORE_NAME;
                JsonService service = JsonService.Holder.INSTANCE;
                String[] keys = {"DeepLinkKey"};
                // Remove the consumed deep link key from the cache and the backing store
                if (service.storage != null) {
                    // The write lock keeps other users of the service from touching the cache
                    // while it is checked and trimmed.
                    service.lock.writeLock().lock();
                    try {
                        ArrayList<String> list = new ArrayList<>();
                        for (int i = 0; i < 1; i++) {
                            String key = keys[i];
                            // Only keys still in the cache are collected, so if the key is already
                            // gone the backing store is not touched.
                            if (service.cache.containsKey(key)) {
                                list.add(key);
                            }
                        }
                        if (list.size() != 0) {
                            String[] removeKeys = list.toArray(new String[list.size()]);
                            KeyValueStore storage = service.storage;
                            String name = JsonService.STORE_NAME;
                            // Each of the 3 bytes is XORed with the 2-byte mask, the mask
                            // repeating, to form the second argument of removeKeys.
                            byte[] data = {120, 2, 106};
                            byte[] mask = {51, 71};
                            int i = 0;
                            int maskIndex = 0;
                            while (i < 3) {
                                if (maskIndex >= 2) {
                                    maskIndex = 0;
                                }
                                data[i] ^= mask[maskIndex];
                                i++;
                                maskIndex++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            // Cache entries are removed only when the store reports success, so a
                            // failed removal leaves the key cached.
                            if (storage.removeKeys(name, new String(data, charset), removeKeys)) {
                                for (int index = 0; index < list.size(); index++) {
                                    service.cache.remove(list.get(index));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception during removal is logged with a message built by the same
                        // repeating 2-byte XOR as above, here over 11 bytes.
                        byte[] data = {-106, -45, -93, -10, -77, -60, -9, -34, -71, -34, -93};
                        byte[] mask = {-41, -73};
                        int i = 0;
                        int maskIndex = 0;
                        while (i < 11) {
                            if (maskIndex >= 2) {
                                maskIndex = 0;
                            }
                            data[i] ^= mask[maskIndex];
                            i++;
                            maskIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        ExceptionLogger.log(new String(data, charset), e);
                    }
                    service.lock.writeLock().unlock();
                }
                // The success event is sent whether or not the key was removed, including when
                // storage is null.
                TrackEventUtil.sendEvent("sdkInviteBindSuccess", new RemarksMap(InviteBinder.this, OFFER_ID, null));
            }

            @Override
            public void onError(String error) {
                LogImp.logDebug("\u02cb\u02bb\u02cc\u02bd\u02c9\u02be\u02bf\u02ca\u02c8\u02bc",
                        AppendHelper.appendAll(StringBuilderUtil.of("bindInvite "), OFFER_ID, " error, ", error), false);
                // Failures leave the key in place, so a later bindInvite sends it again.
                TrackEventUtil.sendEvent("sdkInviteBindFailed", new RemarksMap(InviteBinder.this, OFFER_ID, error));
            }
        };
        new JsonPoster().postJson(PathHelper.concat(new StringBuilder(), Defaults.value, "/api/user/bind/invite"), requestParams, paramsBuilder, callback);
    }
}
