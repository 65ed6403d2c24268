// Stand-in for the Vungle SDK, which can't be had here. Told how an ad's click was opened (a deep link into an app,
// or a page in the browser).
package com.vungle.warren.ui;

public interface PresenterAdOpenCallback {
    enum AdOpenType {
        DEEP_LINK, BROWSER
    }

    void hEIhrqqe(AdOpenType type);
}
