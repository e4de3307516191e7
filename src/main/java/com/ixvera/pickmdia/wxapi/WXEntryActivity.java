/*
 * Entry point for WeChat callbacks that adds no behaviour of its own; creation is passed straight
 * to the inherited callback activity, which does all the handling.
 */
package com.ixvera.pickmdia.wxapi;

import android.os.Bundle;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    private static String TAG = "MicroMsg.WXEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
