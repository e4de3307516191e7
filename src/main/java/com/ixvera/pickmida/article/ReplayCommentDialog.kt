/*
 * Bottom popup for writing a reply: onCreate labels it with nikeName, and the send button trims
 * the input, shows a toast on empty text, or else passes the text to CallBack.send and dismisses.
 */
package com.ixvera.pickmida.article

import android.content.Context
import android.text.TextUtils

import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.ToastUtils
import com.ixvera.pickmdia.article.R
import com.ixvera.pickmdia.article.databinding.DialogReplayCommentBinding
import com.lxj.xpopup.core.BottomPopupView

class ReplayCommentDialog(var mContext: Context, var nikeName: String?, private val mClick: CallBack) :
    BottomPopupView(mContext) {

    /**
     * Lazy, so binding waits until its first use in onCreate, after popupImplView is inflated.
     */
    private val binding: DialogReplayCommentBinding by lazy {
        DialogReplayCommentBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_replay_comment
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvNikeName.text = "回复 ${if (TextUtils.isEmpty(nikeName)) "" else nikeName}："
        binding.tvSend.setOnClickListener {
            // Drops leading and trailing chars up to the space code point, so blank input becomes
            // empty and is rejected below.
            var content = binding.etContent.text?.toString()?.trim { it <= ' ' }
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(AppManager.getInstance()?.currentActivity(), "请输入评论内容")
                return@setOnClickListener
            }
            mClick.send(content)
            dismiss()
        }
    }

    interface CallBack {
        fun send(content: String?)
    }
}
