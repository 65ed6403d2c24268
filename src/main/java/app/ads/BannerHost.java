/*
 * Holds the click target that BannerView.onClick reads after casting its listener.
 */
package app.ads;

/**
 * 持有点击跳转目标的宿主
 */
public class BannerHost {
    public Target target;

    public static class Target {
    }
}
