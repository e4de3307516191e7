// Stand-in for com.nature.update's CheckVersionRunnable (not served): compares versions, asks in a dialog, downloads the APK with OkHttp.
package com.nature.update.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CheckVersionRunnable implements Runnable {
    /** Told when the check is over: no newer version, the dialog dismissed, or the download ended. */
    public interface Listener {
        void onFinish();
    }

    private static final OkHttpClient client = new OkHttpClient();

    private final Activity activity;
    private boolean toast;
    private Listener listener;
    private String downLoadUrl;
    private boolean forced;
    private String updateMsg;
    private String notifyTitle;
    private String serverVersion;
    private String versionShow;

    private CheckVersionRunnable(Activity activity) {
        this.activity = activity;
    }

    public static CheckVersionRunnable from(Activity activity) {
        return new CheckVersionRunnable(activity);
    }

    /** toast: say so when there is no newer version (a check the user asked for). */
    public CheckVersionRunnable setToast(boolean toast) {
        this.toast = toast;
        return this;
    }

    /** Only the built-in dialog exists here. */
    public CheckVersionRunnable isUseCustomDialog(boolean useCustomDialog) {
        return this;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public CheckVersionRunnable setDownLoadUrl(String url) {
        this.downLoadUrl = url;
        return this;
    }

    /** Forced update (强制更新): the dialog cannot be dismissed. */
    public CheckVersionRunnable setHandleQzgx(boolean forced) {
        this.forced = forced;
        return this;
    }

    public CheckVersionRunnable setUpdateMsg(String msg) {
        this.updateMsg = msg;
        return this;
    }

    public CheckVersionRunnable setNotifyTitle(String title) {
        this.notifyTitle = title;
        return this;
    }

    /** The server's version code, compared with this app's versionCode. */
    public CheckVersionRunnable setServerVersion(String version) {
        this.serverVersion = version;
        return this;
    }

    public CheckVersionRunnable setVersionShow(String versionName) {
        this.versionShow = versionName;
        return this;
    }

    @Override
    public void run() {
        long local;
        long server;
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            local = info.versionCode;
            server = Long.parseLong(serverVersion.trim());
        } catch (Exception e) {
            server = local = 0;
        }
        if (server <= local || downLoadUrl == null || downLoadUrl.isEmpty()) {
            activity.runOnUiThread(() -> {
                if (toast) {
                    Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show();
                }
                finish();
            });
            return;
        }
        activity.runOnUiThread(this::showDialog);
    }

    private void showDialog() {
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(notifyTitle + (versionShow == null ? "" : " " + versionShow))
                .setMessage(updateMsg)
                .setCancelable(!forced)
                .setPositiveButton("立即更新", (d, w) -> download());
        if (!forced) {
            builder.setNegativeButton("以后再说", (d, w) -> finish());
        }
        builder.show();
    }

    private void download() {
        Toast.makeText(activity, "开始下载", Toast.LENGTH_SHORT).show();
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        String name = downLoadUrl.substring(downLoadUrl.lastIndexOf('/') + 1);
        File file = new File(dir != null ? dir : activity.getCacheDir(), name.isEmpty() ? "update.apk" : name);
        client.newCall(new Request.Builder().url(downLoadUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done("下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response; InputStream in = r.body().byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                    done("下载完成：" + file.getAbsolutePath());
                } catch (IOException e) {
                    file.delete();
                    done("下载失败");
                }
            }
        });
    }

    private void done(String message) {
        activity.runOnUiThread(() -> {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    private void finish() {
        if (listener != null) {
            listener.onFinish();
        }
    }
}
