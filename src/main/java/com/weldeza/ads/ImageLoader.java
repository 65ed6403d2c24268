/*
 * Lazily creates one shared ImageLoader that holds a Picasso instance, a package context and a
 * TweetEntityParser bound to the main looper. getInstance uses double-checked locking on the
 * volatile field, so concurrent first calls build only one instance.
 */
package com.weldeza.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.squareup.picasso.Picasso;

import java.util.Objects;

public class ImageLoader {
    public Context context;
    public TweetEntityParser dispatcher;

    @SuppressLint({"StaticFieldLeak"})
    public static volatile ImageLoader instance;
    public Picasso picasso;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public ImageLoader() {
        AppContainer container = AppContainer.getInstance();
        this.context = PackageResolver.getInstance().getPackageContext("com.twitter.sdk.android:tweet-ui");
        Objects.requireNonNull(container);
        // initialize() runs before container.settings is read for the parser.
        container.initialize();
        this.dispatcher = new TweetEntityParser(new Handler(Looper.getMainLooper()), container.settings);
        this.picasso = Picasso.with(PackageResolver.getInstance().getPackageContext("com.twitter.sdk.android:tweet-ui"));
    }
}
