/*
 * Each run builds a fresh RequestParams and passes it, with the builder, to ApiRequests.register.
 * The handler's inner RequestCallback carries the request's type, so each reply can be told apart.
 */
package com.weldeza.ads;

/**
 * Makes the register call of a UserRequestHandler off the main thread (ApiRequests.register gathers the device info
 * before posting); the reply goes to the handler's callback under the request's type.
 */
public class RequestRunnable implements Runnable {
    public final UserRequestHandler handler;
    public final SessionRequestBuilder builder;
    public final ApiRequest request;

    public RequestRunnable(UserRequestHandler handler, SessionRequestBuilder builder, ApiRequest request) {
        this.handler = handler;
        this.builder = builder;
        this.request = request;
    }

    @Override
    public void run() {
        RequestParams params = new RequestParams();
        ApiRequests.register(params, builder, handler.new RequestCallback(request.type));
    }
}
