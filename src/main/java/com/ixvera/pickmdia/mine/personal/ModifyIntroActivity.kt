/*
 * Lets the user edit a text field prefilled from the "content" extra and save it through
 * ModifyIntroPresenter under the "introduce" key. Tapping the right-hand title builds the request
 * map. The presenter then calls submitComplete, and only a true result returns the trimmed text as
 * a "content" extra with RESULT_OK and closes the screen. A false result or a failed request
 * leaves the screen open.
 */
package com.ixvera.pickmdia.mine.personal

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.mine.R
import com.ixvera.pickmdia.mine.databinding.ActivityModifyIntroBinding

class ModifyIntroActivity : BaseActivity<ActivityModifyIntroBinding>(), ModifyIntroPresenter.CallBack {

    /**
     * Built lazily on the first save tap, with this activity as both host and callback.
     */
    private val mPresenter: ModifyIntroPresenter by lazy {
        ModifyIntroPresenter(this, this)
    }
    private var mContent: String? = null

    override fun initViewsAndEvents() {
        initTitle("修改个人简介")
        mContent = intent.getStringExtra("content")
        binding.topTitle.rightTitle.setBackgroundResource(R.drawable.shape_main_22radius)
        binding.topTitle.rightTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        initRightTextTitle("保存")
        setRightTextOnClick {
            val map = HashMap<String, Any>()
            // Null text becomes an empty string, so the map always holds the introduce key.
            map["introduce"] = binding.etSuggest.text?.toString()?.trim() ?: ""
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
