/*
 * Holds one ad runtime's shared objects: the constructor creates the client registry and
 * connection callback, handing each this object as its observer or payload, and a limiter built
 * with 1; settings, token and appContext start null.
 */
package app.ads;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import com.weldeza.ads.RequestTimer;
import com.weldeza.ads.SharedState2;

public class RuntimeState implements ClientRegistry.Observer2, ServiceBinder.Callback2 , ConnectionCallback.ConnectionPayload {
    public ClientRegistry taskHandler;
    public RequestTimer settings;
    public String token;
    public ConnectionCallback resultHandler;
    public SharedState2 limiter;
    public Context appContext;
    // 1 once the runtime has been started (RegisterStateHandler)
    public final AtomicInteger state = new AtomicInteger(0);
    public RuntimeState(){
         // Both constructors receive this before limiter is assigned, so anything they read back
         // from it during construction sees a null limiter.
         taskHandler = new ClientRegistry(this);
         resultHandler = new ConnectionCallback(this);
         limiter = new SharedState2(1);
    }
}
