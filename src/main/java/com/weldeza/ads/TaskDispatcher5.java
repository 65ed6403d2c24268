/*
 * Turns request objects into JSON POSTs against the base value in Defaults and maps each reply to
 * a typed model. handleTask checks the payload for the type and copies its fields into a params
 * object. It then posts that object with a TaskCallback carrying the same type. TaskCallback
 * chooses between sendResult and sendError from the response code and whether a model was built.
 * Several types post nothing and only report a fixed error.
 */
package com.weldeza.ads;

import com.google.gson.JsonSyntaxException;

import java.nio.charset.StandardCharsets;

/**
 * Routes an ApiRequest by its numeric type to one POST endpoint. Results and failures both come
 * back through sendError or sendResult under that same type.
 */
public class TaskDispatcher5 extends BaseTaskHandler {

    /**
     * Options go straight to BaseTaskHandler; this class keeps no fields of its own.
     */
    public TaskDispatcher5(RequestOptions options) {
        super(options);
    }

    /**
     * Each listed type either starts one POST or calls sendError once, synchronously, before
     * returning.
     */
    public void handleTask(ApiRequest request) {
        switch (request.type) {
            case 13:
                // Type 13 needs taskData. Without it, a fixed message is reported and no request
                // is made.
                if (request.taskData == null) {
                    byte[] keyPart = {66, 25, 64, 25, 95, 88, 91, 22, 68, 25, 94, 17, 86};
                    byte[] mask = {50, 120};
                    // Each byte is XORed with the mask byte at its position modulo two. For
                    // example, bytes 0, 2 and 4 use mask[0], and bytes 1 and 3 use mask[1]. j is
                    // reset whenever it reaches the mask length.
                    for (int i = 0, j = 0; i < keyPart.length; i++, j++) {
                        if (j >= mask.length) j = 0;
                        keyPart[i] = (byte) (keyPart[i] ^ mask[j]);
                    }
                    sendError(13, new String(keyPart, StandardCharsets.UTF_8));
                    return;
                }
                // The int given to TaskParams differs per endpoint: 0 here, 2 for type 23 and 3
                // for type 25.
                TaskParams taskParams = new TaskParams(0);
                taskParams.appId = request.taskData.appId;
                taskParams.taskId = request.taskData.taskId;
                taskParams.packageName = request.taskData.packageName;
                // extra is taken from the request itself, not from taskData.
                taskParams.extra = request.extra;
                RequestParams requestParams = new RequestParams();
                // The callback is built with 13, so the reply to this POST is reported under type
                // 13.
                TaskCallback callback = new TaskCallback(13);
                new JsonPoster().postJson(PathHelper.concat(new StringBuilder(), Defaults.value, "/api/new/task/download/listen/app/v10"), requestParams, taskParams, callback);
                break;
            // Types 18, 19, 21 and 22 post nothing here and always report a fixed error.
            // handleTask builds no TaskCallback for them.
            case 18:
                byte[] keyPart3 = {-118, -75, -120, -75, -105, -12, -109, -70, -116, -75, -106, -67, -98};
                byte[] mask3 = {-6, -44};
                for (int i = 0, j = 0; i < keyPart3.length; i++, j++) {
                    if (j >= mask3.length) j = 0;
                    keyPart3[i] = (byte) (keyPart3[i] ^ mask3[j]);
                }
                sendError(18, new String(keyPart3, StandardCharsets.UTF_8));
                break;
            case 19:
                byte[] keyPart4 = {5, -123, 7, -123, 24, -60, 28, -118, 3, -123, 25, -115, 17};
                byte[] mask4 = {117, -28};
                for (int i = 0, j = 0; i < keyPart4.length; i++, j++) {
                    if (j >= mask4.length) j = 0;
                    keyPart4[i] = (byte) (keyPart4[i] ^ mask4[j]);
                }
                sendError(19, new String(keyPart4, StandardCharsets.UTF_8));
                break;
            case 21:
                byte[] keyPart5 = {36, 20, 38, 20, 57, 85, 61, 27, 34, 20, 56, 28, 48};
                byte[] mask5 = {84, 117};
                for (int i = 0, j = 0; i < keyPart5.length; i++, j++) {
                    if (j >= mask5.length) j = 0;
                    keyPart5[i] = (byte) (keyPart5[i] ^ mask5[j]);
                }
                sendError(21, new String(keyPart5, StandardCharsets.UTF_8));
                break;
            case 22:
                byte[] keyPart6 = {-6, 117, -8, 117, -25, 52, -29, 122, -4, 117, -26, 125, -18};
                byte[] mask6 = {-118, 20};
                for (int i = 0, j = 0; i < keyPart6.length; i++, j++) {
                    if (j >= mask6.length) j = 0;
                    keyPart6[i] = (byte) (keyPart6[i] ^ mask6[j]);
                }
                sendError(22, new String(keyPart6, StandardCharsets.UTF_8));
                break;
            case 23:
                // Type 23 copies the same three identifiers as type 13, but from record instead of
                // taskData.
                if (request.record == null) {
                    byte[] keyPart7 = {13, 46, 15, 46, 16, 111, 20, 33, 11, 46, 17, 38, 25};
                    byte[] mask7 = {125, 79};
                    for (int i = 0, j = 0; i < keyPart7.length; i++, j++) {
                        if (j >= mask7.length) j = 0;
                        keyPart7[i] = (byte) (keyPart7[i] ^ mask7[j]);
                    }
                    sendError(23, new String(keyPart7, StandardCharsets.UTF_8));
                    return;
                }
                TaskParams taskParams2 = new TaskParams(2);
                taskParams2.taskId = request.record.taskId;
                taskParams2.appId = request.record.appId;
                taskParams2.packageName = request.record.packageName;
                taskParams2.extra = request.extra;
                RequestParams requestParams2 = new RequestParams();
                // request.type is 23 in this branch, so the reply is tagged 23.
                TaskCallback taskCallback = new TaskCallback(request.type);
                new JsonPoster().postJson(PathHelper.concat(new StringBuilder(), Defaults.value, "/api/new/task/download/daily/mission"), requestParams2, taskParams2, taskCallback);
                break;
            case 25:
                // Type 25 takes its identifiers from clickData, and its reply is tagged 25.
                if (request.clickData == null) {
                    byte[] keyPart9 = {-110, 34, -112, 34, -113, 99, -117, 45, -108, 34, -114, 42, -122};
                    byte[] mask9 = {-30, 67};
                    for (int i = 0, j = 0; i < keyPart9.length; i++, j++) {
                        if (j >= mask9.length) j = 0;
                        keyPart9[i] = (byte) (keyPart9[i] ^ mask9[j]);
                    }
                    sendError(25, new String(keyPart9, StandardCharsets.UTF_8));
                    return;
                }
                TaskParams taskParams3 = new TaskParams(3);
                taskParams3.taskId = request.clickData.taskId;
                taskParams3.appId = request.clickData.appId;
                taskParams3.packageName = request.clickData.packageName;
                taskParams3.extra = request.extra;
                TaskCallback taskCallback3 = new TaskCallback(request.type);
                RequestParams requestParams3 = new RequestParams();
                new JsonPoster().postJson(PathHelper.concat(new StringBuilder(), Defaults.value, "/api/new/task/download/report/click/push"), requestParams3, taskParams3, taskCallback3);
                break;
            // Types 26 and 32 read nothing from the request payload. They post a fixed parameter
            // object, so they cannot fail before the request.
            case 26:
                TaskCallback taskCallback4 = new TaskCallback(request.type);
                PreloadConfig doubleCoinParams = new PreloadConfig(7);
                RequestParams requestParams4 = new RequestParams();
                new JsonPoster().postJson(PathHelper.concat(new StringBuilder(), Defaults.value, "/api/new/task/activity/query/doubleCoin"), requestParams4, doubleCoinParams, taskCallback4);
                break;
            case 27:
                // Type 27 needs promo. Its count, name and description go into the invitation body
                // along with the request's extra.
                if (request.promo == null) {
                    byte[] keyPart11 = {41, -102, 43, -102, 52, -37, 48, -107, 47, -102, 53, -110, 61};
                    byte[] mask11 = {89, -5};
                    for (int i = 0, j = 0; i < keyPart11.length; i++, j++) {
                        if (j >= mask11.length) j = 0;
                        keyPart11[i] = (byte) (keyPart11[i] ^ mask11[j]);
                    }
                    sendError(27, new String(keyPart11, StandardCharsets.UTF_8));
                    return;
                }
                InvitationParams invitationParams = new InvitationParams(1);
                invitationParams.count = request.promo.count;
                invitationParams.name = request.promo.name;
                invitationParams.description = request.promo.description;
                invitationParams.extra = request.extra;
                RequestParams requestParams5 = new RequestParams();
                TaskCallback taskCallback5 = new TaskCallback(request.type);
                new JsonPoster().postJson(PathHelper.concat(new StringBuilder(), Defaults.value, "/api/new/task/download/bind/invitation"), requestParams5, invitationParams, taskCallback5);
                break;
            case 32:
                RequestParams requestParams6 = new RequestParams();
                GoldsRequest goldsRequest = new GoldsRequest(2);
                TaskCallback taskCallback6 = new TaskCallback(request.type);
                new JsonPoster().postJson(PathHelper.concat(new StringBuilder(), Defaults.value, "/api/coin/user/related/golds"), requestParams6, goldsRequest, taskCallback6);
                break;
            // Unlisted types, such as 14, do nothing, so no sendError or sendResult ever follows
            // for them.
            default:
        }
    }

    // 所有的请求任务回调
    public class TaskCallback implements LoadCallback2 {
        /**
         * The type this callback reports under, for both success and failure.
         */
        public int taskType;

        public TaskCallback(int taskType) {
            this.taskType = taskType;
        }

        @Override
        public void onLoaded(PostResponse response) {
            // Only code 0 counts as success. Any other code is a server failure.
            int code = response.code;
            if (code != 0) {// 失败默认原样返回
                sendError(taskType, response.message);
            } else {// 成功，解析返回数据
                BaseModel baseModel = null;
                try {
                    // On success each type picks its model. 19 wraps a value extracted from the
                    // raw JSON in a ServerConfig. 21, 22, 23 and 25 get an empty BaseModel. 26 and
                    // 32 parse originData into MultipleConfig and UserWallet.
                    switch (taskType) {
                        case 19:
                            String host = RewardFactory.extractJsonValue(response.originData);
                            baseModel = new ServerConfig();
                            ((ServerConfig) baseModel).setServerUrl(host);
                            break;
                        case 21:
                        case 22:
                        case 23:
                        case 25:
                            baseModel = new BaseModel();
                            break;
                        case 26:
                            baseModel = parse(response.originData, MultipleConfig.class);
                            break;
                        case 27:
                            if (code == 0) {
                                baseModel = new BaseModel();
                            }
                            break;
                        case 32:
                            if (code == 0) {
                                baseModel = parse(response.originData, UserWallet.class);
                            }
                            break;
                        // Types not listed above, such as 13, also get an empty BaseModel, so
                        // their success carries no reply data.
                        default:
                            baseModel = new BaseModel();
                    }
                    // Reached when parsing yields null. That case is reported as an error rather
                    // than passed to sendResult.
                    if (baseModel == null) {
                        // This block unmasks a fixed message with the same XOR loop as handleTask,
                        // using its own mask.
                        byte[] keyPart13 = {-45, -62, -61, -62, -105, -45, -42, -47, -60, -58, -105, -59, -42, -54, -37, -58, -45};
                        byte[] mask13 = {-73, -93};
                        for (int i = 0, j = 0; i < keyPart13.length; i++, j++) {
                            if (j >= mask13.length) j = 0;
                            keyPart13[i] = (byte) (keyPart13[i] ^ mask13[j]);
                        }
                        sendError(taskType, new String(keyPart13, StandardCharsets.UTF_8));
                    } else {
                        sendResult(taskType, baseModel);
                    }
                } catch (JsonSyntaxException syntaxException) {
                    // A JsonSyntaxException raised while building the model becomes a fixed error
                    // for this type instead of escaping onLoaded.
                    byte[] keyPart14 = {-64, -57, -48, -57, -124, -42, -59, -44, -41, -61, -124, -61, -36, -59, -63, -42, -48, -49, -53, -56};
                    byte[] mask14 = {-92, -90};
                    for (int i = 0, j = 0; i < keyPart14.length; i++, j++) {
                        if (j >= mask14.length) j = 0;
                        keyPart14[i] = (byte) (keyPart14[i] ^ mask14[j]);
                    }
                    sendError(taskType, new String(keyPart14, StandardCharsets.UTF_8));
                }
            }
        }

        @Override
        public void onError(String errMsg) {
            // Transport failures use the same sendError path as server failures, with the same
            // type.
            sendError(taskType, errMsg);
        }
    }

}
