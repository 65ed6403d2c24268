/*
 * Carries the parameters of one ad request: the container view, feed count and aspect ratio,
 * module and scene names, user and position ids, reward name and amount, expected template size in
 * dp, timeout, a report annotation and the YoWin view binder. The outer class offers only getters.
 * Its private fields are written only by Builder.build(), which can reach them directly because it
 * is a nested class. Callers chain Builder setters in any order and then call build(). A value
 * that is never set stays at its Java default: 0 for numbers and null for objects.
 */
package com.obvadex.oversea.ad.bean;

import android.view.ViewGroup;

import org.json.JSONObject;

/**
 * Description:广告入参实体
 * PackageName：com.obvadex.oversea.ad.bean
 */
public class ObvaDexAD {
    private ViewGroup view;  //广告容器
    private int adAspectRatioType; //信息流广告返回格式的长宽比
    private int adCount;         //信息流广告使用的广告数量
    private String moduleName;  //广告所在模块名称，例："app"
    private String sceneName;   //更细粒度的区分模块名称
    private String userId;      //最终用户id
    private String rewardName;  //激励视频广告名称
    private String positionId;  //融合广告id
    private String extendExtra; //预留字段
    private int orientation;     //返回模板广告的适配方式
    private JSONObject annotation;   //上报需要的参数
    private int rewardAmount; //激励视频广告奖励的数量
    private float expressViewWidth; //期望模板广告view的宽度,单位dp
    private float expressViewHeight;//期望模板广告的高度，单位dp
    private int timeOut;      //广告请求超时时间(ms)
    private DnYoWinViewBinder dnYoWinViewBinder; // YoWin广告views绑定

    /**
     * The outer class has no setters, so an instance made through this constructor keeps every
     * field at its default; Builder.build() is the path that fills them.
     */
    public ObvaDexAD() {

    }

    public int getAdAspectRatioType() {
        return adAspectRatioType;
    }

    public int getAdCount() {
        return adCount;
    }

    public JSONObject getAnnotation() {
        return annotation;
    }

    public DnYoWinViewBinder getDnYoWinViewBinder() {
        return dnYoWinViewBinder;
    }

    public float getExpressViewHeight() {
        return expressViewHeight;
    }

    public float getExpressViewWidth() {
        return expressViewWidth;
    }

    public String getExtendExtra() {
        return extendExtra;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getSceneName() {
        return sceneName;
    }

    public int getTimeOut() {
        return timeOut;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns the ViewGroup passed to Builder.setView, or null if it was never set.
     */
    public ViewGroup getView() {
        return view;
    }

    /**
     * Each build() call returns a new ObvaDexAD from the current builder values, so one builder can
     * produce several requests.
     */
    public static class Builder {
        /**
         * The builder mirrors the outer class's sixteen fields one for one and holds them between
         * setter calls until build() copies them.
         */
        private ViewGroup view;  //广告容器
        private int adAspectRatioType; //信息流广告返回格式的长宽比
        private int adCount;         //信息流广告使用的广告数量
        private String moduleName;  //广告所在模块名称，例："app"
        private String sceneName;   //更细粒度的区分模块名称
        private String userId;      //最终用户id
        private String rewardName;  //激励视频广告名称
        private String positionId;  //融合广告id
        private String extendExtra; //预留字段
        private int orientation;     //返回模板广告的适配方式
        private JSONObject annotation;   //上报需要的参数
        private int rewardAmount; //激励视频广告奖励的数量
        private float expressViewWidth; //期望模板广告view的宽度,单位dp
        private float expressViewHeight;//期望模板广告的高度，单位dp
        private int timeOut;      //广告请求超时时间(ms)
        private DnYoWinViewBinder dnYoWinViewBinder; // YoWin广告views绑定

        public Builder() {
        }

        public ObvaDexAD build() {
            ObvaDexAD obvaDexAD = new ObvaDexAD();
            // Reference fields such as view, annotation and dnYoWinViewBinder are copied as
            // references, so the builder and every ad built from it share the same objects; a key
            // added to the annotation JSONObject after build() is visible through all of them.
            obvaDexAD.view = this.view;
            obvaDexAD.adCount = this.adCount;
            obvaDexAD.moduleName = this.moduleName;
            obvaDexAD.sceneName = this.sceneName;
            obvaDexAD.userId = this.userId;
            obvaDexAD.rewardName = this.rewardName;
            obvaDexAD.positionId = this.positionId;
            obvaDexAD.orientation = this.orientation;
            obvaDexAD.annotation = this.annotation;
            obvaDexAD.rewardAmount = this.rewardAmount;
            obvaDexAD.expressViewWidth = this.expressViewWidth;
            obvaDexAD.expressViewHeight = this.expressViewHeight;
            obvaDexAD.timeOut = this.timeOut;
            // These assignments do not follow declaration order, so a new field needs its own line
            // added here by hand; without it, every built ad silently keeps that field's default.
            obvaDexAD.adAspectRatioType = this.adAspectRatioType;
            obvaDexAD.extendExtra = this.extendExtra;
            obvaDexAD.dnYoWinViewBinder = this.dnYoWinViewBinder;
            return obvaDexAD;
        }

        /**
         * Every setter stores its argument with no range or null check and returns this so calls
         * chain, as in new Builder().setAdCount(3).setTimeOut(5000).build().
         */
        public Builder setAdAspectRatioType(int adAspectRatioType) {
            this.adAspectRatioType = adAspectRatioType;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setAnnotation(JSONObject annotation) {
            this.annotation = annotation;
            return this;
        }

        public Builder setDnYoWinViewBinder(DnYoWinViewBinder dnYoWinViewBinder) {
            this.dnYoWinViewBinder = dnYoWinViewBinder;
            return this;
        }

        /**
         * Width and height are stored as given in dp; no conversion to pixels happens here.
         */
        public Builder setExpressViewHeight(float expressViewHeight) {
            this.expressViewHeight = expressViewHeight;
            return this;
        }

        public Builder setExpressViewWidth(float expressViewWidth) {
            this.expressViewWidth = expressViewWidth;
            return this;
        }

        public Builder setExtendExtra(String extendExtra) {
            this.extendExtra = extendExtra;
            return this;
        }

        public Builder setModuleName(String moduleName) {
            this.moduleName = moduleName;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setPositionId(String positionId) {
            this.positionId = positionId;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setSceneName(String sceneName) {
            this.sceneName = sceneName;
            return this;
        }

        /**
         * A zero or negative timeout is accepted and passed through as is.
         */
        public Builder setTimeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * The builder keeps a reference to this ViewGroup, and so does every ad built afterwards.
         */
        public Builder setView(ViewGroup view) {
            this.view = view;
            return this;
        }
    }
}
