/*
 * Gson fills the annotated private fields by reflection, and reads go through plain getters that
 * return stored values and lists as they are; with no setters, a server value changes only when
 * the item is parsed again. The unannotated public fields hold local state, yet Gson still maps
 * them under their own names; only loadState, being transient, is skipped. Some getters alias one
 * field: getKey and getOfferId both give offerId, getGroupKey and getChannel give channel,
 * getPackageName and getBundleId give bundleId.
 */
package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

import com.app.walk.ads.core.AdTarget;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A task (an offer) as the task server sends it, with its stages; fields are filled by Gson from the
 * JSON names. TaskUtils.tasksToJson writes it back for the web page.
 */
public class RegistryItem {
    @SerializedName("bundleId")
    private String bundleId;

    @SerializedName("offerId")
    private String offerId;

    @SerializedName("appId")
    private String appId;

    @SerializedName("appName")
    private String appName;

    @SerializedName("icon")
    private String icon;

    @SerializedName("theme")
    private String theme;

    @SerializedName("title")
    private String title;

    @SerializedName("brief")
    private String brief;

    @SerializedName("description")
    private String description;

    @SerializedName("category")
    private String category;

    @SerializedName("clickId")
    private String clickId;

    @SerializedName("landingPage")
    private String landingPage;

    /**
     * The JSON key is trackingURL in capitals while the field and getter spell it trackingUrl; the
     * annotation, not the field name, decides the match.
     */
    @SerializedName("trackingURL")
    private String trackingUrl;

    @SerializedName("slide")
    private List<String> slide;

    /**
     * Primitive fields such as completed, expired and promotion read false or 0 when the key is
     * missing, so absent and false look the same.
     */
    @SerializedName("completed")
    private boolean completed;

    @SerializedName("expired")
    private boolean expired;

    @SerializedName("promotion")
    private int promotion;

    @SerializedName("tags")
    private List<String> tags;

    /**
     * stages, like the other lists, is null when the key is missing, not an empty list, and
     * getStages returns that null as is.
     */
    @SerializedName("stages")
    private List<AdSlotEntry> stages;

    @SerializedName("layout")
    private int layout;

    @SerializedName("videos")
    private String videos;

    @SerializedName("impressLink")
    private String impressLink;

    @SerializedName("prop")
    private String prop;

    @SerializedName("lookback")
    private long lookback;

    @SerializedName("taskState")
    private int taskState;

    @SerializedName("landPageParam")
    private LandPageParam landPageParam;

    /* Position of the task in its list. */
    public int index;

    /* When the task was last shown or acted on (ms). */
    public long lastTime;

    /* Local marker of the task. */
    public int flag;

    /* Whether the user has clicked the task. */
    public boolean clicked;

    public String getBundleId() {
        return bundleId;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getIcon() {
        return icon;
    }

    public String getTheme() {
        return theme;
    }

    public String getTitle() {
        return title;
    }

    public String getBrief() {
        return brief;
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    public String getClickId() {
        return clickId;
    }

    public String getLandingPage() {
        return landingPage;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    /**
     * Returns the stored list itself, so a caller's changes show up in this item and in the
     * registry holding it.
     */
    public List<String> getSlide() {
        return slide;
    }

    public boolean getCompleted() {
        return completed;
    }

    public boolean getExpired() {
        return expired;
    }

    public int getPromotion() {
        return promotion;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<AdSlotEntry> getStages() {
        return stages;
    }

    public int getLayout() {
        return layout;
    }

    public String getVideos() {
        return videos;
    }

    public String getImpressLink() {
        return impressLink;
    }

    public String getProp() {
        return prop;
    }

    public long getLookback() {
        return lookback;
    }

    public int getTaskState() {
        return taskState;
    }

    public LandPageParam getLandPageParam() {
        return landPageParam;
    }

    /**
     * What clicking the task does: the action's name, its type and the ad scene it plays in.
     */
    public static class Action {
        @SerializedName("name")
        public String name;

        @SerializedName("type")
        public int type;

        @SerializedName("scene")
        public String scene;
    }

    /**
     * Also the ItemKey channel in RegistryHolder.addAll and the group key; getGroupKey returns
     * null for items without it.
     */
    @SerializedName("channel")
    private String channel;

    /**
     * Null when the JSON has no action object, so getAction callers must check before reading
     * name, type or scene.
     */
    @SerializedName("action")
    private Action action;

    // Set when the task is held back (AdEventBridge reports its state as 1)
    public boolean flagged;

    public String getChannel() {
        return channel;
    }

    /* The key the registry finds the task by (TaskRegistry.findByKey): its offer. */
    public String getKey() {
        return offerId;
    }

    /* The key of the group the task is listed in (TaskRegistry.findSortedByKey): its channel. */
    public String getGroupKey() {
        return channel;
    }

    /**
     * The app the task promotes, by its package name (the bundle id).
     */
    public String getPackageName() {
        return bundleId;
    }

    public Action getAction() {
        return action;
    }

    @SerializedName("requestParam")
    private TaskRequestParam requestParam;

    /**
     * Held as StageInfo and filled from the items key, separate from stages, which holds
     * AdSlotEntry.
     */
    @SerializedName("items")
    private List<StageInfo> items;

    @SerializedName("taskKey")
    private String taskKey;

    /* How the task is reported (Logger2.processTask). */
    public TaskRequestParam getRequestParam() {
        return requestParam;
    }

    /* The slots of a daily task. */
    public List<StageInfo> getItems() {
        return items;
    }

    public String getTaskKey() {
        return taskKey;
    }

    // The task's kind (3: a task done once), how often it has been done, and why it is blocked (code 12: blocked)
    @SerializedName("type")
    private int type;

    @SerializedName("count")
    private int count;

    /**
     * Null unless the JSON has blockInfo, so check getBlockInfo() before reading code; code itself
     * reads 0 when missing inside it.
     */
    @SerializedName("blockInfo")
    private BlockInfo blockInfo;

    public static class BlockInfo {
        @SerializedName("code")
        public int code;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public BlockInfo getBlockInfo() {
        return blockInfo;
    }

    // The ad a click on the task loads (TaskDispatcher): the router request, its placement and extra
    @SerializedName("adData")
    private AdTarget adData;

    @SerializedName("placementId")
    private String placementId;

    @SerializedName("extra")
    private String extra;

    // Set once the task's ad was asked for; its load state (1: loading, 2: loaded; AdDispatcher.isLoading/isLoaded)
    public boolean requested;

    /**
     * transient, so Gson neither fills nor writes it; Gson builds items through the implicit
     * no-arg constructor, so each parsed item starts at 0, and the AtomicInteger lets threads
     * change the state without a shared lock.
     */
    public final transient AtomicInteger loadState = new AtomicInteger(0);

    public AdTarget getAdData() {
        return adData;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getExtra() {
        return extra;
    }
}
