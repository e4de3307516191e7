/*
 * Edits the nickname in a text field prefilled from the "content" extra, using the
 * ActivityModifySuggestBinding layout. The right-hand title sends the trimmed text through
 * ModifyNamePresenter under the "nickname" key. Only a true submitComplete hands the text back as
 * a "content" extra with RESULT_OK and finishes the screen. Otherwise the user stays and can edit
 * again.
 */
package com.ixvera.pickmdia.mine.personal

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.mine.R
import com.ixvera.pickmdia.mine.databinding.ActivityModifySuggestBinding

class ModifyNameActivity : BaseActivity<ActivityModifySuggestBinding>(), ModifyNamePresenter.CallBack {

    /**
     * Created on first use with this activity as both host and callback, so results arrive in
     * submitComplete.
     */
    private val mPresenter: ModifyNamePresenter by lazy {
        ModifyNamePresenter(this, this)
    }
    private var mContent: String? = null

    override fun initViewsAndEvents() {
        initTitle("修改昵称")
        mContent = intent.getStringExtra("content")
        binding.topTitle.rightTitle.setBackgroundResource(R.drawable.shape_main_22radius)
        binding.topTitle.rightTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        initRightTextTitle("保存")
        setRightTextOnClick {
            val map = HashMap<String, Any>()
            // Null text falls back to an empty string, so the nickname key is always sent.
            map["nickname"] = binding.etSuggest.text?.toString()?.trim() ?: ""
            mPresenter.submit(map)
        }
        if (!TextUtils.isEmpty(mContent)) {
            binding.etSuggest.setText(mContent)
        }
    }

    override fun submitComplete(isComplete: Boolean) {
        if (isComplete) {
            val content = binding.etSuggest.text.toString().trim()
            val intent = Intent()
            intent.putExtra("content", if (TextUtils.isEmpty(content)) "" else content)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onClickEvent(v: View) {
    }
}
