// Stand-in for the Qiyu customer-service SDK (not served): com.qiyukf.unicorn.api.UnicornImageLoader,
// the image loader the app gives Unicorn.init (the app's own class implements it). The stand-in's
// offline notice shows no images, so it keeps the loader without calling it.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface UnicornImageLoader {

    /**
     * Returns the image at {@code uri} scaled to about width x height, or null when it is not at
     * hand without loading (e.g. not in the memory cache). May be called on the main thread.
     */
    @Nullable
    Bitmap loadImageSync(String uri, int width, int height);

    /**
     * Loads the image at {@code uri} (width / height of 0 or less: original size) and tells
     * {@code listener} on the main thread.
     */
    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
