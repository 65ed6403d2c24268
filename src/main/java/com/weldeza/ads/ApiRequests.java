/*
 * Static helpers that each send one JSON POST to a fixed path joined onto the base address in
 * Defaults.value. Each helper hands the caller's request parameters, builder and callback straight
 * to a fresh JsonPoster, so changing Defaults.value redirects every request at once. Only register
 * does more. It may fill in device information on the builder first, can stop early through the
 * callback's error method, and routes its response through a RegisterCallbackWrapper built around
 * the caller's callback.
 */
package com.weldeza.ads;

import org.json.JSONObject;

import walk.walksaturn.core.utils.request.RequestBuilder;

public class ApiRequests {

    public static void fetchSignInInfo(RequestParams requestParams, AffiliateParamsBuilder requestBuilder, LoadCallback2 requestCallback) {
        // The path is appended to the base with no separator handling, so a base ending in '/'
        // would produce '//' in the URL.
        String url = StringConcat.join(new StringBuilder(), Defaults.value, "/api/new/task/continuous/sign/in/info/v9");
        // A new JsonPoster is created per request, so no poster state carries over between calls.
        JsonPoster postUtils = new JsonPoster();
        postUtils.postJson(url, requestParams, requestBuilder, requestCallback);
    }

    /**
     * fetchIndexPopUps and fetchExitHold both take a PopupParamsBuilder, while fetchSignInInfo,
     * fetchInviteIncrease and fetchSignIn share AffiliateParamsBuilder.
     */
    public static void fetchIndexPopUps(RequestParams requestParams, PopupParamsBuilder requestBuilder, LoadCallback2 requestCallback) {
        String url = StringConcat.join(new StringBuilder(), Defaults.value, "/api/user/other/indexPopUpsResponse");
        JsonPoster postUtils = new JsonPoster();
        postUtils.postJson(url, requestParams, requestBuilder, requestCallback);
    }

    public static void fetchInviteAuthTask(RequestParams requestParams, UidTypeRequestBuilder requestBuilder, LoadCallback2 requestCallback) {
        String url = StringConcat.join(new StringBuilder(), Defaults.value, "/api/user/invite/auth/task/v6");
        JsonPoster postUtils = new JsonPoster();
        postUtils.postJson(url, requestParams, requestBuilder, requestCallback);
    }

    public static void fetchExitHold(RequestParams requestParams, PopupParamsBuilder requestBuilder, LoadCallback2 requestCallback) {
        String url = StringConcat.join(new StringBuilder(), Defaults.value, "/api/new/task/activity/exit/hold");
        JsonPoster postUtils = new JsonPoster();
        postUtils.postJson(url, requestParams, requestBuilder, requestCallback);
    }

    /**
     * The device parameters go to the poster unchanged; only the builder's param may be filled in
     * before posting.
     */
    public static void register(RequestParams device, SessionRequestBuilder builder, LoadCallback2 callback) {
        // The builder's param must be null or a JSONObject; any other type fails this cast with
        // ClassCastException before anything is sent.
        JSONObject deviceInfo = (JSONObject) builder.param;
        if (deviceInfo == null) {
            // With mode "table" and no param, nothing is filled in and the request is posted with
            // a null param.
            if (!"table".equals(builder.mode)) {
                try {
                    // Full device information is gathered only when the caller supplied none, so a
                    // preset param is never overwritten.
                    builder.param = RequestBuilder.buildFullDeviceInfo();
                } catch (Exception e) {
                    // On failure the exception's message goes to the callback's onError and
                    // nothing is posted; this path needs the callback to be a
                    // UserRequestHandler.RequestCallback.
                    String msg = e.getLocalizedMessage();
                    ((UserRequestHandler.RequestCallback) callback).onError(msg);
                    return;
                }
            }
        }

        String url = StringConcat.join(new StringBuilder(), Defaults.value, "/api/user/register/v16");
        JsonPoster postUtils = new JsonPoster();
        // Only the register response passes through RegisterCallbackWrapper, which receives the
        // caller's callback at construction.
        RegisterCallbackWrapper wrapper = new RegisterCallbackWrapper(callback);
        postUtils.postJson(url, device, builder, wrapper);
    }

    public static void fetchDailyReward(RequestParams requestParams, DailyRewardParamsBuilder requestBuilder, LoadCallback2 requestCallback) {
        String url = StringConcat.join(new StringBuilder(), Defaults.value,
                "/api/new/task/download/daily/mission/getDailyNewsReward");
        JsonPoster postUtils = new JsonPoster();
        postUtils.postJson(url, requestParams, requestBuilder, requestCallback);
    }

    public static void fetchDailyIncrease(RequestParams requestParams, DailyIncreaseParamsBuilder requestBuilder, LoadCallback2 requestCallback) {
        String url = StringConcat.join(new StringBuilder(), Defaults.value,
                "/api/new/task/download/daily/mission/dailyIncrease");
        JsonPoster postUtils = new JsonPoster();
        postUtils.postJson(url, requestParams, requestBuilder, requestCallback);
    }

    public static void fetchInviteIncrease(RequestParams requestParams, AffiliateParamsBuilder requestBuilder, LoadCallback2 requestCallback) {
        String url = StringConcat.join(new StringBuilder(), Defaults.value, "/api/user/invite/increase/v6");
        JsonPoster postUtils = new JsonPoster();
        postUtils.postJson(url, requestParams, requestBuilder, requestCallback);
    }

    public static void fetchCpInterface(RequestParams requestParams, CommonParamsBuilder requestBuilder, LoadCallback2 requestCallback) {
        String url = StringConcat.join(new StringBuilder(), Defaults.value, "/api/new/task/cp/interface/v2/v18");
        JsonPoster postUtils = new JsonPoster();
        postUtils.postJson(url, requestParams, requestBuilder, requestCallback);
    }

    public static void fetchUnreadMessages(RequestParams requestParams, CommonParamsBuilder requestBuilder, LoadCallback2 requestCallback) {
        String url = StringConcat.join(new StringBuilder(), Defaults.value, "/api/user/station_message/unread");
        JsonPoster postUtils = new JsonPoster();
        postUtils.postJson(url, requestParams, requestBuilder, requestCallback);
    }

    public static void fetchInviteStyle(RequestParams requestParams, InviteStyleParamsBuilder requestBuilder, LoadCallback2 requestCallback) {
        String url = StringConcat.join(new StringBuilder(), Defaults.value, "/api/user/invite/style/v6");
        JsonPoster postUtils = new JsonPoster();
        postUtils.postJson(url, requestParams, requestBuilder, requestCallback);
    }

    /**
     * Same path family as fetchSignInInfo but without the info segment; both use an
     * AffiliateParamsBuilder.
     */
    public static void fetchSignIn(RequestParams requestParams, AffiliateParamsBuilder requestBuilder, LoadCallback2 requestCallback) {
        String url = StringConcat.join(new StringBuilder(), Defaults.value, "/api/new/task/continuous/sign/in/v9");
        JsonPoster postUtils = new JsonPoster();
        postUtils.postJson(url, requestParams, requestBuilder, requestCallback);
    }

    public static void fetchNewUserPop(RequestParams requestParams, NewUserPopParamsBuilder requestBuilder, LoadCallback2 requestCallback) {
        String url = StringConcat.join(new StringBuilder(), Defaults.value, "/api/new/task/integral/newUserPop/v2");
        JsonPoster postUtils = new JsonPoster();
        postUtils.postJson(url, requestParams, requestBuilder, requestCallback);
    }

}
