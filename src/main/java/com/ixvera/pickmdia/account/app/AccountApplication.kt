/*
 * Application subclass that, on creation, stores itself and its application context in companion
 * fields so module code can reach them statically; initSdk sets up UM sharing when it is invoked.
 */
package com.ixvera.pickmdia.account.app

import android.app.Application
import android.content.Context

import com.ixvera.pickmdia.base.app.BaseApp
import com.ixvera.share.utils.UMShareUtils

class AccountApplication : BaseApp() {

    override fun onCreate() {
        super.onCreate()

        initModuleApp(this)
    }

    override fun initModuleApp(application: Application) {
        instance = application
        mContext = application.applicationContext
    }

    override fun initSdk(application: Application) {
        UMShareUtils.getInstance()?.initUm(application)
    }

    companion object {
        /**
         * Both stay null until onCreate has run.
         */
        var instance: Application? = null
        var mContext: Context? = null
    }
}
