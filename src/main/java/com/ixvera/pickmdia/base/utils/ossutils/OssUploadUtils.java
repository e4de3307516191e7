package com.ixvera.pickmdia.base.utils.ossutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.NetSetting;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.pickmdia.BaseRequestApi;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads local image files to the backend's file store (POST multipart to /api/upload, one file
 * per request in the part "file"; the answer's data.url is the stored file's address) and hands
 * back their URLs in the order given.
 */
public class OssUploadUtils {
    public static final String URL_UPLOAD = "/api/upload";
    private static OssUploadUtils instance;

    public interface OssCallBack {
        void onSuccess(List<String> urls);

        void onErroe();
    }

    public static synchronized OssUploadUtils getInstance() {
        if (instance == null) {
            instance = new OssUploadUtils();
        }
        return instance;
    }

    /** Uploads every path in turn; one failure fails the whole batch. The callback runs on the main thread. */
    public void uploadOss(Activity activity, List<String> paths, OssCallBack callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<String> urls = new ArrayList<>();
            try {
                for (String path : paths) {
                    urls.add(upload(new File(path)));
                }
            } catch (Exception e) {
                main.post(callBack::onErroe);
                return;
            }
            main.post(() -> callBack.onSuccess(urls));
        }).start();
    }

    private String upload(File file) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")))
                .build();
        Request.Builder request = new Request.Builder().url(url()).post(body);
        NetSetting setting = NetSetting.getInstance();
        for (Map.Entry<String, String> header : setting.getHeaders().entrySet()) {
            if (header.getValue() != null) {
                request.header(header.getKey(), header.getValue());
            }
        }
        try (Response response = setting.getClient().newCall(request.build()).execute()) {
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            if (json.get("code").getAsInt() != BaseResponse.CODE_SUCCESS) {
                throw new IllegalStateException(String.valueOf(json.get("msg")));
            }
            return json.getAsJsonObject("data").get("url").getAsString();
        }
    }

    /** The upload address, on the host ProRequest.HOST_PROPERTY names when it is set. */
    private HttpUrl url() {
        HttpUrl url = HttpUrl.get(BaseRequestApi.Companion.getUrl(URL_UPLOAD));
        String host = System.getProperty(ProRequest.HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            return url;
        }
        HttpUrl hostUrl = HttpUrl.get(host);
        return url.newBuilder().scheme(hostUrl.scheme()).host(hostUrl.host()).port(hostUrl.port()).build();
    }
}
