package com.weldeza.ads;

import com.base.walk.sdk.ads.RequestParams;

/**
 * One call of the task SDK to its backend, made with {@link NetworkRequest}: type says which call it is (the
 * AdLoadCallback that gets the answer checks the code of the result against it), payload or params carry its body.
 */
public class ApiRequest {

    public final int type;
    public final Builder payload;
    public final Object params;
    /** What a register / cp login request carries into its body (UserRequestHandler). */
    public final AdResult2 result;
    /** Where the register / cp login request comes from (UserRequestHandler). */
    public final String sourceId;
    /** The task a task request is about (RewardTaskBroadcaster's reward and save requests). */
    public final RequestParams.Info info;
    public final RequestParams.Pair pair;

    ApiRequest(NetworkRequest request) {
        this.type = request.type;
        this.payload = request.payload;
        this.params = request.params;
        this.result = request.result;
        this.sourceId = request.sourceId;
        this.info = request.info;
        this.pair = request.pair;
    }

    public static class NetworkRequest {
        public int type;
        public Builder payload;
        public Object params;
        public AdResult2 result;
        public String sourceId;
        public RequestParams.Info info;
        public RequestParams.Pair pair;

        public ApiRequest build() {
            return new ApiRequest(this);
        }
    }
}
