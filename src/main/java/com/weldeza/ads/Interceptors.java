/*
 * Groups the listener contract and the outcome type used when a request is intercepted.
 */
package com.weldeza.ads;

/**
 * The interceptors registered for a request (InterceptorRegistry.Entry).
 */
public class Interceptors {

    /**
     * Told of each request that passes; a non-null outcome from onIntercept answers the request.
     */
    public interface Listener {
        /**
         * Takes no argument and returns nothing, so a listener has to keep any state it needs
         * itself.
         */
        void onFinish();

        Outcome onIntercept(Request2 request, SourceProvider source);
    }

    /**
     * What an interceptor answers for a request it takes over.
     */
    public static class Outcome {
    }
}
