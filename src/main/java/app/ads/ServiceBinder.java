/*
 * Holds a context and a client config in mutable public fields, and declares an empty Callback2
 * interface.
 */
package app.ads;

import android.content.Context;

import com.weldeza.ads.ClientConfig;

/**
 * The binding of the task service; Callback2 is what RuntimeState is told through.
 */
public class ServiceBinder {
    /** The application context and the client config the SDK registered with (ContextTask). */
    public Context context;
    public ClientConfig config;

    public interface Callback2 {
    }
}
