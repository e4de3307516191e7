package com.ixvera.pickmida.article.media

import com.ixvera.base.utils.ToastUtils
import com.zhy.http.okhttp.callback.FileCallBack
import okhttp3.Call
import java.io.File

/**
 * Writes the downloaded video to root/name and tells the user how it went.
 */
class VideoDownloadCallback(root: String, name: String, private val mActivity: MediaDetailsActivity) :
    FileCallBack(root, name) {

    override fun onError(call: Call, e: Exception, id: Int) {
        ToastUtils.show(mActivity, "下载失败")
    }

    override fun onResponse(response: File, id: Int) {
        ToastUtils.show(mActivity, "已保存到${response.absolutePath}")
    }
}
