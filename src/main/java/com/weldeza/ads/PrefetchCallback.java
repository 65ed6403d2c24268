/*
 * dispatch and cancel are linked by the same AtomicInteger token object, so a cancel can be
 * matched to the plan that dispatch handed over with that token.
 */
package com.weldeza.ads;

import com.dravodex.sdk.Model.CBError;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Takes what a prefetch planned (PrefetchStateMachine): the ad units to fetch by name, with the token that cancels
 * their downloads; {@link #cancel} stops the downloads of a plan that was given up.
 */
public interface PrefetchCallback {
    void dispatch(int state, Map<String, com.dravodex.sdk.Model.aLvQGE> plan, AtomicInteger cancelToken,
                  CBError error, String message);

    void cancel(AtomicInteger cancelToken);
}
