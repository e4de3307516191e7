/*
 * Tip dialog with a title, body text and a close icon, plus a Builder that collects the two texts
 * and shows a new dialog in one call. The dialog copies the stored texts into its views in
 * initView, and the close icon dismisses it.
 */
package com.ixvera.pickmdia.base.dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import com.ixvera.pickmdia.base.BaseDialog
import com.ixvera.pickmdia.base.R
import com.ixvera.pickmdia.base.databinding.DialogCommonInfoTipType3Binding

class CommonInfoTipDialogType3(activity: Activity) :
    BaseDialog<DialogCommonInfoTipType3Binding>(activity) {
    private var titleText: String? = null
    private var contentText: String? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_common_info_tip_type_3
    }

    fun setTitleText(titleText: String?) {
        this.titleText = titleText
    }

    fun setContentText(contentText: String?): CommonInfoTipDialogType3 {
        this.contentText = contentText
        return this
    }

    override fun initView() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }
        tvTitle.text = titleText
        tvContent.text = contentText
    }

 /**
  * Keeps its own copies of the texts so it can be reused: each build shows a separate dialog with
  * the same texts.
  */
 class Builder(var mContext:Activity){
     private var titleText: String? = null
     private var contentText: String? = null

    fun setContentText(contentText: String?):Builder{
         this.contentText = contentText
         return this
     }
     fun setTitleText(titleText: String?):Builder{
         this.titleText = titleText
         return this
     }
     /**
      * Creates and shows a new dialog, then returns the Builder rather than the dialog, so the
      * caller gets no handle with which to dismiss it directly.
      */
     fun build(): Builder {
         var dialog= CommonInfoTipDialogType3(mContext)
         dialog.setContentText(contentText)
         dialog.setTitleText(titleText)
         dialog.show()
         return this
     }
}
}
