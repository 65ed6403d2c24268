/*
 * Holds six integer view ids for a YoWin ad layout: title, description, media, icon,
 * call-to-action and the container it is shown in. They are set through chained setters and read
 * back through plain getters. Any id that is never set reads as 0, the Java default for int.
 * ObvaDexAD.Builder stores one instance through setDnYoWinViewBinder and copies it by reference
 * into each request it builds.
 */
package com.obvadex.oversea.ad.bean;

public class DnYoWinViewBinder {
    /**
     * 标题控件id
     */
    private int titleId;

    /**
     * 描述控件id
     */
    private int descId;

    /**
     * 主视频视图控件id
     */
    private int mediaViewId;

    /**
     * 图标视图控件id
     */
    private int iconViewId;

    /**
     * 动作视图控件id
     */
    private int callToActionId;

    /**
     * 整个视图显示在的容器id
     */
    private int containerId;

    /**
     * A result of 0 means titleId(...) was never called, unless 0 was passed explicitly.
     */
    public int getTitleId() {
        return titleId;
    }

    public int getMediaViewId() {
        return mediaViewId;
    }

    public int getIconViewId() {
        return iconViewId;
    }

    public int getContainerId() {
        return containerId;
    }

    public int getCallToActionId() {
        return callToActionId;
    }

    public int getDescId() {
        return descId;
    }

    /**
     * 标题控件id
     *
     * @param titleId
     * @return
     */
    public final DnYoWinViewBinder titleId(final int titleId) {
        // Each setter is final, stores its value with no check, and returns this, so calls chain
        // on one object, as in new DnYoWinViewBinder().titleId(a).descId(b).
        this.titleId = titleId;
        return this;
    }

    /**
     * 描述控件id
     *
     * @param descId
     * @return
     */
    public final DnYoWinViewBinder descId(final int descId) {
        this.descId = descId;
        return this;
    }

    /**
     * 主视频视图控件id
     *
     * @param mediaViewId
     * @return
     */
    public final DnYoWinViewBinder mediaViewId(final int mediaViewId) {
        this.mediaViewId = mediaViewId;
        return this;
    }

    /**
     * 图标视图控件id
     *
     * @param iconViewId
     * @return
     */
    public final DnYoWinViewBinder iconViewId(final int iconViewId) {
        this.iconViewId = iconViewId;
        return this;
    }

    /**
     * 动作视图控件id
     *
     * @param callToActionId
     * @return
     */
    public final DnYoWinViewBinder callToActionId(final int callToActionId) {
        this.callToActionId = callToActionId;
        return this;
    }

    /**
     * 整个视图显示在的容器id
     *
     * @param containerId
     * @return
     */
    public final DnYoWinViewBinder containerId(final int containerId) {
        this.containerId = containerId;
        return this;
    }
}
