package app.ads;

import android.content.Context;

import com.app.walk.ads.lib.StateProvider;

public class AppHolder {
    public static AppHolder instance;
    public static StateProvider config;
    public RuntimeState state = new RuntimeState();
    // Set when the SDK registers (RegisterStateHandler): the application context and its launcher activity
    public Context context;
    public String launcherActivity;
    public final ServiceBinder serviceBinder = new ServiceBinder();
}
