package com.ixvera.network.noHttp.bean;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixvera.network.core.NetSetting;

/** The backend's answer: {code, msg, data}; code 1 is success. */
public class BaseResponse {
    public static final int CODE_SUCCESS = 1;

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSucc() {
        return code == CODE_SUCCESS;
    }

    /** As isSucc(); with showToast, a failure's msg is also toasted. */
    public boolean isSucc(boolean showToast) {
        Application app = NetSetting.getInstance().getApplication();
        if (!isSucc() && showToast && app != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        }
        return isSucc();
    }
}
