package com.jalnoza.common.oss;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnoza.common.http.ApiClient;
import com.jalnoza.common.http.entity.Result;
import com.jalnoza.common.util.UIUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads images to the API server: each file is sent as an HTTP PUT of its bytes to
 * "oss/upload/&lt;fileName&gt;" under the API base URL, and the server answers a Result whose data
 * is the stored name. Uploads run on a background thread; callbacks run on the main thread. A
 * failed upload shows a toast and calls no callback.
 */
public class OssUtils {
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private static OssUtils instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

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
                main.post(() -> done.onSucess(new OssBean(name, null)));
            } catch (IOException e) {
                e.printStackTrace();
                UIUtils.showToast("图片上传失败");
            }
        }).start();
    }

    private void upList(Context context, List<LocalMedia> medias, OssCallBack done) {
        new Thread(() -> {
            try {
                List<String> names = new ArrayList<>();
                for (LocalMedia media : medias) {
                    names.add(upload(context, media.getAvailablePath(), media.getFileName()));
                }
                main.post(() -> done.onSucess(new OssBean(null, names)));
            } catch (IOException e) {
                e.printStackTrace();
                UIUtils.showToast("图片上传失败");
            }
        }).start();
    }

    /**
     * Sends one file and returns the name the server stored it under.
     */
    private String upload(Context context, String path, String fileName) throws IOException {
        if (path == null) {
            throw new IOException("No file to upload");
        }
        String name = fileName != null ? fileName : Uri.parse(path).getLastPathSegment();
        HttpUrl url = HttpUrl.get(ApiClient.getBaseUrl()).newBuilder()
                .addPathSegments("oss/upload")
                .addPathSegment(name)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .put(RequestBody.create(OCTET_STREAM, readBytes(context, path)))
                .build();
        try (Response response = ApiClient.getClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Upload failed: HTTP " + response.code());
            }
            Result<String> result = gson.fromJson(response.body().string(),
                    new TypeToken<Result<String>>() {
                    }.getType());
            if (result == null || result.getCode() >= 2000 || result.getData() == null) {
                throw new IOException("Upload refused: " + (result == null ? null : result.getMsg()));
            }
            return result.getData();
        }
    }

    private static byte[] readBytes(Context context, String path) throws IOException {
        try (InputStream in = path.startsWith("content://")
                ? context.getContentResolver().openInputStream(Uri.parse(path))
                : new FileInputStream(new File(path))) {
            if (in == null) {
                throw new IOException("Cannot open " + path);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public interface OssCallBack {
        void onSucess(OssBean bean);
    }

    public interface OssCallBackS {
        void onSucess(OssBean bean, int type);
    }
}
