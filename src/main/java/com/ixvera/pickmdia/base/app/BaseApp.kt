/*
 * Abstract Application base that makes subclasses supply module and SDK setup hooks.
 */
package com.ixvera.pickmdia.base.app

import android.app.Application

abstract class BaseApp : Application(){

    abstract fun initModuleApp(application: Application)

    abstract fun initSdk(application: Application)
}
