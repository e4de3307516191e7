/*
 * Sends personal info requests and reports the results through CallBack. A save starts with
 * uploadImg tagged "avatar". On success that step calls itself for "background_image", which then
 * calls submit. Both image URLs therefore collect in the caller's hashMap before it is posted to
 * the modify-personal-info endpoint. loadData fetches the user info on its own.
 */
package com.ixvera.pickmdia.mine.personal

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.bean.UserInfo
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.base.utils.ossutils.OssUploadUtils
import com.ixvera.pickmdia.mine.MineRequestApi

class PersonalPresenter(var mActivity: AppCompatActivity, val mCallBack: CallBack) {

    /**
     * header and backImg are each either a URL (containing "http") or a local path to upload, and
     * tag says which of the two this step handles.
     */
    fun uploadImg(header: String?, backImg: String?, hashMap: HashMap<String, Any>, tag: String) {
        // An image that already holds a URL goes into the map as is, with no upload, and the chain
        // moves on to the background step.
        if (!TextUtils.isEmpty(header) && tag == "avatar" && header!!.contains("http")) {
            hashMap["avatar"] = header!!
            uploadImg(header, backImg, hashMap, "background_image")
            return
        }
        if (!TextUtils.isEmpty(backImg) && tag == "background_image" && backImg!!.contains("http")) {
            hashMap["background_image"] = backImg!!
            submit(hashMap)
            return
        }
        // Holds at most one path, the image named by tag.
        val list = ArrayList<String>()
        if (header != null && tag == "avatar") {
            list.add(header)
        }
        if (backImg != null && tag == "background_image") {
            list.add(backImg)
        }
        OssUploadUtils.getInstance().uploadOss(mActivity, list, object : OssUploadUtils.OssCallBack {
            override fun onSuccess(strings: List<String>?) {
                // Uploaded URLs are joined with commas, so [a, b] gives "a,b". If there are no
                // URLs, the key is left out of the map.
                val result = StringBuilder()
                if (strings != null) {
                    for ((i, entry) in strings.withIndex()) {
                        result.append(if (i == 0) "" else ",").append(entry)
                    }
                }
                if (!TextUtils.isEmpty(result.toString())) {
                    hashMap[tag] = result
                }
                if (tag == "avatar") {
                    uploadImg(header, backImg, hashMap, "background_image")
                }
                if (tag == "background_image") {
                    submit(hashMap)
                }
            }

            // A failed upload ends the chain here, and submit is not called.
            override fun onErroe() {
                ToastUtils.show(mActivity, "发布失败，图片上传失败")
                mCallBack.submitComplete(false)
            }
        })
    }

    fun submit(hashMap: HashMap<String, Any>) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_MODIFY_PERSONAL_INFO)).addParams(hashMap).build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(data: MyBaseResponse<Any>) {
                    // Reports the server's success flag and shows its message only when the
                    // request failed.
                    mCallBack.submitComplete(data.isSucc)
                    if (!data.isSucc)
                        ToastUtils.show(mActivity, data.msg)

                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.submitComplete(false)
                }
            })
    }

    fun loadData() {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_GET_MINE_INFO))
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<UserInfo>> {
                override fun onSuccess(data: MyBaseResponse<UserInfo>) {
                    // data.data is passed on even when the server reports failure, while a request
                    // failure passes null.
                    mCallBack.loadDataComplete(data.data)
                    if (!data.isSucc)
                        ToastUtils.show(mActivity, data.msg)

                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }


    interface CallBack {
        fun submitComplete(isComplete: Boolean)
        fun loadDataComplete(data: UserInfo?)
    }
}
