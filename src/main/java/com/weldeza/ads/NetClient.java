package com.weldeza.ads;

/**
 * Makes the ad SDK's network requests.
 */
public class NetClient {

    public GetRequest newGetRequest() {
        return new GetRequest();
    }
}
