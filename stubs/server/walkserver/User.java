// Stand-in for the app's backend, which can't be had here: a user record of the replacement server.
package server.walkserver;

import com.google.gson.annotations.SerializedName;

/** A user as the app's UserInfoBean reads it (field names as its @SerializedName say). */
public class User {
    /** Decimal, fits an Int (the app parses it with Integer.parseInt). */
    public String id;
    @SerializedName("user_name")
    public String userName;
    public String wechat = "";
    @SerializedName("head_img")
    public String headImg = "";
    public String token;
    @SerializedName("is_new")
    public boolean isNew;
    /** Epoch seconds, decimal (the app parses it with Long.parseLong). */
    @SerializedName("created_ts")
    public String createdTs;
    @SerializedName("created_at")
    public String createdAt;

    /** The gold balance, kept on the server only; every reward is credited here. */
    public transient int gold;
}
