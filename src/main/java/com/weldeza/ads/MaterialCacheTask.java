/*
 * Background task that checks whether the cached material for one ad type is still usable. It
 * reads an expiry and cache flags from the "tt_openad" preferences, with keys suffixed by the ad
 * type. Expired or uncached entries are cleared. Otherwise it takes the cached AdModel, clears the
 * cache, and confirms that the video file or the first image is really present locally. It then
 * delivers a success event to the ResultSink or reports a failure.
 */
package com.weldeza.ads;

import android.content.Context;
import android.text.TextUtils;

import com.app.walk.sdk.common.NamedTask;

import java.io.File;
import java.util.List;

public class MaterialCacheTask extends NamedTask {

    public final ResultSink holder;

    public MaterialCacheTask(ResultSink holder, String taskName) {
        super(taskName);
        this.holder = holder;
    }

    @Override
    public void run() {
        AdRequestManager adManager = holder.adManager;
        int adType = holder.adType;
        long expirationTime;
        // Multi-process mode reads through SharedPrefs; otherwise it reads the context's private
        // preferences. Both use the same file, key and default of -1.
        if (AdInfoConverter.isSupportMultiProcess()) {
            expirationTime = SharedPrefs.getLong("tt_openad", "material_expiration_time" + adType, -1L);
        } else {
            expirationTime = adManager.context.getSharedPreferences("tt_openad", Context.MODE_PRIVATE)
                    .getLong("material_expiration_time" + adType, -1L);
        }
        // the expiration time is stored in seconds
        long nowSeconds = System.currentTimeMillis() / 1000L;
        boolean isValidate;
        // Expiry is inclusive. With an expiry of 1000, a time of 999 s is still valid, while 1000
        // s is not. Because -1 is always below the current time, a missing entry is treated as
        // invalid.
        if (nowSeconds >= expirationTime) {
            // -1 means no expiry was ever stored, so there is nothing to clear.
            if (expirationTime != -1L) {
                AdModel expiredModel = adManager.getAdModel(adType);
                if (expiredModel != null) {
                    com.bytedance.sdk.openadsdk.b.e.Ms4VAMPU(expiredModel, "cache_expire", -1L, null);
                }
                adManager.clearCache(adType);
            }
            isValidate = false;
        } else {
            isValidate = true;
        }
        if (isValidate) {
            boolean videoHasCached = AdInfoConverter.isSupportMultiProcess()
                    ? SharedPrefs.getBoolean("tt_openad", "video_has_cached" + adType, false)
                    : adManager.context.getSharedPreferences("tt_openad", Context.MODE_PRIVATE)
                    .getBoolean("video_has_cached" + adType, false);
            if (!videoHasCached) {
                boolean imageHasCached = AdInfoConverter.isSupportMultiProcess()
                        ? SharedPrefs.getBoolean("tt_openad", "image_has_cached" + adType, false)
                        : adManager.context.getSharedPreferences("tt_openad", Context.MODE_PRIVATE)
                        .getBoolean("image_has_cached" + adType, false);
                // Neither the video flag nor the image flag is set, so the cache is dropped and no
                // event or failure is produced.
                if (!imageHasCached) {
                    holder.adManager.clearCache(holder.adType);
                    return;
                }
            }
            // The model is read before clearCache runs, because clearing would otherwise lose it.
            // As a result, every path past the flag check clears the cache.
            AdModel adModel = holder.adManager.getAdModel(holder.adType);
            holder.adManager.clearCache(holder.adType);
            if (adModel != null) {
                if (AdModel.isVideoAd(adModel)) {
                    String localFilePath = null;
                    VideoInfo video = adModel.video;
                    if (video != null && !TextUtils.isEmpty(video.videoUrl)) {
                        String videoUrl = adModel.video.videoUrl;
                        String fileHash = adModel.video.getFileHash();
                        String.valueOf(com.bytedance.sdk.openadsdk.utils.aLvQGE.UqKsSMjZ(adModel));
                        // The stored file hash names the cache file. Only when it is empty does
                        // the MD5 of the video URL take its place.
                        String fileName = TextUtils.isEmpty(fileHash) ? Md5Util.md5(videoUrl) : fileHash;
                        String cacheDir = holder.adManager.getCacheDir();
                        File file = RewardFactory.getCacheFile(holder.adManager.context, cacheDir, fileName);
                        // A directory at that path does not count, so localFilePath stays null and
                        // the failure branch runs.
                        if (file.exists() && file.isFile()) {
                            localFilePath = file.getAbsolutePath();
                        }
                    }
                    if (TextUtils.isEmpty(localFilePath)) {
                        AdReporter2.reportFailure(adModel);
                    } else {
                        holder.handleResult(new AdEvent2(1, 101, adModel));//加载物料成功
                    }
                } else {
                    boolean isImageCached = false;
                    List<ImageInfo> images = adModel.images;
                    // Only the first image is checked. A null or empty list, or an empty first
                    // URL, counts as not cached.
                    if (images != null && images.size() != 0 && !TextUtils.isEmpty(adModel.images.get(0).url)) {
                        ImageInfo image = adModel.images.get(0);
                        String key = image.key;
                        isImageCached = holder.adManager.isImageCached(image.url, key);
                    }
                    if (isImageCached) {
                        holder.handleResult(new AdEvent2(1, 101, adModel));//加载物料成功
                    } else {
                        AdReporter2.reportFailure(adModel);
                    }
                }
            }
        }
    }

}
