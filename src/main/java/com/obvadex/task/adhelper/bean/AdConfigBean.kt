/*
 * Holds ad configuration values, each keeping the default shown here until it is replaced;
 * interstitial ads and the app-exit dialog are both off by default.
 */
package com.obvadex.task.adhelper.bean

import com.obvadex.common.bean.BaseBean

class AdConfigBean : BaseBean() {
    var interstitialExponent = 1.03
    var interstitialAdSceneTabChangeRate =  3
    var interstitialAdSceneBackUpPageRate =  2
    var interstitialAdSceneCancelButtonRate = 2
    var interstitialAdSceneGoldFloatRate = 2
    var interstitialAdSceneCloseDialogRate = 2
    var interstitialCycleTime = 10

    //是否开启插屏广告
    var interstitialAdSwitch = false

    var appExitDialogSwitch = false

}
