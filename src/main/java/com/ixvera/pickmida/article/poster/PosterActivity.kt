/*
 * Shows a share poster built from ShareInfo and lets the user save it to the gallery or share it
 * as an image. The data comes either straight from the launching intent or, when the is_mine_share
 * flag is set, from PosterPresenter, which calls back into loadShareInfoComplete. Both paths end
 * in that method, which fills the views. Every save or share button renders the poster container
 * to a bitmap at click time, so it captures whatever the views display at that moment.
 */
package com.ixvera.pickmida.article.poster

import android.text.TextUtils
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.SharleyUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.pickmdia.article.R
import com.ixvera.pickmdia.article.databinding.ActivityPosterBinding
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.utils.getBitmapFromViewUsingCanvas
import com.ixvera.pickmida.article.ShareInfo
import com.ixvera.share.utils.UMShareUtils
import com.ixvera.share.utils.WXHelper
import com.umeng.socialize.bean.SHARE_MEDIA

class PosterActivity : BaseActivity<ActivityPosterBinding>(), PosterPresenter.CallBack {

    /**
     * Current poster data, replaced on each loadShareInfoComplete call; the QQ and Sina handlers
     * read title and synopsis from it, so those shares use the latest loaded values.
     */
    private var mShareInfo: ShareInfo? = null

    private var isMineShare = false

    /**
     * Created on first access, which happens only on the is_mine_share path; the activity passes
     * itself as both the context and the callback.
     */
    private val mPresenter: PosterPresenter by lazy {
        PosterPresenter(this, this)
    }

    override fun onClickEvent(view: View) {
    }

    override fun initViewsAndEvents() {
        // A missing extra yields null here, and on the non-mine path that null goes straight into
        // loadShareInfoComplete.
        mShareInfo = intent.getSerializableExtra("data") as ShareInfo?
        isMineShare = intent?.getBooleanExtra("is_mine_share", false) ?: false
        // Listeners are attached before any data arrives, so a button pressed early captures the
        // poster with empty or default views.
        clicks()
        if (isMineShare) {
            // The request is asynchronous; the presenter reports back through
            // loadShareInfoComplete, passing null on failure.
            mPresenter.loadShareData()
        } else {
            loadShareInfoComplete(mShareInfo)
        }
    }

    private fun clicks() {
        binding.tvCancel.setOnClickListener {
            finish()
        }
        binding.tvSaveLocal.setOnClickListener {
            // The poster container is rendered at click time; when rendering returns null, the
            // click does nothing.
            val bitmapFromViewUsingCanvas =
                binding.constraintPoster.getBitmapFromViewUsingCanvas()
            if (bitmapFromViewUsingCanvas != null) {
                // The timestamp in the file name gives each save a distinct name unless two saves
                // fall in the same millisecond.
                SharleyUtil.saveBmp2Gallery(
                    AppManager.instance?.currentActivity()!!,
                    bitmapFromViewUsingCanvas, "海报_" + System.currentTimeMillis() + ".png"
                )
            }
        }
        // This handler and the next one capture the same snapshot and differ only in the last
        // argument passed to sendImgMessage.
        binding.tvShareWx.setOnClickListener {
            val bitmapFromViewUsingCanvas =
                binding.constraintPoster.getBitmapFromViewUsingCanvas()
            if (bitmapFromViewUsingCanvas != null) {
                WXHelper.shareInstance()
                    .sendImgMessage(this, bitmapFromViewUsingCanvas, 0)
            }
        }
        binding.tvShareCircle.setOnClickListener {
            val bitmapFromViewUsingCanvas =
                binding.constraintPoster.getBitmapFromViewUsingCanvas()
            if (bitmapFromViewUsingCanvas != null) {
                WXHelper.shareInstance()
                    .sendImgMessage(this, bitmapFromViewUsingCanvas, 1)
            }
        }
        binding.tvShareQq.setOnClickListener {
            val bitmapFromViewUsingCanvas =
                binding.constraintPoster.getBitmapFromViewUsingCanvas()
            if (bitmapFromViewUsingCanvas != null) {
                // An empty or null title or synopsis is passed as an empty string, and any message
                // the share utility reports is shown as a toast.
                UMShareUtils.getInstance()?.shareImg(this, bitmapFromViewUsingCanvas,
                    if (TextUtils.isEmpty(mShareInfo?.title)) "" else mShareInfo?.title,
                    if (TextUtils.isEmpty(mShareInfo?.synopsis)) "" else mShareInfo?.synopsis,
                    SHARE_MEDIA.QQ, object : UMShareUtils.OnShareInfoListener {
                        override fun onInfo(msg: String?) {
                            ToastUtils.showCustom(mActivity, msg!!)
                        }
                    })
            }
        }
        binding.tvShareSina.setOnClickListener {
            val bitmapFromViewUsingCanvas =
                binding.constraintPoster.getBitmapFromViewUsingCanvas()
            if (bitmapFromViewUsingCanvas != null) {
                // Uses the same image and text rules as the QQ handler, but ignores messages from
                // the share utility.
                UMShareUtils.getInstance()?.shareImg(
                    mActivity, bitmapFromViewUsingCanvas,
                    if (TextUtils.isEmpty(mShareInfo?.title)) "" else mShareInfo?.title,
                    if (TextUtils.isEmpty(mShareInfo?.synopsis)) "" else mShareInfo?.synopsis,
                    SHARE_MEDIA.SINA,
                    object : UMShareUtils.OnShareInfoListener {
                        override fun onInfo(msg: String?) {
                        }

                    })
            }
        }
    }

    /**
     * Both loading paths end here; the argument replaces mShareInfo before any view is filled, so
     * later shares use it.
     */
    override fun loadShareInfoComplete(data: ShareInfo?) {
        mShareInfo = data
        // With null data no image loads start, so the image views keep what they already show,
        // while every text field below is set to an empty string.
        if (data != null) {
            val left_logo = data.left_logo
            if (left_logo != null) {
                ImageLoader.loadNetImage(this, left_logo, binding.ivLogo)
            }
        }
        binding.tvYearMonth.text =
            if (TextUtils.isEmpty(mShareInfo?.year_month)) "" else mShareInfo?.year_month
        binding.tvWeek.text = if (TextUtils.isEmpty(mShareInfo?.week)) "" else mShareInfo?.week
        binding.tvDay.text = if (TextUtils.isEmpty(mShareInfo?.day)) "" else mShareInfo?.day
        binding.tvSubtitle.text =
            if (TextUtils.isEmpty(mShareInfo?.subtitle)) "" else mShareInfo?.subtitle

        val content_image = mShareInfo?.content_image
        if (mShareInfo != null) {
            if (content_image != null) {
                ImageLoader.loadNetImage(this, content_image, binding.ivContent)
            }
        }
        val writer_image = mShareInfo?.writer_image
        if (mShareInfo != null) {
            if (writer_image != null) {
                ImageLoader.loadNetImage(this, writer_image, binding.ivAppLogo)
            }
        }
        binding.tvAppTitle.text =
            if (TextUtils.isEmpty(mShareInfo?.writer_name)) "" else mShareInfo?.writer_name
        // Joins time and source around a separator that is always present. For example, time
        // "10:00" with no source gives "10:00 | ", and null data gives " | ".
        binding.tvAppDes.text =
            (if (TextUtils.isEmpty(mShareInfo?.time)) "" else mShareInfo?.time) + " | " + (if (TextUtils.isEmpty(
                    mShareInfo?.soure
                )
            ) "" else mShareInfo?.soure)
        binding.tvContent.text =
            if (TextUtils.isEmpty(mShareInfo?.synopsis)) "" else mShareInfo?.synopsis
        binding.tvTitle2.text = if (TextUtils.isEmpty(mShareInfo?.title)) "" else mShareInfo?.title
        val qrcode = mShareInfo?.qrcode
        if (mShareInfo != null) {
            if (qrcode != null) {
                // Unlike the other image loads, this one also passes the default image resource
                // twice alongside the URL.
                ImageLoader.loadNetImage(
                    this, qrcode,
                    R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut,
                    binding.ivQrCode
                )
            }
        }

    }
}
