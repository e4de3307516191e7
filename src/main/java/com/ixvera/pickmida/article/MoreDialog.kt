/*
 * A bottom popup with copy, report, delete and cancel items. Copy, report and delete each call the
 * matching CallBack method and then dismiss; cancel only dismisses. The binding is created lazily
 * from popupImplView, so it is first built in onCreate from the inflated dialog_more layout.
 */
package com.ixvera.pickmida.article

import android.content.Context

import com.ixvera.pickmdia.article.R
import com.ixvera.pickmdia.article.databinding.DialogMoreBinding
import com.lxj.xpopup.core.BottomPopupView

class MoreDialog(
    var mContext: Context,
    var isShowDelete: Boolean = false,
    val mClick: CallBack
) : BottomPopupView(mContext) {

    interface CallBack {
        fun copy()
        fun report()
        fun delete()
    }

    private val binding: DialogMoreBinding by lazy { DialogMoreBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_more
    }

    override fun onCreate() {
        super.onCreate()

        binding.takeCopy.setOnClickListener {
            mClick.copy()
            dismiss()
        }

        binding.selectReport.setOnClickListener {
            mClick.report()
            dismiss()
        }

        binding.selectCancel.setOnClickListener {
            dismiss()
        }

        // isShowDelete swaps delete for report: true shows delete and hides report, false does the
        // reverse, so exactly one of the two is visible.
        binding.llDelete.visibility = if (isShowDelete) VISIBLE else GONE
        binding.selectReport.visibility = if (isShowDelete) GONE else VISIBLE

        binding.llDelete.setOnClickListener {
            mClick.delete()
            dismiss()
        }

    }


}
