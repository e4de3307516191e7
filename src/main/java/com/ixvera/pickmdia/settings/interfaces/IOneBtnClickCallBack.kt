/*
 * A callback with a single method that takes no arguments.
 */
package com.ixvera.pickmdia.settings.interfaces

interface IOneBtnClickCallBack {
    fun callBack()
}
