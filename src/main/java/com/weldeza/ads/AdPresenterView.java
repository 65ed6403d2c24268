/*
 * Declares the view side of an ad presenter pair. A presenter of type T is attached through
 * setPresenter. The view then exposes playback, lifecycle, orientation, website URL, duration and
 * dialog operations for that presenter to drive.
 */
package com.weldeza.ads;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vungle.warren.ui.PresenterAdOpenCallback;

public interface AdPresenterView<T extends AdLoadable> {
    void destroyAd();

    void replayAd();

    void setPresenter(@NonNull T presenter);

    void openAd(String first, @NonNull String second, AdModel.OpenOptions openOptions, PresenterAdOpenCallback adOpenCallback);

    boolean hasAd();

    void skipAd();

    void resumeAd();

    void pauseAd();

    void setOrientation(int orientation);

    void setWebsiteUrl(@NonNull String url);

    String getWebsiteUrl();

    void refreshAd();

    void setDuration(long duration);

    /**
     * Title, message and listener are nullable. The two button labels must not be null.
     */
    void showDialog(@Nullable String title, @Nullable String msg, @NonNull String positiveText, @NonNull String negativeText, @Nullable DialogInterface.OnClickListener listener);

    void close();
}
