/*
 * Shows a full-screen loading dialog with an optional hint line, and touching outside it dismisses
 * it.
 */
package com.ixvera.base.ui

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.ixvera.base.R
import com.wang.avi.AVLoadingIndicatorView

class CommonProgressDialog(activity: Activity) : AlertDialog(activity,R.style.Dialog_Fullscreen) {
    private var tv_title: TextView? = null
    init {
        setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_progress)
        var create_avi=findViewById<AVLoadingIndicatorView>(R.id.create_avi)
        tv_title=findViewById<TextView>(R.id.tv_title)

    }

    fun show(hint: String?) {
        // show() has to run first, because the first show calls onCreate, which assigns tv_title
        // before it is dereferenced.
        show()
        // A null or empty hint hides the title line.
        tv_title!!.visibility=if(TextUtils.isEmpty(hint)) View.GONE else View.VISIBLE
        tv_title!!.text=hint
    }
}
