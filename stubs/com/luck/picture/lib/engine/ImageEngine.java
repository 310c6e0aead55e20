// Stand-in for PictureSelector 2.x (not served): com.luck.picture.lib.engine.ImageEngine, the image
// loader the library's own album screens use. The stand-in hands picking to the system picker,
// which shows its own thumbnails, so the engine is accepted and not called.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageEngine {

    /**
     * Loads the image at {@code url} (a path or a content URI) into {@code imageView}.
     */
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    /**
     * Loads the cover image of an album.
     */
    void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    /**
     * Loads a GIF, animated.
     */
    void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    /**
     * Loads a thumbnail of the album grid.
     */
    void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);
}
