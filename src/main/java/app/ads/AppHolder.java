package app.ads;

import com.app.walk.ads.lib.StateProvider;

public class AppHolder {
    public static AppHolder instance;
    public static StateProvider config;
    public RuntimeState state;
}
