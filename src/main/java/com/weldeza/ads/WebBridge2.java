/*
 * Declares string-based calls with a web template: getters for app, ad, template and video state,
 * and notifications for video, mute, render, tracking, skip, notice, status and click events.
 */
package com.weldeza.ads;

public interface WebBridge2 {
    String appInfo();

    String adInfo();

    String getTemplateInfo();

    String getCurrentVideoState();

    void changeVideoState(String str);

    void muteVideo(String str);

    void renderDidFinish(String str);

    void dynamicTrack(String str);

    void skipVideo();

    void sendNotice(String str);

    void sendStatus(String str);

    void clickEvent(String str);

    void initRenderFinish();
}
