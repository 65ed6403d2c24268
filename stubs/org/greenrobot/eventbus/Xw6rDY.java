// Stand-in for the app's bundled copy of EventBus (obfuscated names as the app calls them), as far as its posters use
// it: the executor that asynchronous deliveries run on (Ms4VAMPU) and the delivery of a pending event to its
// subscriber's method (SzWa2aSt). Called members only.
package org.greenrobot.eventbus;

import com.weldeza.ads.PendingEvent;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Xw6rDY {
    public final ExecutorService Ms4VAMPU = Executors.newCachedThreadPool();

    /**
     * Always throws on a subscriber's failure; EventBus by default logs it and posts a
     * SubscriberExceptionEvent.
     */
    public void SzWa2aSt(PendingEvent pendingEvent) {
        try {
            pendingEvent.subscription.method.invoke(pendingEvent.subscription.subscriber, pendingEvent.event);
        } catch (InvocationTargetException e) {
            throw new EventBusException("Invoking subscriber failed", e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }
}
