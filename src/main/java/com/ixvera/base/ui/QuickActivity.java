/*
 * onCreate calls the hooks in a fixed order: getIntentData, then getBundleData with the intent's
 * extras, then the content view, then initPUserInfo, and last initViewsAndEvents. Views can
 * therefore be set up with data already read from the intent. onDestroy undoes the EventBus
 * registration and the AppManager entry before the superclass runs. The layout id must be in place
 * before onCreate reaches the content view, either by overriding getContentViewLayoutID or by
 * calling setContentViewLayoutID first.
 */
package com.ixvera.base.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of every screen: keeps itself in AppManager, optionally on the EventBus, reads its intent and
 * shows the binding root (or the layout id) before initViewsAndEvents().
 */
public abstract class QuickActivity extends AppCompatActivity {
    protected Activity mActivity;
    private int mContentViewLayoutID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        AppManager.getAppManager().addActivity(this);
        // Registration here and unregistration in onDestroy both depend on isUseEventBus, so that
        // method must give the same answer for the activity's whole life.
        if (isUseEventBus()) EventBus.getDefault().register(this);
        if (setStatusBarTrans()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        getIntentData(getIntent());
        if (getIntent() != null) getBundleData(getIntent().getExtras());
        // With neither a binding root nor a non-zero layout id, no content view is set.
        View root = getBindingContentView();
        if (root != null) setContentView(root);
        else if (getContentViewLayoutID() != 0) setContentView(getContentViewLayoutID());
        initPUserInfo();
        initViewsAndEvents();
    }

    @Override
    protected void onDestroy() {
        if (isUseEventBus()) EventBus.getDefault().unregister(this);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    protected abstract void initViewsAndEvents();

    protected abstract void onClickEvent(View view);

    protected View getBindingContentView() {
        return null;
    }

    protected int getContentViewLayoutID() {
        return mContentViewLayoutID;
    }

    protected void setContentViewLayoutID(int contentViewLayoutID) {
        mContentViewLayoutID = contentViewLayoutID;
    }

    protected void getIntentData(Intent intent) {
    }

    protected void getBundleData(Bundle bundle) {
    }

    protected void initPUserInfo() {
    }

    protected boolean isUseEventBus() {
        return false;
    }

    /** True keeps the status bar transparent over the content. */
    protected boolean setStatusBarTrans() {
        return false;
    }

    public void toast(String msg) {
        ToastUtils.show(this, msg);
    }
}
