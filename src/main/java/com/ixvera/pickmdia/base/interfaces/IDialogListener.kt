/*
 * Two callbacks, leftClick and rightClick, each taking nothing and returning nothing.
 */
package com.ixvera.pickmdia.base.interfaces

interface IDialogListener {
    fun leftClick()
    fun rightClick()
}
