/*
 * Receives the result of a WeChat payment and turns it into app feedback. On creation, or when the
 * running activity gets a new intent, the intent is given to the WeChat API, which calls back into
 * onResp. A successful payment is broadcast as a PaySuccessEvent on the default EventBus, so any
 * subscriber can react. A cancelled or failed payment shows a toast instead. The activity finishes
 * after every response.
 */
package com.ixvera.pickmdia.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.pickmdia.base.event.PaySuccessEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object must exist before onNewIntent runs, because that method uses it without a
        // check.
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity instance receives the next payment result here rather than through
        // onCreate, so it is dispatched the same way.
        wxAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        Log.e("WXPayEntryActivity", "code=" + baseResp.errCode);
        // Only ERR_OK counts as paid; ERR_USER_CANCEL gets its own message and every other code is
        // treated as a failure.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new PaySuccessEvent(BaseResp.ErrCode.ERR_OK));
            finish();
        } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {

            ToastUtils.showCustom(this, "取消支付");
            Log.e("WXPayEntryActivity", "取消支付");
        } else {
            ToastUtils.showCustom(this, "支付失败");
            Log.e("WXPayEntryActivity", "支付失败");
        }
        finish();
    }
}
