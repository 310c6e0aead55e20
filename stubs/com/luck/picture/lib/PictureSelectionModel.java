// Stand-in for PictureSelector 2.x (not served): com.luck.picture.lib.PictureSelectionModel, the
// options of one pick. forResult starts the system gallery or camera; the options that only shape
// the library's own album and crop screens (WeChat style, camera button, crop frame dragging and
// rotating) have no counterpart there and are accepted unchanged. Crop without a crop screen keeps
// the centre of the image at the requested aspect ratio (the whole image when none is given);
// compression re-encodes it as JPEG.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PictureSelectionModel {

    /** Longest side a picked image is decoded at for cropping and compressing. */
    private static final int MAX_DECODE_SIDE = 4096;
    /** JPEG quality of a cropped image. */
    private static final int CROP_QUALITY = 90;
    /** JPEG quality of a compressed image. */
    private static final int COMPRESS_QUALITY = 60;

    /** The request whose result is being waited for (the library also keeps one config at a time). */
    private static PictureSelectionModel sPending;

    private final PictureSelector mSelector;
    private final int mChooseMode;
    private final boolean mCamera;
    private Context mAppContext;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private boolean mEnableCrop;
    private int mAspectRatioX;
    private int mAspectRatioY;
    private boolean mCompress;
    private String mOutputCameraPath;
    private File mCameraFile;

    PictureSelectionModel(PictureSelector selector, int chooseMode, boolean camera) {
        mSelector = selector;
        mChooseMode = chooseMode;
        mCamera = camera;
    }

    public PictureSelectionModel isWeChatStyle(boolean isWeChatStyle) {
        return this;
    }

    /**
     * Loader for the library's album thumbnails; the system picker draws its own.
     */
    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    /**
     * {@link PictureConfig#SINGLE} or {@link PictureConfig#MULTIPLE}.
     */
    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enableCrop) {
        mEnableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    /**
     * Aspect ratio of the crop, e.g. 3, 2.
     */
    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
        return this;
    }

    public PictureSelectionModel isCompress(boolean isCompress) {
        mCompress = isCompress;
        return this;
    }

    /**
     * Whether a content URI is copied into the app's own storage; the stand-in always copies it,
     * since the result has to be a file path.
     */
    public PictureSelectionModel isAndroidQTransform(boolean isAndroidQTransform) {
        return this;
    }

    /**
     * Folder the camera writes the photo to.
     */
    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        mOutputCameraPath = outputCameraPath;
        return this;
    }

    /**
     * Starts the gallery or camera; the result comes to the activity's onActivityResult with
     * {@code requestCode}.
     */
    public void forResult(int requestCode) {
        Activity activity = mSelector.getActivity();
        if (activity == null) {
            return;
        }
        mAppContext = activity.getApplicationContext();
        Intent intent;
        if (mCamera) {
            File folder = mOutputCameraPath != null
                    ? new File(mOutputCameraPath)
                    : activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (folder == null) {
                folder = activity.getFilesDir();
            }
            folder.mkdirs();
            mCameraFile = new File(folder, "IMG_" + timestamp() + ".jpg");
            Uri output = PictureFileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".luckProvider", mCameraFile);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(mChooseMode == PictureConfig.TYPE_IMAGE ? "image/*" : "*/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mSelectionMode == PictureConfig.MULTIPLE);
        }
        sPending = this;
        activity.startActivityForResult(intent, requestCode);
    }

    static List<LocalMedia> obtainResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel request = sPending;
        if (request == null) {
            return result;
        }
        List<File> files = new ArrayList<>();
        if (request.mCamera) {
            if (request.mCameraFile.length() > 0) {
                files.add(request.mCameraFile);
            }
        } else if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null && clip.getItemCount() > 0) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    addCopy(request.mAppContext, clip.getItemAt(i).getUri(), files);
                }
            } else if (data.getData() != null) {
                addCopy(request.mAppContext, data.getData(), files);
            }
        }
        for (File file : files) {
            result.add(request.process(file));
        }
        return result;
    }

    private LocalMedia process(File original) {
        LocalMedia media = new LocalMedia();
        File source = original;
        if (mEnableCrop) {
            Bitmap bitmap = decode(source);
            if (bitmap != null) {
                File cut = new File(workFolder(mAppContext), "CROP_" + baseName(original) + ".jpg");
                if (write(centreCrop(bitmap), cut, CROP_QUALITY)) {
                    media.setCutPath(cut.getAbsolutePath());
                    source = cut;
                }
            }
        }
        if (mCompress) {
            Bitmap bitmap = decode(source);
            if (bitmap != null) {
                File compressed = new File(workFolder(mAppContext), "COMPRESS_" + baseName(original) + ".jpg");
                if (write(bitmap, compressed, COMPRESS_QUALITY)) {
                    media.setCompressPath(compressed.getAbsolutePath());
                }
            }
        }
        return media;
    }

    private Bitmap centreCrop(Bitmap bitmap) {
        if (mAspectRatioX <= 0 || mAspectRatioY <= 0) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int cropWidth = width;
        int cropHeight = (int) ((long) width * mAspectRatioY / mAspectRatioX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * mAspectRatioX / mAspectRatioY);
        }
        return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    /**
     * Copies a picked URI (content or file) into the cache; an unreadable one is left out.
     */
    private static void addCopy(Context context, Uri uri, List<File> files) {
        if (uri == null) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        File copy = new File(workFolder(context), "IMG_" + timestamp() + "_" + files.size()
                + "." + (extension != null ? extension : "jpg"));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            copy.delete();
            return;
        }
        files.add(copy);
    }

    private static Bitmap decode(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    private static boolean write(Bitmap bitmap, File file, int quality) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            file.delete();
            return false;
        }
    }

    private static File workFolder(Context context) {
        File folder = new File(context.getCacheDir(), "picture_selector");
        folder.mkdirs();
        return folder;
    }

    private static String baseName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static String timestamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ROOT).format(new Date());
    }
}
