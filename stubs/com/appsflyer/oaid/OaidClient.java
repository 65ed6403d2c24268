/*
 * Stand-in for AppsFlyer's OAID client (com.appsflyer.oaid), a library that can't be had here. It reads the Open
 * Anonymous Device Identifier from the phone maker's identifier service. Written from the app's calls only: fetch()
 * and the Info it returns. There is no such service on this device, so fetch() finds no identifier and returns null.
 */
package com.appsflyer.oaid;

public class OaidClient {

    /**
     * The identifier read from the service, or null when the device has no identifier service.
     */
    public Info fetch() {
        return null;
    }

    /**
     * An identifier read from the service.
     */
    public static class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
