/*
 * Performs the two network calls behind the report screen: fetching the reasons for a report type
 * and posting a filled-in report. It hands each outcome to the CallBack and shows server or error
 * messages as toasts.
 */
package com.ixvera.pickmida.article.report

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmida.article.ArticleRequestApi
import com.ixvera.pickmida.article.Report

class ReportArticleOrCommentPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {

    interface CallBack {
        fun loadDataComplete(data: List<Report>?)

        fun submitComplete(isComplete: Boolean)
    }

    fun loadData(report_type: String) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(ArticleRequestApi.URL_REPORT_ARTICLE_COMMENT))
            .addParam("report_type", report_type)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<List<Report>>> {
                override fun onSuccess(response: MyBaseResponse<List<Report>>) {
                    // The data is forwarded even when the server marks the response as
                    // unsuccessful; the message is shown only in that case.
                    mCallBack.loadDataComplete(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // Passes null, so the screen keeps whatever list it already has.
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    fun submit(hashMap: HashMap<String, Any?>, report_type: String) {
        // "1" posts to the article endpoint, and any other type posts to the comment endpoint.
        val builder = ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(if ("1" == report_type) ArticleRequestApi.URL_REPORT_ARTICLE else ArticleRequestApi.URL_REPORT_COMMENT))
        builder.addParams(hashMap)
        builder.build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
            override fun onSuccess(response: MyBaseResponse<Any>) {
                // Success is judged by the response flag, and the server message is shown whatever
                // the result.
                mCallBack.submitComplete(response.isSucc)
                ToastUtils.show(mActivity, response.msg)
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                ToastUtils.show(mActivity, errorMsg)
                // False leaves the screen open after its progress overlay is hidden.
                mCallBack.submitComplete(false)
            }
        })
    }

}
