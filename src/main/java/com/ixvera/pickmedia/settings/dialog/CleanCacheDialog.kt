/*
 * Shows a centered popup built from the clean-cache layout: cancel only dismisses it, while
 * confirm calls the optional listener's onConfirm and then dismisses.
 */
package com.ixvera.pickmedia.settings.dialog

import android.content.Context
import com.ixvera.pickmdia.settings.R
import com.ixvera.pickmdia.settings.databinding.DialogCleanCacheBinding
import com.lxj.xpopup.core.CenterPopupView

class CleanCacheDialog(context: Context, private val listener: Listener?) : CenterPopupView(context) {

    /**
     * Bound on first use, which is in onCreate after super.onCreate() has run.
     */
    private val binding by lazy { DialogCleanCacheBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_clean_cache
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }

    interface Listener {

        fun onConfirm()

    }

}
