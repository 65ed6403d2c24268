/*
 * An immutable bundle of the five collaborators the service was built with, all final and taken as
 * given. The class does no work itself and leaves it to the tasks that read its fields. The folder
 * is typed by the Vungle SDK's persistence class Xw6rDY and is stored unchanged.
 */
package com.weldeza.ads;

import android.content.Context;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.persistence.Xw6rDY;

import java.util.concurrent.Executor;

/**
 * The ad SDK's analytics service, as its service locator makes it (EndcardServiceProvider) and hands it to the SDK's
 * tasks (TaskFactory): the folder it keeps its files in, the API client it reports through, the executor it works on
 * and the settings (headers) its reports carry.
 */
public class Analytics3 {
    public final Context context;
    public final Xw6rDY folder;
    public final VungleApiClient apiClient;
    public final Executor executor;
    public final SettingsStore settings;

    public Analytics3(Context context, Xw6rDY folder, VungleApiClient apiClient, Executor executor,
            SettingsStore settings) {
        this.context = context;
        this.folder = folder;
        this.apiClient = apiClient;
        this.executor = executor;
        this.settings = settings;
    }
}
