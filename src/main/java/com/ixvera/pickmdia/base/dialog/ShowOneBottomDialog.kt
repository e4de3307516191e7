/*
 * Shows a centered XPopup dialog with a title, a message and one confirm button; tapping confirm
 * calls the listener's onConfirm, if there is a listener, and then closes the dialog.
 */
package com.ixvera.pickmdia.base.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.ixvera.pickmdia.base.R
import com.ixvera.pickmdia.base.databinding.DialogShowOneBottomBinding
import com.lxj.xpopup.core.CenterPopupView

class ShowOneBottomDialog(context: Context, val title: String?, val content: String?, private val listener: Listener?) : CenterPopupView(context) {

    /**
     * Lazy, so the view is bound on first use in onCreate, after the popup's layout exists.
     */
    private val binding by lazy { DialogShowOneBottomBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_show_one_bottom
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvContent.text = content
        binding.tvTitle.text = title
        // A null or empty title hides its view instead of leaving a blank line.
        binding.tvTitle.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        binding.tvConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
    }
}
