/*
 * Sets up the process when the app starts. onCreate stores the static context and instance, starts
 * MMKV, and reflectively creates each module entry class in apps to run its module setup. It then
 * configures the shared network client with common headers and a token interceptor, declares
 * scoped storage support, and starts ARouter. initSdk is a separate step that runs each module's
 * SDK setup and starts crash reporting. Default pull-to-refresh header and footer builders are
 * registered in the companion's static block, so they exist before onCreate runs.
 */
package com.ixvera.pickmdia

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.network.core.NetSetting
import com.ixvera.pickmdia.base.app.BaseApp
import com.ixvera.pickmdia.base.utils.CommonConfig
import com.ixvera.pickmdia.intercept.TokenInterceptor
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV

class AppApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned first so anything started below can already read mContext and instance.
        mContext = applicationContext
        instance = this
        // MMKV must be initialized before any MMKV storage is read or written.
        MMKV.initialize(this)
        initModuleApp(this)
        // 网络初始化配置
        NetSetting.getInstance()!!.init(this)
        NetSetting.getInstance()!!.setHeaders(CommonConfig.getHeaders())
        NetSetting.getInstance()!!.addNetworkInterceptor(TokenInterceptor())
        XXPermissions.setScopedStorage(true)
        //初始化路由信息
        ARouter.init(this)
    }

    /**
     * 初始化后台初始化信息
     */
    fun initSdk() {
        // Each name gets a new instance, so this call shares no instance with initModuleApp. A
        // missing class is printed and skipped, while a class that is not a BaseApp throws out of
        // the loop.
        for (appName in apps) {
            try {
                (Class.forName(appName).newInstance() as BaseApp).initSdk(this)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
        initBugly()
        CrashReport.initCrashReport(applicationContext)
    }

    /**
     * 初始化后台信息
     */
    fun initModuleApp(application: Application?) {
        for (appName in apps) {
            try {
                (Class.forName(appName).newInstance() as BaseApp).initModuleApp(application!!)
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * The order of this list is the order in which modules are set up.
         */
        val apps = arrayOf( "com.ixvera.pickmdia.base.app.BaseApplication",
            "com.ixvera.pickmdia.login.app.LoginApplication",
            "com.ixvera.pickmedia.settings.app.SettingsApplication",
            "com.ixvera.pickmdia.message.app.MessageApplication",
            "com.ixvera.pickmdia.live.app.LiveApplication",
            "com.ixvera.pickmdia.map.app.MapApplication",
            "com.ixvera.pickmdia.account.app.AccountApplication"
        )

        /**
         * A static Context would usually be flagged as a leak, but this one holds the application
         * context, which lives as long as the process.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var mContext : Context

        /**
         * Reading this before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var instance: AppApplication

        // 实现下拉刷新的效果
        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout?.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333) //全局设置主题颜色
                ClassicsHeader(context) //指定为经典Header
            }
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                layout?.setPrimaryColorsId(R.color.color_F5F5F5, R.color.color_333333) //全局设置主题颜色
                // The footer's arrow and progress icons are drawn at size 20.
                ClassicsFooter(context).setDrawableSize(20f)
            }
        }
    }

    /**
     * 释放掉路由器
     */
    override fun onTerminate() {
        super.onTerminate()
        // Android calls onTerminate only in emulated processes, so on devices the router is not
        // destroyed here.
        ARouter.getInstance().destroy()
    }

    private fun initBugly() {
        // The third argument, false, turns off Bugly's debug mode.
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }
}
