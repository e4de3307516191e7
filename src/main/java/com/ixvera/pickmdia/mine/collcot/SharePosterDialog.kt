/*
 * Builds a share poster in a bottom popup from a ShareInfo and lets the user save it to the
 * gallery as an image. onCreate fills each text view, turning null or empty fields into empty
 * text, and starts network loads into the poster's image views. Tapping save dismisses the popup,
 * draws the poster container into a new bitmap and passes it to the gallery saver with a name
 * derived from the title. The close icon only dismisses.
 */
package com.ixvera.pickmdia.mine.collcot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.TextUtils
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.SharleyUtil
import com.ixvera.pickmdia.mine.R
import com.ixvera.pickmdia.mine.databinding.DialogSharePosterBinding
import com.lxj.xpopup.core.BottomPopupView

class SharePosterDialog(context: Context,
                        var mShareInfo:ShareInfo,
                        var mCallBack:CallBack
): BottomPopupView(context){

    /**
     * Bound to popupImplView, which the popup inflates from getImplLayoutId, so the binding is
     * first touched in onCreate, after that view exists.
     */
    private val binding: DialogSharePosterBinding by lazy {
        DialogSharePosterBinding.bind(popupImplView)
    }

    override fun getImplLayoutId() = R.layout.dialog_share_poster

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate so that popupImplView is already inflated when the binding is
        // created.
        initView()
    }

    private fun initView(){
        binding.tvSave.setOnClickListener {
            dismiss()
            // The capture uses the container's current laid-out size; Bitmap.createBitmap rejects
            // a width or height of zero, so the poster must have been laid out before save is
            // tapped.
            val bitmap = getBitmapFromViewUsingCanvas(binding.constraintPoster)
            bitmap?.let {
                // File name: a null or empty title gives a timestamped name, otherwise the title
                // plus ".png", e.g. title "Spring" saves as "Spring.png".
                SharleyUtil.saveBmp2Gallery(
                    AppManager.getInstance()?.currentActivity()!!,
                    it,
                    if (TextUtils.isEmpty(mShareInfo.title)) "海报_${System.currentTimeMillis()}.png" else mShareInfo.title+".png"
                )
            }
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvYearMonth.text = if (TextUtils.isEmpty(mShareInfo.year_month)) "" else mShareInfo.year_month
        binding.tvWeek.text = if (TextUtils.isEmpty(mShareInfo.week)) "" else mShareInfo.week
        binding.tvDay.text = if (TextUtils.isEmpty(mShareInfo.day)) "" else mShareInfo.day
        binding.tvSubtitle.text = if (TextUtils.isEmpty(mShareInfo.subtitle)) "" else mShareInfo.subtitle


        // Each image is requested only when its URL is non-null; otherwise the view keeps whatever
        // its layout shows.
        mShareInfo.content_image?.let {
            ImageLoader.loadNetImage(
                AppManager.getInstance()?.currentActivity(),
                it,
                binding.ivContent
            )
        }
        mShareInfo.writer_image?.let {
            ImageLoader.loadNetImage(
                AppManager.getInstance()?.currentActivity(),
                it,
                binding.ivAppLogo
            )
        }

        binding.tvContent.text = if (TextUtils.isEmpty(mShareInfo.synopsis)) "" else mShareInfo.synopsis
        binding.tvTitle2.text = if (TextUtils.isEmpty(mShareInfo.title)) "" else mShareInfo.title
        binding.tvAppTitle.text = if (TextUtils.isEmpty(mShareInfo.writer_name)) "" else mShareInfo.writer_name
        val time = if (TextUtils.isEmpty(mShareInfo.time)) "" else mShareInfo.time
        val source = if (TextUtils.isEmpty(mShareInfo.soure)) "" else mShareInfo.soure
        // Always shows the separator and the fixed label, e.g. time "10:30" and source "Daily"
        // give "10:30 | " plus the label plus "Daily"; with both fields empty only the separator
        // and label remain.
        binding.tvAppDes.text = "$time | 本文发布于$source"

        binding.tvTitle2.text = if (TextUtils.isEmpty(mShareInfo.title)) "" else mShareInfo.title

        // Unlike the other images, the QR code uses the default mipmap as both placeholder and
        // error image.
        mShareInfo.qrcode?.let {
            ImageLoader.loadNetImage(
                AppManager.getInstance()?.currentActivity(),
                it,
                com.ixvera.pickmdia.article.R.mipmap.icon_img_defalut,
                com.ixvera.pickmdia.article.R.mipmap.icon_img_defalut,
                binding.ivQrCode
            )
        }

        mShareInfo?.let {
            it.left_logo?.let {
                ImageLoader.loadNetImage(
                    AppManager.getInstance()?.currentActivity(),
                    it,
                    binding.ivLogo
                )
            }
        }
    }

    /**
     * Draws the view's current content onto a canvas backed by a new ARGB_8888 bitmap of exactly
     * the view's size.
     */
    private fun getBitmapFromViewUsingCanvas(view: View): Bitmap? {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Single confirm hook, supplied by the owner as mCallBack.
     */
    interface CallBack{

        fun confirm()

    }
}
