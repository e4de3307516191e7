/*
 * A single callback that takes no arguments and returns nothing.
 */
package com.ixvera.pickmdia.base.interfaces

interface IOneBtnClickCallBack {
    fun callBack()
}
