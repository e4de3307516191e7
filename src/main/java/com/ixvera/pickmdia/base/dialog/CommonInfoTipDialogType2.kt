/*
 * Tip dialog with a title, body text and a close icon that dismisses it. The setters only store
 * text, and onCreate copies it into the views, so the text must be set before the dialog is first
 * shown.
 */
package com.ixvera.pickmdia.base.dialog

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.ixvera.pickmdia.base.BaseDialog
import com.ixvera.pickmdia.base.R
import com.ixvera.pickmdia.base.databinding.DialogCommonInfoTipType2Binding

class CommonInfoTipDialogType2(activity: Activity) :
    BaseDialog<DialogCommonInfoTipType2Binding>(activity) {
    private var  titleText : String?= null
    private var  contentText :String ?= null
    override fun getLayoutId(): Int {
       return R.layout.dialog_common_info_tip_type_2
    }

    /**
     * Returns Unit, unlike setContentText, so it cannot be chained.
     */
    fun setTitleText(titleText:String?){
        this.titleText = titleText
    }

    fun setContentText(contentText: String?): CommonInfoTipDialogType2 {
        this.contentText = contentText
        return this
    }

    override fun initView() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val ivClose = findViewById<ImageView>(R.id.iv_close)
        // The close icon is the only dismiss action this class wires up.
        ivClose.setOnClickListener {
             dismiss()
        }
        tvTitle.text = titleText
        tvContent.text = contentText

    }

}
