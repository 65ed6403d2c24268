/*
 * Checks a login response, stores the parsed login through LoginManager2 and tracks success or
 * failure together with the cp user id held since construction; every failure path goes through
 * onError.
 */
package app.bridge;

import com.weldeza.ads.EventTracker;
import com.weldeza.ads.LoadCallback2;
import com.weldeza.ads.PostResponse;

import walk.xgjb.walksaturn.core.utils.log.LogImp;

/**
 * The answer to TaskModuleInit.loginCp: a login that passed is stored and pushed to the pages (LoginManager2), and the
 * outcome is tracked under the cp user id the login was for, as its start was.
 */
public class BindLoginCallback implements LoadCallback2 {
    public final LoginManager2 manager;
    public final String cpUserId;

    public BindLoginCallback(LoginManager2 manager, String cpUserId) {
        this.manager = manager;
        this.cpUserId = cpUserId;
    }

    @Override
    public void onLoaded(PostResponse response) {
        // A null response reports an empty error text, and any nonzero code reports the response's
        // own message.
        if (response == null || response.code != 0) {
            onError(response == null ? "" : response.message);
            return;
        }
        LoginManager2.LoginInfo info = LoginManager2.LoginInfo.parse(response.originData);
        if (info == null) {
            onError("login data invalid");
            return;
        }
        // This runs only after the code is 0 and originData parsed into login info.
        LoginManager2.applyLoginInfo(manager, info);
        LogImp.logDebug("cpLogin", "cpUserId=" + cpUserId + " uid=" + info.uid, false);
        EventTracker.track("sdkCPLoginSuccess", cpUserId);
    }

    @Override
    public void onError(String error) {
        LogImp.logDebug("cpLogin", "cpUserId=" + cpUserId + " failed: " + error, false);
        EventTracker.track("sdkCPLoginFailed", cpUserId, error);
    }
}
