/*
 * Builds WeChat share requests for web pages, in-memory images, image files and plain text, and
 * hands them to one cached IWXAPI. Each public send method first gets that API through getWXApi.
 * It then fills a WXMediaMessage with the content and, for visual shares, a thumbnail scaled to
 * THUMB_SIZE square and compressed to bytes. Finally it wraps the message in a SendMessageToWX.Req
 * whose scene comes from the sta flag. Web shares with a remote icon download it on a background
 * thread and send from there, showing a toast on the main thread if the download fails.
 */
package com.ixvera.share.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.ixvera.base.utils.ToastUtils
import com.ixvera.share.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.URL

class WXHelper {
    private var mContext: Context? = null
    /**
     * Null until the first share call; every send method that reaches sendReq assigns it through
     * getWXApi first.
     */
    private var api: IWXAPI? = null
    /**
     * One IWXAPI is created and then reused by every share call. It is built from the application
     * context so the cached instance does not keep an Activity alive. mContext, overwritten on
     * each call, holds the application context for the same reason.
     */
    private fun getWXApi(context: Context): IWXAPI? {
        mContext = context.applicationContext
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context.applicationContext, "YOUR_WX_APP_ID", true)
        }
        return api
    }

    /**
     * 发送网页
     *
     * @param context
     * @param title   标题
     * @param content 描述
     * @param icon    图标
     * @param webUrl  web地址
     * @param sta     : 1是朋友圈, 0位好友
     */
    fun sendWebMessage(
        context: Context,
        title: String?,
        content: String?,
        icon: String?,
        webUrl: String?,
        sta: Int
    ) {
        api = getWXApi(context)
        //初始化WXWebpageObject ,填入网页地址
        val webpage = WXWebpageObject()
        //webpageUrl 点击web路径
        webpage.webpageUrl = webUrl
        //初始化WXMediaMessage，以传入的WXMediaMessage类型为参数
        val msg = WXMediaMessage(webpage)
        //msg的标题
        msg.title = title
        //msg的简介
        msg.description = content
        //图片
        if (TextUtils.isEmpty(icon)) {
            val bmp = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_logo)
            val thumbBmp =
                Bitmap.createScaledBitmap(bmp, WXHelper.THUMB_SIZE, WXHelper.THUMB_SIZE, true)
            // Only the scaled copy is needed from here on; bitmapBytes then recycles that copy as
            // well because needRecycle is true.
            bmp.recycle()

            // The thumbnail becomes JPEG bytes of its top-left square, which for a 150 by 150
            // thumbnail is the whole image.
            msg.thumbData = bitmapBytes(thumbBmp, true)
            //初始化一个req
            val req = SendMessageToWX.Req()
            //transaction用于唯一标示一个请求,初始化req的transaction字段：
            req.transaction = "webpage" + System.currentTimeMillis()
            //将msg赋值给req的message
            req.message = msg
            //发送到   最终需要把 req 发出去，才能完成 app 的请求。
            if (sta == 0) {
                req.scene = SendMessageToWX.Req.WXSceneSession
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline
            }
            api!!.sendReq(req)
        } else {
            //如果想要实现图文分享，则需要设置描述及图片缩略图
            //构建线程
            Thread {
                try {
                    // A malformed icon string throws MalformedURLException, a subclass of
                    // IOException, so it also ends in the failure toast.
                    val url = URL(icon)
                    // The stream is closed once read; content that is no image fails like a download.
                    val bmp = url.openStream().use { BitmapFactory.decodeStream(it) }
                        ?: throw IOException("not an image: $icon")
                    val thumbBmp = Bitmap.createScaledBitmap(
                        bmp,
                        WXHelper.THUMB_SIZE,
                        WXHelper.THUMB_SIZE,
                        true
                    )
                    bmp.recycle()

                    msg.thumbData = bitmapBytes(thumbBmp, true)
                    //初始化一个req
                    val req = SendMessageToWX.Req()
                    //transaction用于唯一标示一个请求,初始化req的transaction字段：
                    req.transaction = "webpage" + System.currentTimeMillis()
                    //将msg赋值给req的message
                    req.message = msg
                    //发送到   最终需要把 req 发出去，才能完成 app 的请求。
                    if (sta == 0) {
                        req.scene = SendMessageToWX.Req.WXSceneSession
                    } else {
                        req.scene = SendMessageToWX.Req.WXSceneTimeline
                    }
                    api!!.sendReq(req)
                } catch (ex: IOException) {
                    ex.printStackTrace()
                    // A toast needs a Looper thread, so the failure message is posted to the main
                    // looper instead of being shown from this worker.
                    Handler(Looper.getMainLooper()).post { ToastUtils.show(context, "分享失败") }
                }
            }.start()
        }
    }

    /**
     * 分享图片到微信（把图片压缩成缩略图数据，作为参数传入分享接口）
     *
     * @param context
     * @param bitmap 图片
     * @param sta    0是好友，其他是朋友圈
     */
    fun sendImgMessage(context: Context, bitmap: Bitmap?, sta: Int) {
        api = getWXApi(context)

        //初始化一个WXImageObject对象
        val imageObject = WXImageObject(bitmap)

        //初始化WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject

        //缩略图
        val bmp = bitmap!!
        val thumbBmp =
            Bitmap.createScaledBitmap(bmp, WXHelper.THUMB_SIZE, WXHelper.THUMB_SIZE, true)
        // The caller's bitmap is recycled here, so the caller must not draw or reuse it after this
        // call.
        bmp.recycle()
        // Unlike the web path, this thumbnail is the whole scaled image encoded as PNG rather than
        // a cropped JPEG.
        msg.thumbData = bmpToByteArray(thumbBmp, true)

        //初始化一个req
        val req = SendMessageToWX.Req()
        //transaction用于唯一标示一个请求,初始化req的transaction字段：
        req.transaction = "img" + System.currentTimeMillis()
        //将msg赋值给req的message
        req.message = msg
        //发送到
        if (sta == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }

        api!!.sendReq(req)
    }

    /**
     * 分享图片文件到微信（把图片文件压缩成缩略图数据，作为参数传入分享接口）
     *
     * @param context
     * @param filePath 本地文件路径
     * @param sta      0是好友，其他是朋友圈
     */
    fun sendImgMessage(context: Context, filePath: String?, sta: Int) {
        val file: File? = if (filePath != null) File(filePath) else null
        //判断文件是否存在
        if (file == null || !file.exists()) {
            ToastUtils.showCustom(context, context.getString(R.string.umeng_lib_str_file_not_exit), Toast.LENGTH_LONG)
            return
        }

        api = getWXApi(context)

        //初始化一个WXImageObject对象
        val imageObject = WXImageObject()
        //设置文件路劲
        imageObject.setImagePath(filePath)

        //初始化WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = imageObject

        //缩略图
        val bmp = BitmapFactory.decodeFile(filePath)
        val thumbBmp =
            Bitmap.createScaledBitmap(bmp, WXHelper.THUMB_SIZE, WXHelper.THUMB_SIZE, true)
        bmp.recycle()
        msg.thumbData = bmpToByteArray(thumbBmp, true)

        //初始化一个req
        val req = SendMessageToWX.Req()
        //transaction用于唯一标示一个请求,初始化req的transaction字段：
        req.transaction = "img" + System.currentTimeMillis()
        //将msg赋值给req的message
        req.message = msg
        //发送到
        if (sta == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }

        api!!.sendReq(req)
    }

    /**
     * @param sta （1是朋友圈，0是好友）
     */
    fun sendTextMessage(context: Context, text: String?, sta: Int) {
        api = getWXApi(context)

        //初始化一个WXTextObject对象
        val textObj = WXTextObject()
        textObj.text = text

        //用WXTextObject对象初始化一个WXMediaMessage对象
        val msg = WXMediaMessage()
        msg.mediaObject = textObj
        // The same text also fills description, and a fixed tag name is attached to every text
        // share.
        msg.description = text
        msg.mediaTagName = "我是mediaTagName啊"

        //初始化一个req
        val req = SendMessageToWX.Req()
        req.transaction = "text" + System.currentTimeMillis()
        //将msg赋值给req的message
        req.message = msg
        //发送到
        if (sta == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline
        }


        api!!.sendReq(req)
    }

    /**
     * bitmap转换成byte[]
     *
     * @param bmp
     * @param needRecycle
     * @return
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // Android ignores the quality value for PNG, which is always lossless.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            // Closing a ByteArrayOutputStream has no effect, so the bytes in result are already
            // complete.
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 截取左上角的正方形区域，转换成JPEG格式的byte[]
     */
    fun bitmapBytes(bmp: Bitmap, needRecycle: Boolean): ByteArray {

        // The side is the shorter edge, so the square fits inside the source: a 200 by 120 bitmap
        // gives 120.
        var sideLength = if (bmp.height > bmp.width) {
            bmp.width
        } else {
            bmp.height
        }
        // RGB_565 keeps no alpha channel, which JPEG cannot store anyway, and uses two bytes per
        // pixel.
        val square = Bitmap.createBitmap(
            sideLength,
            sideLength,
            Bitmap.Config.RGB_565
        )
        val canvas = Canvas(square)

        while (true) {
            // Source and destination rects are equal, so the top-left square is copied pixel for
            // pixel without scaling; in the 200 by 120 example the rightmost 80 columns are
            // dropped.
            canvas.drawBitmap(
                bmp,
                Rect(0, 0, sideLength, sideLength),
                Rect(0, 0, sideLength, sideLength),
                null
            )
            // The source is released right after drawing because only the square is needed for
            // compression.
            if (needRecycle) bmp.recycle()
            val output = ByteArrayOutputStream()
            square.compress(
                Bitmap.CompressFormat.JPEG,
                100, output
            )
            // The square is freed once compressed, because only its bytes are returned.
            square.recycle()
            val byteArray = output.toByteArray()
            try {
                output.close()
                return byteArray
            } catch (e: Exception) {
                e.printStackTrace()
            }

            sideLength = bmp.height
        }
    }


    companion object {
        /**
         * Every thumbnail is forced to 150 by 150 whatever its aspect ratio, so a 300 by 600 image
         * is squeezed to fit rather than cropped.
         */
        private const val THUMB_SIZE = 150
        /**
         * A public, reassignable holder; shareInstance returns whatever instance it currently
         * holds, so callers who use it share one cached api.
         */
        var wxHelper: WXHelper = WXHelper()

        fun shareInstance(): WXHelper {
            return wxHelper
        }
    }
}
