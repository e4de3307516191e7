/*
 * Sets up the settings module on process start. onCreate runs the base setup first, then
 * initModuleApp stores the application and its application context in companion fields, so code
 * without a Context can reach both afterwards.
 */
package com.ixvera.pickmedia.settings.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.ixvera.pickmdia.base.app.BaseApp

class SettingsApplication : BaseApp() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: Application? = null

        @SuppressLint("StaticFieldLeak")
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
