/*
 * Carries one backend call as a fixed value: code fills the public fields of a NetworkRequest,
 * then build() copies each of them into a new ApiRequest whose fields are final. Later writes to
 * the builder do not change a request already built, though both point at the same field objects,
 * which are shared rather than copied. Which fields matter depends on type; the rest stay null.
 */
package com.weldeza.ads;

import com.base.walk.sdk.ads.RequestParams;

/**
 * One call of the task SDK to its backend, made with {@link NetworkRequest}: type says which call it is (the
 * AdLoadCallback that gets the answer checks the code of the result against it), payload or params carry its body.
 */
public class ApiRequest {

    public final int type;
    /**
     * The body builder of the call, e.g. a BaseRequest or BaseRequest2 subclass whose build()
     * gives the JSON text.
     */
    public final Builder payload;
    public final Object params;
    /** What a register / cp login request carries into its body (UserRequestHandler). */
    public final AdResult2 result;
    /** Where the register / cp login request comes from (UserRequestHandler). */
    public final String sourceId;
    /** The task a task request is about (RewardTaskBroadcaster's reward and save requests). */
    public final RequestParams.Info info;
    public final RequestParams.Pair pair;
    /** The app task a listen report (13), daily mission (23) or click push (25) is about (TaskDispatcher5). */
    public final AppTask taskData;
    public final AppTask record;
    public final AppTask clickData;
    /** The invitation an invitation bind (27) sends (TaskDispatcher5). */
    public final ItemInfo promo;
    /** The extra text a task report carries (TaskDispatcher5). */
    public final String extra;

    /**
     * Package-private: outside this package a request can only be made through
     * NetworkRequest.build().
     */
    ApiRequest(NetworkRequest request) {
        this.type = request.type;
        this.payload = request.payload;
        this.params = request.params;
        this.result = request.result;
        this.sourceId = request.sourceId;
        this.info = request.info;
        this.pair = request.pair;
        this.taskData = request.taskData;
        this.record = request.record;
        this.clickData = request.clickData;
        this.promo = request.promo;
        this.extra = request.extra;
    }

    /**
     * Mutable builder; unset fields stay null and type stays 0, and calling build again gives
     * another independent request from the current values.
     */
    public static class NetworkRequest {
        public int type;
        public Builder payload;
        public Object params;
        public AdResult2 result;
        public String sourceId;
        public RequestParams.Info info;
        public RequestParams.Pair pair;
        public AppTask taskData;
        public AppTask record;
        public AppTask clickData;
        public ItemInfo promo;
        public String extra;

        public ApiRequest build() {
            return new ApiRequest(this);
        }
    }

    /**
     * An app task as the task reports name it.
     */
    public static class AppTask {
        public String appId;
        public String taskId;
        public String packageName;
    }
}
