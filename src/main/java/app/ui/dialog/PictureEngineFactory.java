/*
 * Builds an image-picker ImageEngine whose four load methods all go through ImageLoader. Plain and
 * GIF loads use loadImage, with the ImageView as Glide's lifecycle owner. Folder and grid loads
 * use load with the given context and radius 0, which skips rounding.
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * 图片选择器的图片加载引擎 (Glide, through ImageLoader).
 */
public class PictureEngineFactory {

    public static ImageEngine create() {
        return new ImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                ImageLoader.loadImage(url, imageView);
            }

            @Override
            public void loadFolderImage(Context context, String url, ImageView imageView) {
                ImageLoader.load(context, url, 0, imageView);
            }

            @Override
            public void loadAsGifImage(Context context, String url, ImageView imageView) {
                // Goes through the same default Glide load; no GIF-specific request is made.
                ImageLoader.loadImage(url, imageView);
            }

            @Override
            public void loadGridImage(Context context, String url, ImageView imageView) {
                ImageLoader.load(context, url, 0, imageView);
            }
        };
    }
}
