// Stand-in for PictureSelector 2.x (com.github.LuckSiege.PictureSelector:picture_library, not served):
// com.luck.picture.lib.PictureSelector. Picking is handed to the system: the gallery to
// Intent.ACTION_GET_CONTENT, the camera to MediaStore.ACTION_IMAGE_CAPTURE.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.List;

public final class PictureSelector {

    private final WeakReference<Activity> mActivity;

    private PictureSelector(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * Picks from the device's images ({@code chooseMode}: PictureMimeType.ofImage()).
     */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, false);
    }

    /**
     * Takes a photo with the device's camera app.
     */
    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode, true);
    }

    Activity getActivity() {
        return mActivity.get();
    }

    /**
     * The images of the last request started with {@code forResult}, read from the result
     * {@code data}: each one copied into the app's cache as a file, then cropped and compressed
     * as that request asked.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        return PictureSelectionModel.obtainResult(data);
    }
}
