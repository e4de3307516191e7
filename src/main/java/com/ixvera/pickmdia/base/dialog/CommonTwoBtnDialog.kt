/*
 * Wires only the cancel button of the shared two-button layout; the confirm button gets no
 * listener here.
 */
package com.ixvera.pickmdia.base.dialog

import android.app.Activity
import com.ixvera.pickmdia.base.BaseDialog
import com.ixvera.pickmdia.base.R
import com.ixvera.pickmdia.base.databinding.DialogShowTwoBottomBinding

/**
 * A plain two-button dialog; the cancel button closes it.
 */
class CommonTwoBtnDialog(activity: Activity) : BaseDialog<DialogShowTwoBottomBinding>(activity) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_show_two_bottom
    }

    override fun initView() {
        // Cancel only closes the dialog and reports nothing.
        binding.tvCancel.setOnClickListener { dismiss() }
    }
}
