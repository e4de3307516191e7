/*
 * Runs a feedback form: it loads the feedback types from the server into a three-column grid where
 * exactly one type is marked, counts the typed characters, and keeps a grid of up to six chosen
 * images. Submitting checks for a type and some text, then shows a loading overlay. If images are
 * chosen, it uploads them to OSS first and adds their comma-joined URLs as "thumb"; then it posts
 * the form. Every failure path hides the overlay and shows a toast, while a successful post closes
 * the screen.
 */
package com.ixvera.pickmedia.settings

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.base.widget.selectorimage.GlideEngine
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.pickmdia.BaseRequestApi
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.http.MyBaseResponse
import com.ixvera.pickmdia.base.utils.ossutils.OssUploadUtils
import com.ixvera.pickmdia.settings.R
import com.ixvera.pickmdia.settings.adapter.FeedbackTypeAdapter
import com.ixvera.pickmdia.settings.databinding.ActivityFeedbackBinding
import com.ixvera.pickmedia.settings.bean.FeedbackTypeBean
import com.ixvera.picture.ninegrid.ImageInfo
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout
import com.ixvera.base.widget.selectorimage.UpdatePhotoInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.utils.SandboxTransformUtils
import java.io.Serializable
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/settings/feed_back")
class FeedBackActivity : BaseActivity<ActivityFeedbackBinding>(), BGASortableNinePhotoLayout.Delegate {
    /**
     * Rebuilt on every submit from the non-empty paths in the image grid; the OSS upload reads
     * this field.
     */
    private var paths: ArrayList<String> = ArrayList()
    /**
     * Lazy, so it is first built when initType attaches it to the grid, before the type list
     * arrives.
     */
    private val mTypeAdapter: FeedbackTypeAdapter by lazy { FeedbackTypeAdapter(R.layout.item_feedback_type, false) }
    override fun initViewsAndEvents() {
        initTitle("意见反馈")
        initRightTextTitle("反馈记录", "#333333")
        initType()
        binding.rlvType.isNestedScrollingEnabled = false
        // Routes the image grid's add, delete and tap callbacks to the overrides at the end of
        // this class.
        binding.ivSelect.setDelegate(this)
        clicks()
        // Called after initType so the adapter is already attached when the server's list is set
        // into it.
        feedbackType()
    }

    private fun clicks() {
        binding.tvSubmit.setOnClickListener { submit() }
        setRightTextOnClick { routeActivity("/settings/feedback_record") }
        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the live length against a fixed "/300", e.g. 12 typed characters give
                // "12/300"; nothing here stops input past 300.
                binding.tvNum.text = "${s?.length}" + "/300"
            }
        })
    }


    private fun submit() {
        // Trimming every char up to ' ' also strips control characters, so whitespace-only input
        // counts as empty.
        val content = binding.edtContent.text.toString().trim { it <= ' ' }
        var type = ""
        var i = 0
        val size = mTypeAdapter.itemCount
        // Takes the title of the selected item; the click listener keeps only one selected, and if
        // several were, the last one would win.
        while (i < size) {
            if (mTypeAdapter.getItem(i).isSelect) {
                var title: String? = mTypeAdapter.getItem(i).title
                if (TextUtils.isEmpty(title)) {
                    title = ""
                }
                type = "" + title
            }
            i++
        }
        // Also true when the type list never loaded or the selected title is null or empty, since
        // both leave type as "".
        if (type.isEmpty()) {
            toast("请选择反馈类型")
            return
        }
        if (StringUtils.isEmpty(content)) {
            toast("请输入反馈内容")
            return
        }
        val paramsMap: HashMap<String, Any> = HashMap()
        paramsMap["type"] = type
        paramsMap["body"] = content
        // The overlay stays up through the upload and the post; only their callbacks hide it.
        binding.flAvi.visibility = View.VISIBLE
        binding.createAvi.show()
        paths = ArrayList()
        for (path in binding.ivSelect.selectsImageList) {
            if (!TextUtils.isEmpty(path)) {
                paths.add(path)
            }
        }
        // With no images, the form is posted at once and carries no "thumb" key.
        if (paths.size > 0) requestUploadImage(paths, paramsMap) else requestSubmitFeedback(paramsMap)
    }

    private fun initType() {
        binding.rlvType.layoutManager = GridLayoutManager(this, 3)
        binding.rlvType.adapter = mTypeAdapter
        // Single choice: it clears every flag, marks the tapped bean and redraws the whole grid.
        mTypeAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
            for (bean in mTypeAdapter.data) bean.isSelect = false
            (adapter.data[position] as FeedbackTypeBean).isSelect = true
            mTypeAdapter.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the request code that showImgSelect passes to forResult, so only picker results
        // are added to the grid.
        if (resultCode == RESULT_OK && requestCode == 101) {
            val photos = binding.ivSelect.parseData(this, data)
            binding.ivSelect.addMoreData(photos)
        }
    }

    private fun feedbackType() {
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/api/m3493/636dbfbfd7b81"))
            .build()
            .getAsync(object : ICallback<MyBaseResponse<List<FeedbackTypeBean>>> {
                override fun onSuccess(bean: MyBaseResponse<List<FeedbackTypeBean>>) {
                    // Preselects the first type, so a user who taps nothing still submits that
                    // type.
                    bean.data?.getOrNull(0)?.apply { this.isSelect = true }
                    bean.data?.apply {
                        mTypeAdapter.setList(this)
                    }
                }

                // On failure the type list stays empty, so every submit stops at the type prompt; the
                // failure is shown.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    toast(errorMsg)
                }
            })
    }

    /**
     * On success the URLs are joined in order with commas, e.g. ["u1", "u2"] gives "u1,u2"; a null
     * or empty list leaves "thumb" unset.
     */
    private fun requestUploadImage(imgLocalPaths: ArrayList<String>, paramsMap: HashMap<String, Any>) {
        OssUploadUtils.getInstance().uploadOss(mActivity, paths, object : OssUploadUtils.OssCallBack {
            override fun onSuccess(urls: List<String?>?) {
                val imgUrls = StringBuilder()
                if (urls != null) {
                    for (i in urls.indices) {
                        imgUrls.append(if (i == 0) "" else ",").append(urls[i])
                    }
                }
                if (!TextUtils.isEmpty(imgUrls.toString()))  paramsMap["thumb"] = imgUrls
                requestSubmitFeedback(paramsMap)
            }

            // On upload failure the feedback is not posted, and the form stays filled so the user
            // can submit again.
            override fun onErroe() {
                ToastUtils.show(mActivity, "发布失败，图片上传失败")
                binding.flAvi.visibility = View.GONE
                binding.createAvi.hide()
            }
        })
    }

    /**
     * Posts the form. The server's isSucc flag decides between closing the screen and showing its
     * msg.
     */
    fun requestSubmitFeedback(paramsMap: HashMap<String, Any>) {
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/api/m3493/636dc0bcb5991"))
            .addParams(paramsMap)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any?>> {
                override fun onSuccess(bean: MyBaseResponse<Any?>) {
                    binding.flAvi.visibility = View.GONE
                    binding.createAvi.hide()
                    if (bean.isSucc) {
                        ToastUtils.show(this@FeedBackActivity, "提交成功")
                        finish()
                    } else {
                        ToastUtils.show(this@FeedBackActivity, bean.msg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    binding.flAvi.visibility = View.GONE
                    binding.createAvi.hide()
                    ToastUtils.show(this@FeedBackActivity, errorMsg)
                }
            })
    }

    /**
     * Opens the gallery for images only, with the camera shown and multi-select on.
     */
    private fun showImgSelect() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setSandboxFileEngine { context, srcPath: String, mineType: String?, call ->
                call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)) }
            .isDisplayCamera(true) // 是否显示拍照按钮 true or false
            .setMaxSelectNum(6 - binding.ivSelect.data.size)// 最大图片选择数量
            .setMaxVideoSelectNum(0) // 视频最大选择数量
            .isDisplayCamera(true) // 是否显示拍照按钮 ture or false
            .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
            .setImageSpanCount(3) // 每行显示个数 int
            .setSelectionMode(SelectModeConfig.MULTIPLE) // 多选 or 单选
            .isPreviewZoomEffect(true) // 图片列表点击 缩放效果
            .setCompressEngine(PictureSelectorImageView.ImageCompressEngine()) // 压缩
            .isGif(false)
            .forResult(101)
    }

    override fun getBundleData(bundle: Bundle?) {}
    override fun onNinePhotoItemExchanged(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, fromPosition: Int, toPosition: Int, models: ArrayList<UpdatePhotoInfo?>) {}
    /**
     * Tapping the grid's add cell opens the picker, whose result comes back through
     * onActivityResult.
     */
    override fun onClickAddNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, models: ArrayList<UpdatePhotoInfo?>?) {
        showImgSelect()
    }

    override fun onClickDeleteNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, model: UpdatePhotoInfo?, models: ArrayList<UpdatePhotoInfo?>?) {
        binding.ivSelect.removeItem(position)
    }

    /**
     * Builds a preview list of every chosen image's local path and opens the preview at the tapped
     * position under the "IMAGE_INFO" and "CURRENT_ITEM" keys.
     */
    override fun onClickNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, model: UpdatePhotoInfo?, models: ArrayList<UpdatePhotoInfo?>?) {
        val imageInfo: MutableList<ImageInfo> = ArrayList()
        for (photo in binding.ivSelect.data) {
            val info = ImageInfo()
            info.bigImageUrl = photo?.localPath
            imageInfo.add(info)
        }
        val intent = Intent(this, ImagePreviewActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("IMAGE_INFO", imageInfo as Serializable?)
        bundle.putInt("CURRENT_ITEM", position)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onClickEvent(view: View?) {}
}
