/*
 * A Gson model: the four string fields are filled from the JSON keys of the same names and stay
 * null when a key is absent. The class has no setters, so values come only from deserialization.
 */
package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

/**
 * One slot of a daily task (RegistryItem.getItems): its kind, the code that makes it active, its id and how long it
 * has to run. Its reward and increase answers (RewardTask, TaskReporter) name it by its display name.
 */
public class StageInfo {
    @SerializedName("activeCode")
    private String activeCode;
    @SerializedName("kind")
    private String kind;
    @SerializedName("slotId")
    private String slotId;
    /**
     * The duration is kept as text; callers must parse it themselves.
     */
    @SerializedName("duration")
    private String duration;

    public String getActiveCode() {
        return activeCode;
    }

    public String getKind() {
        return kind;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getDuration() {
        return duration;
    }

    /** The name of the stage the slot makes active: its active code (RewardFactory.findTaskReward finds the stage by it). */
    public String getDisplayName() {
        // This returns the same field as getActiveCode, so the two can never differ.
        return activeCode;
    }
}
