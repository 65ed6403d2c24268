/*
 * Runs user account requests and reports each outcome through the base sendResult and sendError
 * methods. dispatchRequest rejects a request without a result, then branches on its type. Types 31
 * and 24 read a config response for a country name, store it in SessionInfo, build a session
 * request and post it as JSON to a fixed path under Defaults.value. Type 28 builds a similar
 * request and either hands it to a background executor when called on the main thread or registers
 * it directly; any other type does nothing. RequestCallback parses the login reply, copies session
 * fields into SessionInfo and reports the parsed data.
 */
package com.weldeza.ads;

import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class UserRequestHandler extends BaseTaskHandler {

    public UserRequestHandler(BaseTaskHandler.RequestOptions options) {
        super(options);
    }

    public void dispatchRequest(ApiRequest request) {
        AdResult2 result = request.result;
        // Every branch below reads the result, so a missing one ends the request with an error
        // under its type.
        if (result == null) {
            int type = request.type;
            byte[] bytes = {};
            byte[] key = {-43, 62};
            int i = 0;
            int j = 0;
            while (i < 13) {
                if (j >= 2) {
                    j = 0;
                }
                bytes[i] ^= key[j];
                i++;
                j++;
            }
            sendError(type, new String(bytes, StandardCharsets.UTF_8));
            return;
        }
        switch (request.type) {
            case 31: {
                JsonService service = JsonService.Holder.INSTANCE;
                // The config response comes from parsing the decoder's output.
                ConfigResponse response = service.fromJson(ConstantsHolder.decoder.decode(new byte[]{}, new byte[]{}), ConfigResponse.class);
                if (response == null) {
                    sendError(request.type, ConstantsHolder.decoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                String item;
                // A missing item or empty name aborts before any session state changes.
                if (response.item == null || CollectionUtil.isEmpty(response.item.name)) {
                    sendError(request.type, ConstantsHolder.decoder.decode(new byte[]{}, new byte[]{}));
                    return;
                } else {
                    item = response.item.name;
                }
                if (CollectionUtil.isEmpty(item)) {
                    sendError(request.type, ConstantsHolder.decoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                AdResult2 newResult = request.result;
                // The country is stored before the uuid check, so it stays set even if that check
                // aborts the request.
                SessionInfo.getInstance().setCountry(item);
                SessionRequestBuilder builder = new SessionRequestBuilder(1);
                builder.inviteCode = (String) newResult.inviteCode;
                builder.inviteData = (String) newResult.inviteData;
                builder.extraFlags = newResult.extraFlags;
                builder.param = (JSONObject) newResult.json;
                // Unlike type 24, this request also carries extraFlags and the JSON param.
                builder.sourceId = request.sourceId;

                RequestParams params = new RequestParams();

                // The callback reports under request.type, so the uuid error below uses the same
                // id as the other errors.
                RequestCallback callback = new RequestCallback(request.type);

                // Device info is initialised before reading the uuid; a missing or empty uuid
                // stops the request before anything is posted.
                DeviceInfo.getInstance().init();
                String uuid = (String) DeviceInfo.getInstance().getValues().get("uuid");
                if (TextUtils.isEmpty(uuid)) {
                    sendError(callback.requestId, "sid param invalid");
                    return;
                }

                JsonPoster poster = new JsonPoster();
                // Posts to the interface path, with the callback wrapped in
                // ConfigForwardingListener.
                poster.postJson(StringConcat.join(new StringBuilder(), Defaults.value, "/api/user/cp/interface/v1/v18"),
                        params, builder, new ConfigForwardingListener(callback));
            }
            break;
            // Same config and uuid checks as type 31, but posts to the register path with
            // ForwardingListener and sends no extraFlags or param.
            case 24:{
                JsonService service = JsonService.Holder.INSTANCE;
                ConfigResponse response = service.fromJson(ConstantsHolder.decoder.decode(new byte[]{}, new byte[]{}), ConfigResponse.class);
                if (response == null) {
                    sendError(request.type, ConstantsHolder.decoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                String item;
                if (response.item == null || CollectionUtil.isEmpty(response.item.name)) {
                    sendError(request.type, ConstantsHolder.decoder.decode(new byte[]{}, new byte[]{}));
                    return;
                } else {
                    item = response.item.name;
                }
                if (CollectionUtil.isEmpty(item)) {
                    sendError(request.type, ConstantsHolder.decoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                AdResult2 newResult = request.result;
                SessionInfo.getInstance().setCountry(item);
                //注册用户
                SessionRequestBuilder builder = new SessionRequestBuilder(1);
                builder.inviteCode = (String) newResult.inviteCode;
                builder.inviteData = (String) newResult.inviteData;
                builder.sourceId = request.sourceId;

                RequestParams params = new RequestParams();

                RequestCallback callback = new RequestCallback(request.type);

                DeviceInfo.getInstance().init();
                String uuid = (String) DeviceInfo.getInstance().getValues().get("uuid");
                if (TextUtils.isEmpty(uuid)) {
                    sendError(callback.requestId, "sid param invalid");
                    return;
                }

                JsonPoster poster = new JsonPoster();
                poster.postJson(StringConcat.join(new StringBuilder(), Defaults.value, "/api/user/register/v14"),
                        params, builder, new ForwardingListener(callback));

            }
            break;
            // No config lookup or uuid check here; extraParam is added to the request instead.
            case 28: {
                SessionRequestBuilder builder = new SessionRequestBuilder(1);
                AdResult2 tmp = request.result;
                builder.inviteCode = (String) tmp.inviteCode;
                builder.inviteData = (String) tmp.inviteData;
                builder.extraParam = (String) tmp.extraParam;
                builder.param = (JSONObject) tmp.json;
                builder.sourceId = request.sourceId;
                // On the main thread the work is handed to the background executor with this
                // handler, the builder and the original request.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    RequestRunnable runnable = new RequestRunnable(this,builder,request);
                    BackgroundExecutor.executor.execute(runnable);
                } else {
                    RequestParams params = new RequestParams();
                    // Off the main thread the registration is started directly, with results going
                    // to a new RequestCallback.
                    ApiRequests.register(params, builder, new RequestCallback(request.type));
                }
            }
            break;
        }
    }


    /**
     * Inner class, so it reports through the enclosing handler's parse, sendError and sendResult.
     */
    public class RequestCallback implements LoadCallback2 {
        public int requestId;

        public RequestCallback(int requestId) {
            this.requestId = requestId;
        }

        @Override
        public void onLoaded(PostResponse response) {
            if (response.code != 0) {
                sendError(requestId, response.message);
                return;
            }
            try {
                LoginResponse rawData = parse(response.originData, LoginResponse.class);
                // A null parse is an error, built with the same two-byte repeating XOR key scheme
                // as the other error texts.
                if (rawData == null) {
                    byte[] bytes = {};
                    byte[] key = {127, -92};
                    int length = bytes.length;
                    int keyLength = key.length;
                    int i = 0;
                    int j = 0;
                    while (i < length) {
                        if (j >= keyLength) {
                            j = 0;
                        }
                        bytes[i] ^= key[j];
                        i++;
                        j++;
                    }
                    sendError(requestId, new String(bytes, StandardCharsets.UTF_8));
                    return;
                }

                // Keeps the raw body on the parsed object for callers that need fields the class
                // does not map.
                rawData.originData = response.originData;

                // Each session field is overwritten only when present or non-empty, so a missing
                // field keeps its earlier value.
                if (rawData.uid != null) {
                    SessionInfo.getInstance().setUid(rawData.uid.toString());
                }
                if (!CollectionUtil.isEmpty(rawData.country)) {
                    SessionInfo.getInstance().setCountry(rawData.country);
                }
                if (!CollectionUtil.isEmpty(rawData.token)) {
                    SessionInfo.getInstance().setToken(rawData.token);
                }
                if (!CollectionUtil.isEmpty(rawData.sid)) {
                    SessionInfo.getInstance().setSid(rawData.sid);
                }
                sendResult(requestId, rawData);
            } catch (JsonSyntaxException ex) {
                byte[] bytes = {};
                byte[] key = {94, -95};
                int length = bytes.length;
                int keyLength = key.length;
                int i = 0;
                int j = 0;
                while (i < length) {
                    if (j >= keyLength) {
                        j = 0;
                    }
                    bytes[i] ^= key[j];
                    i++;
                    j++;
                }
                sendError(requestId, new String(bytes, StandardCharsets.UTF_8));
            }
        }

        @Override
        public void onError(String message) {
            // Transport errors are forwarded unchanged under the same request id.
            sendError(requestId, message);
        }
    }
}
