// Stand-in for the Qiyu customer-service SDK (not served): com.qiyukf.unicorn.api.ImageLoaderListener,
// told the outcome of UnicornImageLoader.loadImage.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface ImageLoaderListener {

    void onLoadComplete(@NonNull Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
