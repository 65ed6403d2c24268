package com.weldeza.ads;

/**
 * One call of the task SDK to its backend, made with {@link NetworkRequest}: type says which call it is (the
 * AdLoadCallback that gets the answer checks the code of the result against it), payload or params carry its body.
 */
public class ApiRequest {

    public final int type;
    public final Builder payload;
    public final Object params;

    ApiRequest(NetworkRequest request) {
        this.type = request.type;
        this.payload = request.payload;
        this.params = request.params;
    }

    public static class NetworkRequest {
        public int type;
        public Builder payload;
        public Object params;

        public ApiRequest build() {
            return new ApiRequest(this);
        }
    }
}
