/*
 * Shows a centered popup built from the clear-account confirmation layout: cancel only dismisses
 * it, while confirm notifies the optional listener and then dismisses.
 */
package com.ixvera.pickmedia.settings.dialog

import android.content.Context
import com.ixvera.pickmdia.settings.R
import com.ixvera.pickmdia.settings.databinding.DialogClearAccountConfirmBinding
import com.lxj.xpopup.core.CenterPopupView

class ConfirmClearAccountDialog(context: Context, private val listener: Listener?) : CenterPopupView(context) {

    private val binding by lazy { DialogClearAccountConfirmBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_clear_account_confirm
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // The listener runs before dismiss; when it is null, confirm just closes the popup.
            listener?.onConfirm()
            dismiss()
        }
    }

    interface Listener {

        fun onConfirm()

    }

}
