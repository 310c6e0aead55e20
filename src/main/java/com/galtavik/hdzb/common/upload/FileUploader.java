package com.galtavik.hdzb.common.upload;

import org.json.JSONObject;

/**
 * File upload types; the upload itself is done by app.main.core.mine.presenter.ConfirmDialog.
 */
public class FileUploader {

    /**
     * Result of one upload: the storage's JSON answer (its "name" is the stored file's name), or a
     * failure.
     */
    public interface UploadCallback {
        void onSuccess(JSONObject result);

        /**
         * No error detail is passed; callers only learn that the upload failed.
         */
        void onFailed();
    }
}
