/*
 * Checks the server for a newer app version and hands the result to an update runnable.
 * checkUpdate must be called first, because it configures the runnable that the success callback
 * fills in. getNetVersion then requests the update info for client type 2. When the response
 * carries data, the download URL, force flag, notes and versions are set on the runnable, which
 * then runs on a new thread. Failures and empty payloads are shown as toasts.
 */
package com.ixvera.pickmedia.settings.util;

import android.app.Activity;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.pickmdia.base.http.MyBaseResponse;
import com.ixvera.pickmdia.settings.util.bean.UpdateBean;
import com.ixvera.pickmedia.settings.SettingsRequestApi;
import com.nature.update.util.CheckVersionRunnable;

public class AppUpdateCheckUtil {
    public static AppUpdateCheckUtil instance;

    /**
     * Lazy singleton: the second null check inside the lock stops two threads from each creating
     * an instance.
     */
    public static AppUpdateCheckUtil getInstance() {
        if (instance == null) {
            synchronized (AppUpdateCheckUtil.class) {
                if (instance == null)
                    instance = new AppUpdateCheckUtil();
            }
        }
        return instance;
    }

    private CheckVersionRunnable runnable;
    private UpdateBean mUpdate;

    public void checkUpdate(final Activity activity, boolean handleDialog) {
        // handleDialog is passed to setToast, and the library's own dialog is used instead of a
        // custom one.
        runnable = CheckVersionRunnable.from(activity).setToast(handleDialog).isUseCustomDialog(false);
        runnable.setListener(() -> {

        });
        //网络获取
        getNetVersion(activity);
    }


    /**
     * Calling this before checkUpdate leaves the runnable null, so a successful response would
     * fail when the runnable is configured.
     */
    public void getNetVersion(Activity activity) {
        ProRequest.get(activity)
                .setUrl(SettingsRequestApi.Companion.getUrl(SettingsRequestApi.URL_CHECK_UPDATE))
                .addParam("client", "2")
                .build()
                .postBodyAsync(true,new ICallback<MyBaseResponse<UpdateBean>>() {
                    @Override
                    public void onFail(int errCode, String msg) {
                        ToastUtils.show(activity, msg);
                    }

                    @Override
                    public void onSuccess(MyBaseResponse<UpdateBean> data) {
                        //更新版本
                        if (null != data && null != data.data) {
                            mUpdate = data.data;

                            // A force flag of exactly "1" marks the update as mandatory; the
                            // numeric version is passed on as a string.
                            runnable.setDownLoadUrl(mUpdate.getUrl())
                                    .setHandleQzgx(mUpdate.is_force().equals("1"))
                                    .setUpdateMsg(mUpdate.getReadme())
                                    .setNotifyTitle("版本更新")
                                    .setServerVersion(mUpdate.getVersion() + "")
                                    .setVersionShow(mUpdate.getVersion_name());
                            new Thread(runnable).start();
                        } else if (null != data) {
                            ToastUtils.show(activity, data.getMsg());
                        }
                    }
                });
    }
}
