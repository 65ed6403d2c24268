/*
 * Records from a state code whether login is finished, and for unfinished states logs a
 * cpLoginSuccess analytics event and routes it to a task provider.
 */
package com.weldeza.ads;

import com.obvadex.arouter.ARouteHelper;
import com.obvadex.common.manager.UserManager;

public final  class LoginStateTask implements Runnable {
    public final int loginState;

    public LoginStateTask(int loginState) {
        this.loginState = loginState;
    }

    @Override
    public final void run() {
        int i = this.loginState;
        // States 0, 1 and 2 mark login as not finished; any other value, such as 5, marks it
        // finished.
        UserManager.INSTANCE.setLoginFinish(!(i == 0 || i == 1 || i == 2));
        // Reads back the value just set, so this branch runs only for states 0 to 2.
        if (!UserManager.INSTANCE.getLoginFinish()) {
            Analytics.logEvent("cpLoginSuccess", "event", "show", "eventType", "cpLoginSuccess", "event", "show",
                    "eventType", "", "dataRemarks");
            ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", "cpLoginSuccess", "");
        }
    }
}
