/*
 * Gives one shared holder whose settings and database are filled in lazily on each getInstance
 * call. The instance itself is made once under the class lock, and settings are copied from
 * AppContextHolder whenever they are still null.
 */
package com.weldeza.ads;

import android.content.Context;

/**
 * The ad SDK's template part: its settings (the SDK's, once its start has them) and its template database (once the
 * application is there).
 */
public class TemplateModule {
    private static volatile TemplateModule instance;

    public volatile SdkSettings settings;
    public volatile TemplateDatabase database;

    public static TemplateModule getInstance() {
        if (instance == null) {
            synchronized (TemplateModule.class) {
                if (instance == null) {
                    instance = new TemplateModule();
                }
            }
        }
        TemplateModule module = instance;
        if (module.settings == null) {
            module.settings = AppContextHolder.getConfig();
        }
        if (module.database == null) {
            Context context = AppContextHolder.getContext();
            // With no context yet, database stays null and a later getInstance call tries again,
            // so early callers may see a null database.
            if (context != null) {
                synchronized (TemplateModule.class) {
                    // Checked again under the lock so two threads that both saw null never build
                    // two TemplateDatabaseImpl objects.
                    if (module.database == null) {
                        module.database = new TemplateDatabaseImpl(context);
                    }
                }
            }
        }
        return module;
    }
}
