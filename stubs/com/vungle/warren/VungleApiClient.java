// Stand-in for the Vungle SDK's API client, which can't be had here: a service the SDK's locator hands to the makers
// of its loader and tasks (ServiceFactory, TaskFactory, EndcardServiceProvider). The callers call nothing on it.
package com.vungle.warren;

public class VungleApiClient {

    /**
     * The client's settings, which PayloadRequestBody is made with; nothing is called on them.
     */
    public static class ClientConfig {
    }
}
