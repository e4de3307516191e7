/*
 * Fills the shared two-button layout on each call and then displays it. Texts and button listeners
 * are set only in show(title, …), so every call replaces the previous listener.
 */
package com.ixvera.pickmdia.base.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.ixvera.pickmdia.base.BaseDialog
import com.ixvera.pickmdia.base.R
import com.ixvera.pickmdia.base.databinding.DialogShowTwoBottomBinding
import com.ixvera.pickmdia.base.interfaces.IDialogListener

/**
 * Two-button tip dialog in the app's main colour. Either button reports to the listener and
 * closes the dialog.
 */
class CommonMainTipsDialog(activity: Activity) : BaseDialog<DialogShowTwoBottomBinding>(activity) {

    override fun getLayoutId(): Int {
        // The same layout that DialogShowTwoBottomBinding inflates, so its tvTitle, tvContent,
        // tvCancel and tvConfirm exist.
        return R.layout.dialog_show_two_bottom
    }

    override fun initView() {}

    fun show(title: String?, content: String?, left: String?, right: String?, listener: IDialogListener?) {
        binding.tvTitle.text = title
        // The title is hidden when it is null or empty; for example, show(null, …) leaves only the
        // content and the buttons.
        binding.tvTitle.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        binding.tvContent.text = content
        binding.tvCancel.text = left
        binding.tvConfirm.text = right
        binding.tvCancel.setOnClickListener {
            // Dismiss runs first, so the dialog is already closed when the listener runs. With a
            // null listener, the button only closes the dialog.
            dismiss()
            listener?.leftClick()
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
            listener?.rightClick()
        }
        // Calls the no-argument show, which differs from this overload by its parameters and so
        // does not recurse.
        show()
    }
}
