/*
 * Runs account cancellation as a flow across three panels: a start panel, a reason picker and a
 * check panel. On setup it loads the reason list from the server, preselects the first entry and
 * stores it in dataBean and mReason. Tapping a reason updates both and shows a free text box for
 * the "其他问题" entry, and the next step joins the reason name and typed text into mReason.
 * Confirming in a popup posts the reason and the reason's aid as the cancellation type, then opens
 * the confirmation screen and closes this one.
 */
package com.ixvera.pickmedia.settings

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.settings.adapter.ClearReasonAdapter
import com.ixvera.pickmdia.settings.databinding.ActivityClearAccountBinding
import com.ixvera.pickmedia.settings.bean.ClearReasonBean
import com.ixvera.pickmedia.settings.dialog.ConfirmClearAccountDialog
import com.lxj.xpopup.XPopup

class ClearAccountActivity : BaseActivity<ActivityClearAccountBinding>() {

    //原因
    private var mReason: String? = null

    /**
     * Holds the reason currently chosen. It stays null until the list loads or a row is tapped,
     * and submitClearAccount returns without sending a request while it is null.
     */
    private var dataBean: ClearReasonBean? = null

    /**
     * The adapter is created on first use, which is when initViewsAndEvents attaches it to the
     * list.
     */
    private val mAdapter by lazy {
        ClearReasonAdapter()
    }

    override fun initViewsAndEvents() {
        initTitle("注销账号")
        binding.rcvReason.layoutManager = LinearLayoutManager(this)
        binding.rcvReason.adapter = mAdapter
        // Only the start panel is shown at first; the click handlers below hide one panel and show
        // the next.
        binding.llStartClear.visibility = View.VISIBLE

        clicks()
        clearAccountData()
    }

    private fun clicks() {

        //选择注销原因
        mAdapter.setOnItemClickListener { adapter, view, position ->
            dataBean = mAdapter.data[position]
            dataBean?.let {
                if (TextUtils.equals("其他问题", it.name)) {
                    binding.llWriteOther.visibility = View.VISIBLE
                    // The empty reason set here is overwritten when the next button reads the text
                    // box.
                    mReason = ""
                } else {
                    binding.llWriteOther.visibility = View.GONE
                    mReason = dataBean?.name
                    // Clearing the box matters because the next step always appends its text, so
                    // old input would otherwise be joined to a different reason.
                    binding.edWriteReason.setText("")
                }
            }
            mAdapter.setSelect(position)
        }

        //点击注销
        binding.tvStartWriteClear.setOnClickListener {
            binding.llStartClear.visibility = View.GONE
            binding.llWriteClear.visibility = View.VISIBLE
        }

        //填写注销原因，下一步
        binding.tvWriteNext.setOnClickListener {
            mReason = binding.edWriteReason.text.toString()
            if (TextUtils.equals("其他问题", dataBean?.name) && TextUtils.isEmpty(mReason)) {
                toast("请填写注销原因")
                return@setOnClickListener
            }
            // For example, a reason named A with an empty box gives "A,", and the other-problem
            // reason with typed text B gives "其他问题,B".
            mReason = "${dataBean?.name},$mReason"

            binding.llWriteClear.visibility = View.GONE
            binding.llCheckClear.visibility = View.VISIBLE
        }

        //确认注销
        binding.tvCheckOk.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(ConfirmClearAccountDialog(this, object : ConfirmClearAccountDialog.Listener {
                    override fun onConfirm() {
                        submitClearAccount()
                    }
                }))
                .show()
        }

        //取消注销
        binding.tvCheckCancel.setOnClickListener {
            finish()
        }

    }

    fun setReasonData(reasonData: List<String>) {
        var mList: MutableList<ClearReasonBean> = ArrayList()
        reasonData.forEach {
            val bean = ClearReasonBean().apply {
                name = it
            }
            mList.add(bean)
        }
    }

    /**
     * 获取注销数据
     */
    private fun clearAccountData() {
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/api//m3493/6489584bcbb6d"))
            .build()
            .getAsync(object : ICallback<MyBaseResponse<MutableList<ClearReasonBean>>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<ClearReasonBean>>) {
                    if (response.isSucc) {
                        // The first row is marked selected so the adapter shows it as chosen
                        // before any tap, matching the default stored below.
                        response.data?.getOrNull(0)?.let {
                            it.isSelected = true
                        }
                        //默认第一个
                        mReason = if (response.data != null) response.data?.getOrNull(0)?.name else null
                        mAdapter.setList(response.data)
                        dataBean = response.data?.getOrNull(0)
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    toast(errorMsg)
                }
            })
    }

    /**
     * 提交注销
     */
    public fun submitClearAccount() {
        if (dataBean == null) {
            return
        }
        val builder = ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl(SettingsRequestApi.ADD_DELETE_ACCOUNT))
            .addParam("cancel_reason", mReason)
        dataBean?.let {
            builder.addParam("cancel_type", it.aid.toInt())
        }
        builder.build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Boolean>> {
                override fun onSuccess(response: MyBaseResponse<Boolean>) {
                    if (response.isSucc) {
                        showToast("提交注销申请成功")
                        openActivity(ClearAccountComfirmActivity::class.java)
                        finish()
                    } else {
                        toast(response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    toast(errorMsg)
                }
            })
    }

    override fun onClickEvent(view: View) {
    }
}
