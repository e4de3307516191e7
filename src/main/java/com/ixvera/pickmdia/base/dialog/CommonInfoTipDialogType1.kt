/*
 * Tip dialog with a title, body text and one bottom button whose label and click action the caller
 * supplies. The setters only store values, and onCreate copies them into the views, so they must
 * be called before the dialog is first shown.
 */
package com.ixvera.pickmdia.base.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.ixvera.pickmdia.base.BaseDialog
import com.ixvera.pickmdia.base.R
import com.ixvera.pickmdia.base.databinding.DialogCommonInfoTipType1Binding

class CommonInfoTipDialogType1(activity: Activity) :
    BaseDialog<DialogCommonInfoTipType1Binding>(activity) {
    private var  titleText : String?= null
    private var  contentText :String ?= null
    private var btnText :String?=null
    private var btnClickListener:View.OnClickListener?=null
    override fun getLayoutId(): Int {
        return R.layout.dialog_common_info_tip_type_1
    }

    /**
     * Returns Unit, unlike the other setters, so it cannot sit inside a call chain and must be
     * called on its own.
     */
    fun setTitleText(titleText:String?){
        this.titleText = titleText
    }

    fun setContentText(contentText: String?): CommonInfoTipDialogType1 {
        this.contentText = contentText
        return this
    }
    fun setBtnText(btnText: String?): CommonInfoTipDialogType1 {
        this.btnText = btnText
        return this
    }
     fun setBtnClickListener(btnClickListener: View.OnClickListener?): CommonInfoTipDialogType1 {
        this.btnClickListener = btnClickListener
        return this
    }

    override fun initView() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvContent = findViewById<TextView>(R.id.tv_content)
        val tvBottomBtn = findViewById<TextView>(R.id.tv_bottom_btn)
        tvTitle.text = titleText
        tvContent.text = contentText
        tvBottomBtn.text = btnText
        // The button does not dismiss the dialog by itself. The supplied listener must call
        // dismiss if the dialog should close, and a null listener leaves the tap with no effect.
        tvBottomBtn.setOnClickListener(btnClickListener)

    }
}
