/*
 * Holds a lazily created shared instance and builds share parameters from a share item and a
 * channel name.
 */
package app.bridge;

import com.app.walk.core.common.ListUtils;
import com.weldeza.ads.ResponseData2;

import walk.xgjb.walksaturn.app.BTShareParams;

public class ShareManager {
    public static ShareManager instance;

    public ShareHandler.ShareCallback callback;
    public ShareHandler config;

    public final BTShareParams buildShareParams(String channel, ResponseData2.DataItem shareItem) {
        BTShareParams.Builder builder = new BTShareParams.Builder();
        // Empty values are skipped, leaving the builder's default; the download URL goes into
        // subject and the image URL into link.
        if (!ListUtils.isEmptyText(shareItem.getDownloadUrl())) {
            builder.subject = shareItem.getDownloadUrl();
        }
        if (!ListUtils.isEmptyText(shareItem.getImgUrl())) {
            builder.link = shareItem.getImgUrl();
        }
        // Only the exact string "whatsapp" selects type 0; any other channel, including different
        // casing, gets type 5. A null channel throws in the switch.
        switch (channel) {
            case "whatsapp":
                builder.shareType = 0;
                break;
            default:
                builder.shareType = 5;
                break;
        }
        return new BTShareParams(builder);
    }



    public static ShareManager getInstance() {
        if (instance == null) {
            synchronized(ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }
}
