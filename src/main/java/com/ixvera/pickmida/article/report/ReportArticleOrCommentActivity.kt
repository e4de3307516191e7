/*
 * Lets the user report an article or a comment. It reads the report type and target ids from the
 * launching intent, has the presenter fetch the report reasons, and shows them as a single-choice
 * list. It then posts the chosen reason with optional text. Results come back through the
 * presenter's CallBack methods. The submit button later extends and sends the id map built here,
 * so this setup must run first.
 */
package com.ixvera.pickmida.article.report

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.ixvera.base.utils.ToastUtils
import com.ixvera.pickmdia.article.databinding.ActivityReportArticleCommentBinding
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmida.article.Report

class ReportArticleOrCommentActivity: BaseActivity<ActivityReportArticleCommentBinding>(), ReportArticleOrCommentPresenter.CallBack {

    private val mAdapter by lazy { ReportArticleOrCommentAdapter(binding.recyclerView) }
    private val mPresenter by lazy { ReportArticleOrCommentPresenter(this, this) }

    /**
     * "1" selects the article wording and the article endpoint. Every other value, including this
     * default, is treated as a comment report.
     */
    private var mReportType = "0"
    /**
     * Request parameters. This stays null when the intent carries none of the three id extras, and
     * then the submit button does nothing.
     */
    private var mHashMap: HashMap<String, Any?>? = null

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)

    }

    override fun initViewsAndEvents() {
        intent?.getStringExtra("report_type")?.let {
            mReportType = it
        }
        intent?.getStringExtra("article_type")?.let {
            if (null == mHashMap) {
                mHashMap = HashMap()
            }
            mHashMap!!["article_type"] = it
        }
        intent?.getStringExtra("artilce_id")?.let {
            if (null == mHashMap) {
                mHashMap = HashMap()
            }
            mHashMap!!["artilce_id"] = it
        }
        intent?.getStringExtra("usercomment_id")?.let {
            if (null == mHashMap) {
                mHashMap = HashMap()
            }
            mHashMap!!["usercomment_id"] = it
        }

        initTitle(if ("1" == mReportType) "举报文章" else "举报评论")
        binding.tvDes.text = if ("1" == mReportType) "请选择举报类型" else "请选择举报原因"

        clicks()

        mPresenter.loadData(mReportType)
    }

    /**
     * A null list, as sent after a failed request, leaves the current rows untouched.
     */
    override fun loadDataComplete(data: List<Report>?) {
        data?.let {
            mAdapter.setList(it)
        }
    }

    override fun submitComplete(isComplete: Boolean) {
        // Hides the overlay shown on submit whether or not the report succeeded; only success
        // closes the screen.
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (isComplete) {
            finish()
        }
    }

    private fun clicks() {
        // A row tap makes that row the only selected one, so at most one reason is selected at a
        // time; every row is then rebound to refresh its check image.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            mAdapter.data.forEachIndexed { index, report ->
                report.isSelect = position == index
            }
            mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
        }

        binding.tvSubmit.setOnClickListener {
            var aid: String? = null
            mAdapter.data.forEach {
                if (it.isSelect) {
                    aid = it.aid
                }
            }
            // Trims leading and trailing characters up to the space code, so control characters
            // are removed as well.
            val reportContent = binding.edtContent.text?.toString()?.trim { it <= ' ' }
            if (TextUtils.isEmpty(aid)) {
                ToastUtils.show(this, "请选择举报类型")
                return@setOnClickListener
            }
            if (null == mHashMap) {
                return@setOnClickListener
            }
            // Each tap writes the reason and text into the same map, overwriting values from an
            // earlier attempt.
            mHashMap!!["report_content"] = reportContent
            mHashMap!!["userreportingtype_id"] = aid ?: ""

            binding.flAvi.visibility = View.VISIBLE
            binding.createAvi.show()
            mPresenter.submit(mHashMap!!, mReportType)
        }

        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 300; for example, it reads 12/300 after twelve
                // characters.
                binding.tvNum.text = "${s?.length}/300"
            }

        })
    }

    override fun onClickEvent(view: View?) {
    }

}
