/*
 * Shows a centered popup built from the logout layout: cancel dismisses it, and confirm calls the
 * optional listener's onConfirm before dismissing.
 */
package com.ixvera.pickmedia.settings.dialog

import android.content.Context
import com.ixvera.pickmdia.settings.R
import com.ixvera.pickmdia.settings.databinding.DialogLogoutBinding
import com.lxj.xpopup.core.CenterPopupView

class LogOutDialog(context: Context, private val listener: Listener?) : CenterPopupView(context) {

    private val binding by lazy { DialogLogoutBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_logout
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }

    /**
     * The caller implements this to act on confirm; cancel never reaches it.
     */
    interface Listener {

        fun onConfirm()

    }

}
