package com.weldeza.ads;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import walk.xgjb.walksaturn.model.task.StageState;

/**
 * Fields are filled by Gson from the JSON names. Only state is read and written under the lock;
 * the other fields are accessed without it.
 */
public class AdSlotEntry {
    /**
     * 关卡标识
     */
    @SerializedName("stageId")
    private String stageId;

    /**
     * 一句话简介
     */
    @SerializedName("brief")
    private String brief;

    /**
     * 签名
     */
    @SerializedName("sign")
    private String sign;

    /**
     * 参见 {@link #getCash()}
     * 红利金额
     */
    @SerializedName("cash")
    private float cash;

    /**
     * 参见 {@link #getCoin()}
     * 道具数量
     */
    @SerializedName("coin")
    private float coin;

    /**
     * 参见 {@link #getProp()}
     * 1-整型, 2-字符串, 3-大文本, 4-JSON
     */
    @SerializedName("type")
    private int type;

    /**
     * 参见 {@link #getIssue()}
     * 奖励流水
     */
    @SerializedName("issue")
    private int issue;

    /**
     * 参见 {@link #getStateName()}
     * 状态名称
     */
    @SerializedName("state")
    private String state;

    /**
     * 参见 {@link #getProp()}
     * 发放托管式道具值，可为NULL
     * type=1, 表示整数，转换为int类型
     * type=2, 表示字符，转换为String类型
     * type=4, 表示json，自行解析
     */
    @SerializedName("prop")
    private String prop;

    /**
     * 关卡名称
     */
    @SerializedName("stageName")
    private String stageName;

    /* How the stage is checked: 1 when the app must hold the overlay and usage-stats permissions (ActionTask). */
    @SerializedName("checkType")
    private int checkType;

    public int getCheckType() {
        return checkType;
    }

    /* 关卡顺序 */
    public int sortOrder;

    /**
     * 备注信息
     */
    public String remark;

    /* Local marker of the stage, written out with it by TaskUtils.stagesToJson. */
    public int flag;

    /**
     * 关卡开始时间
     */
    @SerializedName("startedAt")
    private long startedAt;

    /**
     * 关卡结束时间，传0或负值表示没有结束时间约束
     * 毫秒级绝对时间戳
     */
    @SerializedName("expiredAt")
    private long expiredAt;

    /**
     * Gson uses this no-arg constructor, so deserialized entries also get a lock.
     */
    public AdSlotEntry() {
        this.lock = new java.util.concurrent.locks.ReentrantReadWriteLock();
    }

    /**
     * @return 关卡状态名称
     */
    public String getStateName() {
        // The read lock pairs with the write lock in setState, so a state change is never seen
        // half done.
        lock.readLock().lock();
        String n = StageState.normalizeState(state);
        lock.readLock().unlock();
        return n;
    };

    /**
     * @return 奖励流水
     */
    public int getIssue() { return issue; };

    /**
     * @param state 状态名称
     */
    public void setState(String state) {
        lock.writeLock().lock();
        this.state = state;
        lock.writeLock().unlock();
    }

    /**
     * @return 道具值的类型，参见 {@link #toPropValue()}
     */
    public int getType() { return type; };

    /**
     * @return 发放托管式道具数
     */
    public float getCoin() { return coin; };

    /**
     * @return 发放红利金
     */
    public float getCash() { return cash; };

    /**
     * @return 参见 {@link #getType()}
     */
    public String getProp() { return prop; };

    /**
     * @return 关卡开始时间
     */
    public long getStartedAt() { return this.startedAt; };

    /**
     * @return 关卡结束时间，<= 0 代表无结束时间限制
     */
    public long getExpiredAt() { return this.expiredAt; };

    /**
     * @return 未到结束时间或无结束时间限制时为 true
     */
    public boolean isActive() {
        // Compares the millisecond timestamp with the device clock. An expiredAt of 0 or -1 means
        // always active; otherwise the entry is active only strictly before expiredAt.
        return expiredAt <= 0 || System.currentTimeMillis() < expiredAt;
    }

    /**
     * @return 标识
     */
    public String getStageId() { return this.stageId; };

    public String getBrief() { return brief; };

    public String getSign() { return sign; };

    /**
     * @return 显示的关卡名，stageName 为空时返回 stageId
     */
    public String getDisplayName() {
        // TextUtils.isEmpty treats null and "" alike. Either one falls back to stageId, which may
        // itself be null.
        if (!TextUtils.isEmpty(stageName)) {
            return stageName;
        }
        return stageId;
    };

    public String getStageName() {
        return stageName;
    }

    /**
     * @return 托管式道具数据
     */
    public PropValue toPropValue() {
        // Always returns a PropValue carrying type. Value fields are set only when prop is
        // non-empty; type 3 and unknown types store no value.
        int propTypeInt = type;
        String propValue = prop;
        PropValue propValueStruct
                = new PropValue();
        propValueStruct.type
                = propTypeInt;
        if (!TextUtils.isEmpty(propValue)) {
            if (1 == propTypeInt) {
                // int
                try {
                    propValueStruct.intValue
                            = Integer.parseInt(propValue);
                } catch (NumberFormatException e) {
                    // For type 1, a prop that is not a valid integer, such as "12a", is kept as
                    // raw text instead of throwing.
                    propValueStruct.setRawValue(propValue);
                }
            } else if (2 == propTypeInt) {
                // string
                propValueStruct.stringValue
                        = propValue;
            } else if (3 == propTypeInt) {
                // text
            } else if (4 == propTypeInt) {
                // json
                propValueStruct.setRawValue(propValue);
            }
        }
        return propValueStruct;
    }

    public java.util.concurrent.locks.ReadWriteLock lock;

    /**
     * Copies every Builder field, so changing the Builder afterwards does not affect this entry.
     */
    public AdSlotEntry(Builder builder) {
        this.stageId = builder.stageId;
        this.brief = builder.brief;
        this.sign = builder.sign;
        this.cash = builder.cash;
        this.coin = builder.coin;
        this.type = builder.type;
        this.issue = builder.issue;
        this.state = builder.state;
        this.prop = builder.prop;
        this.stageName = builder.stageName;
        this.sortOrder = builder.sortOrder;
        this.remark = builder.remark;
        this.startedAt = builder.startedAt;
        this.expiredAt = builder.expiredAt;
        // Each entry gets its own new lock; the lock is never taken from the Builder.
        this.lock = new java.util.concurrent.locks.ReentrantReadWriteLock();
    }

    public static class Builder {
        public String stageId;
        public String brief;
        public String sign;
        public float cash;
        public float coin;
        public int type;
        public int issue;
        public String state;
        public String prop;
        public String stageName;
        public int sortOrder;
        public String remark;
        public long startedAt;
        public long expiredAt;
}
}
