// Stand-in for the app's backend, which can't be had here: the ad config served by the replacement server.
package server.walkserver;

/** The fields of the app's AdConfigBean, as the backend sets them for this app. */
public class AdConfig {
    public double interstitialExponent = 1.03;
    public int interstitialAdSceneTabChangeRate = 3;
    public int interstitialAdSceneBackUpPageRate = 2;
    public int interstitialAdSceneCancelButtonRate = 2;
    public int interstitialAdSceneGoldFloatRate = 2;
    public int interstitialAdSceneCloseDialogRate = 2;
    public int interstitialCycleTime = 10;
    public boolean interstitialAdSwitch = false;
    public boolean appExitDialogSwitch = false;
}
