/*
 * Shows a centered XPopup dialog with a title, a message and two buttons whose labels default to
 * "Cancel" and "Ok"; passing null for a label leaves that button blank.
 */
package com.ixvera.pickmdia.base.dialog

import android.content.Context
import com.ixvera.pickmdia.base.R
import com.ixvera.pickmdia.base.databinding.DialogShowTwoBottomBinding
import com.lxj.xpopup.core.CenterPopupView

class ShowTwoBottomDialog(context: Context, val title: String?,val content:String?,val leftText:String? = "Cancel",val rightText:String? ="Ok", private val listener: Listener?) : CenterPopupView(context) {

    private val binding by lazy { DialogShowTwoBottomBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_show_two_bottom
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvContent.text = content
        // An empty title keeps its view visible, because this dialog never changes the title's
        // visibility.
        binding.tvTitle.text = title
        binding.tvCancel.text = leftText
        binding.tvConfirm.text = rightText
        // Cancel only closes the dialog; the listener is not told.
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }
}
