package com.ixvera.pickmdia.base.dialog

/**
 * The confirm button of ShowOneBottomDialog / ShowTwoBottomDialog.
 */
interface Listener {
    fun onConfirm()
}
