/*
 * Concrete Application that, on creation, stores itself and its application context in companion
 * fields for global access. Its SDK hook is empty, and onCreate never calls it.
 */
package com.ixvera.pickmdia.base.app

import android.app.Application
import android.content.Context

class BaseApplication : BaseApp() {

    companion object {

        var instance: Application? = null
        var mContext: Context? = null

    }


    override fun onCreate() {
        super.onCreate()
        initModuleApp(this)
    }

    override fun initModuleApp(application: Application) {
        instance = application
        mContext = application.applicationContext
    }

    override fun initSdk(application: Application) {
    }

}
