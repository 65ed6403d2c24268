/*
 * Turns the result of a sign-in request into one sendAccountState call on the app callback, with
 * the sign-in flag, a coin reward and an error message.
 */
package com.weldeza.ads;

import app.bridge.AppCallbackSender;

/**
 * Continuous login callback
 */
public class ContinuousSignInCallback implements AdLoadCallback {

    public final AppCallbackSender callback;
    public final StringCallback request;
    public final RegistryItem dataSource;

    public ContinuousSignInCallback(AppCallbackSender callback,
                                    StringCallback request,
                                    RegistryItem dataSource) {
        this.callback = callback;
        this.request = request;
        this.dataSource = dataSource;
    }

    @Override
    public void onAdLoaded(AdLoadResult b1) {
        String errMsg = b1.message;
        if (errMsg == null) {
            errMsg = "unknown error";
        }
        callback.sendAccountState(request, false, 0, errMsg);
    }

    @Override
    public void onAdFailed(BaseModel result) {
        // The exact class check rejects subclasses of SignInResponse as well as other types.
        SignInResponse signInfo = result.getClass() == SignInResponse.class ? ((SignInResponse) result) : null;
        if (signInfo == null) {
            callback.sendAccountState(request, false, 0, "cast to ContinuousSignInfo error");
            return;
        }
        callback.sendAccountState(request, signInfo.getSignInFlag(),
                getSignRewards(dataSource, signInfo.getSignInFlag(), signInfo.getDays()),
                null);
    }

    /**
     * Returns the coin value of the stage reached. When signed in, days counts from 1, so the
     * index is days - 1; otherwise it is days. Example: with 7 stages, signed in and days 3, stage
     * 2 is used; days 0 when signed in, days 7, null days or no stages all give 0.
     */
    private int getSignRewards(RegistryItem ksContinuousLoginData, boolean signInFlag, Integer days) {
        if (CollectionUtil.isEmpty(ksContinuousLoginData.getStages()) || days == null ||
                days >= ksContinuousLoginData.getStages().size() || days < (signInFlag ? 1 : 0)) {
            return 0;
        }
        AdSlotEntry stageReward = ksContinuousLoginData.getStages()
                .get(signInFlag ? days - 1 : days);
        return stageReward == null ? 0 : (int) stageReward.getCoin();
    }
}
