/*
 * Uploads an image in two network steps and changes the avatar in one. upload first asks the app
 * server, through RequestClient, for a token and an upload address. It accepts the answer either
 * as a JSON string or as an object it serialises and re-parses. sendFile then posts the file as
 * multipart form data with OkHttp on a shared, lazily created client. It posts the outcome back
 * through a main-looper handler. updateAvatar sends the new URL and hands the server's answer to
 * the callback unchanged.
 */
package app.main.core.mine.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.api.callback.IBaseCallback2;
import com.galtavik.hdzb.common.model.BodyUpdateAvatar;
import com.galtavik.hdzb.common.upload.FileUploader;
import com.galtavik.hdzb.tabmain.model.body.BodyQiNiu;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 图片上传与头像修改.
 * upload: asks the server for an upload token and address (file/getUploadToken with the bucket
 * code), then posts the file there as multipart form data (fields "token" and "file"); the
 * storage answers JSON such as {"name": "..."}. Callbacks arrive on the main thread.
 */
public class ConfirmDialog {

    /**
     * This content type is sent for every file, whatever its real format.
     */
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");
    /**
     * One client is shared by every instance, so its connection pool and threads are reused across
     * uploads.
     */
    private static OkHttpClient client;

    /**
     * The activity is passed to each ProgressSubscriber.
     */
    private final Activity activity;
    /**
     * OkHttp calls back on its own threads, and this handler moves the result to the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ConfirmDialog(Activity activity) {
        this.activity = activity;
    }

    public void upload(String path, String bucketCode, FileUploader.UploadCallback cb) {
        RequestClient.getInstance().getQiNiuToken(new BodyQiNiu(bucketCode)).subscribe(new ProgressSubscriber<Object>(activity) {
            @Override
            public void onNext(Object result) {
                // Both values stay null unless parsing succeeds. The emptiness check below then
                // turns any gap into onFailed.
                String token = null;
                String uploadUrl = null;
                try {
                    // A String answer is parsed directly. Any other object is first serialised to
                    // JSON, so both shapes go through one parser.
                    String json = result instanceof String ? (String) result : JSON.toJSONString(result);
                    com.alibaba.fastjson.JSONObject answer = JSON.parseObject(json);
                    if (answer != null) {
                        token = answer.getString("token");
                        uploadUrl = answer.getString("uploadUrl");
                    }
                } catch (RuntimeException e) {
                    // An answer that is not the expected object counts as a failed upload.
                }
                // A missing token or address stops here, and no file is read or sent.
                if (TextUtils.isEmpty(token) || TextUtils.isEmpty(uploadUrl)) {
                    cb.onFailed();
                    return;
                }
                sendFile(path, token, uploadUrl, cb);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so the subscriber's own error handling still happens
                // before the caller is told.
                super.onError(e);
                cb.onFailed();
            }
        });
    }

    public void updateAvatar(String url, IBaseCallback2 cb) {
        RequestClient.getInstance().updateAvatar(new BodyUpdateAvatar(url)).subscribe(new ProgressSubscriber<Object>(activity) {
            @Override
            public void onNext(Object user) {
                // The answer is handed on as received, without being parsed.
                cb.onSucceed(user);
            }
        });
    }

    private void sendFile(String path, String token, String uploadUrl, FileUploader.UploadCallback cb) {
        // A null path or a path that is not a regular file fails before any request is built.
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            cb.onFailed();
            return;
        }
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("file", file.getName(), RequestBody.create(FILE_TYPE, file))
                .build();
        Request request;
        try {
            // Request.Builder.url throws an IllegalArgumentException for text that is not an http
            // or https URL. That case fails through the callback instead.
            request = new Request.Builder().url(uploadUrl).post(body).build();
        } catch (IllegalArgumentException e) {
            cb.onFailed();
            return;
        }
        // enqueue returns at once, and the network work runs on OkHttp's dispatcher threads.
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure is posted, so the caller's callback never runs on an OkHttp thread.
                mainHandler.post(cb::onFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                JSONObject result = null;
                // try-with-resources closes the body, which frees the connection even when parsing
                // fails.
                try (ResponseBody responseBody = response.body()) {
                    // Only a 2xx status with a body is parsed. Anything else leaves result null
                    // and reports failure.
                    if (response.isSuccessful() && responseBody != null) {
                        // A body that is not a JSON object throws a JSONException, which is caught
                        // below as a failure.
                        result = new JSONObject(responseBody.string());
                    }
                } catch (Exception e) {
                    result = null;
                }
                // The result is copied into a final local so the lambda can capture it.
                final JSONObject answer = result;
                mainHandler.post(() -> {
                    if (answer == null) {
                        cb.onFailed();
                    } else {
                        cb.onSuccess(answer);
                    }
                });
            }
        });
    }

    /**
     * This is synchronized so that two first uploads at the same time cannot create two clients.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }
}
