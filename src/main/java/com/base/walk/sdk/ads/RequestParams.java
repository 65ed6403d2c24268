/*
 * Holds two nested value types: Info is mutable with public id and name, while Pair is immutable
 * with first and second fixed at construction.
 */
package com.base.walk.sdk.ads;

/**
 * What a task request carries to the backend (RewardTaskBroadcaster): the task as id and name, either as Info (the
 * reward request) or as a Pair (the save request).
 */
public final class RequestParams {

    public static class Info {
        public String id;
        public String name;
    }

    public static class Pair {
        public final String first;
        public final String second;

        public Pair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }
}
