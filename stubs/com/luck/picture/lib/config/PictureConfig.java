// Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector:picture_library, not served):
// com.luck.picture.lib.config.PictureConfig, the constants the app uses.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Media type: images. */
    public static final int TYPE_IMAGE = 1;

    /** Selection mode: one item. */
    public static final int SINGLE = 1;
    /** Selection mode: several items. */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
