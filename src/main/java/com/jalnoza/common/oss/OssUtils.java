/*
 * Lazy singleton. The OSS client is created on the first upload, under a lock on the instance, and
 * then reused, so it keeps the base URL that ApiClient held at that moment. The four public
 * upImage overloads only adapt callbacks onto two workers, upOne for one file and upList for many;
 * each worker starts a fresh thread, calls upload, and posts the result to the main looper.
 */
package com.jalnoza.common.oss;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.jalnoza.common.http.ApiClient;
import com.jalnoza.common.util.UIUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Uploads images through the OSS SDK to bucket "oss" at the API base URL (the jxkj.api.url
 * setting, see ApiClient). For an IP endpoint this SDK sends each object to "&lt;endpoint&gt;//&lt;key&gt;"
 * (no bucket in the path). Keys are "image/&lt;unique&gt;_&lt;file name&gt;". The key is
 * the stored name handed to the callbacks; ApiConstants.getImageUrl finds it under "oss/". Uploads
 * run on a background thread; callbacks run on the main thread. A failed upload shows a toast and
 * calls no callback.
 */
public class OssUtils {
    private static final String BUCKET = "oss";
    private static OssUtils instance;
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread whichever worker posts
     * them.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Null until the first upload creates it inside upload, guarded by synchronized(this).
     */
    private OSS oss;

    /**
     * Synchronized on the class, so two first calls from different threads still produce one
     * instance.
     */
    public static synchronized OssUtils getInstance() {
        if (instance == null) {
            instance = new OssUtils();
        }
        return instance;
    }

    /**
     * Uploads the picked files; OssBean.list holds their stored names.
     */
    public void upImage(Context context, List<LocalMedia> medias, OssCallBack callBack) {
        upList(context, medias, bean -> callBack.onSucess(bean));
    }

    /**
     * As above; type is handed back unchanged.
     */
    public void upImage(Context context, List<LocalMedia> medias, int type, OssCallBackS callBack) {
        // type is captured in the lambda, so concurrent uploads with different types each get
        // their own back.
        upList(context, medias, bean -> callBack.onSucess(bean, type));
    }

    /**
     * Uploads one file (a path or a content:// URI); OssBean.url holds its stored name.
     */
    public void upImage(Context context, String path, String fileName, OssCallBack callBack) {
        upOne(context, path, fileName, bean -> callBack.onSucess(bean));
    }

    /**
     * As above; type is handed back unchanged.
     */
    public void upImage(Context context, String path, String fileName, int type, OssCallBackS callBack) {
        upOne(context, path, fileName, bean -> callBack.onSucess(bean, type));
    }

    private void upOne(Context context, String path, String fileName, OssCallBack done) {
        new Thread(() -> {
            try {
                String name = upload(context, path, fileName);
                // Posting moves the callback off this worker thread; name is effectively final, so
                // the lambda can capture it.
                main.post(() -> done.onSucess(new OssBean(name, null)));
            } catch (ClientException | ServiceException e) {
                e.printStackTrace();
                UIUtils.showToast("图片上传失败");
            }
        }).start();
    }

    private void upList(Context context, List<LocalMedia> medias, OssCallBack done) {
        new Thread(() -> {
            try {
                // An empty medias list posts at once with an empty names list. One failure ends
                // the loop and discards names, so files already sent stay stored while the caller
                // receives nothing.
                List<String> names = new ArrayList<>();
                for (LocalMedia media : medias) {
                    names.add(upload(context, media.getAvailablePath(), media.getFileName()));
                }
                main.post(() -> done.onSucess(new OssBean(null, names)));
            } catch (ClientException | ServiceException e) {
                e.printStackTrace();
                UIUtils.showToast("图片上传失败");
            }
        }).start();
    }

    /**
     * Sends one file and returns the key it was stored under.
     */
    private String upload(Context context, String path, String fileName) throws ClientException, ServiceException {
        // A null path fails as a ClientException, so it takes the same toast path as a network
        // error instead of ending the thread with an uncaught exception.
        if (path == null) {
            throw new ClientException("No file to upload");
        }
        synchronized (this) {
            if (oss == null) {
                // for an IP endpoint the SDK sends this as the Host header
                ClientConfiguration conf = new ClientConfiguration();
                conf.setIpWithHeader(Uri.parse(ApiClient.getBaseUrl()).getAuthority());
                // The application context keeps the caller's Activity out of the long-lived
                // client. The base URL is read only here, once, so a later initHttp with another
                // URL does not reach an existing client.
                oss = new OSSClient(context.getApplicationContext(), ApiClient.getBaseUrl(),
                        new OSSPlainTextAKSKCredentialProvider("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET"), conf);
            }
        }
        // The random UUID keeps two uploads with the same file name apart; with no fileName, the
        // last path segment is used, e.g. "photo.jpg" for "/sdcard/DCIM/photo.jpg".
        String key = "image/" + UUID.randomUUID() + "_" + (fileName != null ? fileName : Uri.parse(path).getLastPathSegment());
        oss.putObject(path.startsWith("content://")
                ? new PutObjectRequest(BUCKET, key, Uri.parse(path))
                : new PutObjectRequest(BUCKET, key, path));
        return key;
    }

    /**
     * Callback for uploads started without a type.
     */
    public interface OssCallBack {
        void onSucess(OssBean bean);
    }

    /**
     * Callback that also receives the type given at the start.
     */
    public interface OssCallBackS {
        void onSucess(OssBean bean, int type);
    }
}
