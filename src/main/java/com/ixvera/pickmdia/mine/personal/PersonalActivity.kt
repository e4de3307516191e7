/*
 * Shows and edits the signed-in user's profile. initViewsAndEvents builds the birthday picker,
 * registers the tap targets and asks PersonalPresenter to load data. loadDataComplete then fills
 * the views and the fields mDetails, sex, headImg and backImg. Taps open dialogs, editor screens
 * or the image picker, and their results write back into the same views and fields. The submit tap
 * gathers everything into one map and sends it through the presenter, either with the image upload
 * or directly. submitComplete reloads on success.
 */
package com.ixvera.pickmdia.mine.personal

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.FileUtil
import com.ixvera.base.widget.selectorimage.GlideEngine
import com.ixvera.base.widget.selectorimage.ImageCropEngine
import com.ixvera.base.widget.selectorimage.UpdatePhotoInfo
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.base.bean.UserInfo
import com.ixvera.pickmdia.base.utils.transitionValue
import com.ixvera.pickmdia.mine.R
import com.ixvera.pickmdia.mine.databinding.ActvityPersonalBinding
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Calendar

class PersonalActivity : BaseActivity<ActvityPersonalBinding>(), PersonalPresenter.CallBack {

    /**
     * Last profile received from the presenter. It supplies the starting text for the editor
     * screens and the existing image URLs when no image upload is needed.
     */
    private var mDetails: UserInfo? = null

    /**
     * Local path of a freshly picked avatar, or the loaded avatar unless it ends with name.png.
     * Any non-empty value sends submit through uploadImg.
     */
    private var headImg: String? = null
    /**
     * Same role as headImg, for the background image. loadDataComplete copies it straight from
     * background_image.
     */
    private var backImg: String? = null

    private var mPvTime //生日
            : TimePickerView? = null

    // 性别：0=保密 1=男 2=女
    private var sex = 0
    private var mBirthday: String? = null

    /**
     * The editor screen returns its text in the "content" extra. A result without that extra, such
     * as a cancel, leaves the nickname field as it was.
     */
    private val modifyNikeNameResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val content = result.data?.getStringExtra("content")
            content?.let { binding.edtNickName.setText(it) }
        }

    /**
     * Works like the nickname launcher, but writes into the signature text.
     */
    private val modifySignResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val content = result.data?.getStringExtra("content")
            content?.let { binding.tvSign.setText(it) }
        }


    /**
     * Lazy, so the presenter is built on its first use in initViewsAndEvents. This activity is
     * both its context and its callback.
     */
    private val mPresenter by lazy {
        PersonalPresenter(this, this)
    }

    override fun initViewsAndEvents() {
        initTitle("我的资料")
        // The picker must exist before loadData, because loadDataComplete calls setDate on it
        // through a null-safe call and would otherwise skip the stored birthday.
        initTime()
        clicks()
        mPresenter.loadData()
    }

    override fun onClickEvent(view: View?) {
        when(view?.id) {
            // Request code 101 marks avatar picks in onActivityResult.
            R.id.iv_header -> {    //头像

                XPopup.Builder(this)
                    .asCustom(AvatarEditDialog(mActivity!!, object:AvatarEditDialog.CallBack{
                        override fun onSelect() {
                            showImgSelect(false, 101)
                        }

                        override fun onCamera() {
                            showImgSelect(true, 101)
                        }
                    }))
                    .show()
            }
            R.id.edt_nick_name -> {
               // The current nickname is passed in so the editor starts with it. If no profile has
               // loaded yet, the extra is left out.
               var intent =  Intent(this,ModifyNameActivity::class.java)
                mDetails?.nickname?.let {
                    intent.putExtra("content", it)
                }
                modifyNikeNameResultLauncher.launch(intent)
            }
            R.id.ll_info_sex -> {
                XPopup.Builder(this)
                    .asCustom(SelectSexDialog(this,object:SelectSexDialog.CallBack{
                        override fun selectValue(value: Int, valueStr: String) {
                            binding.tvSex.text = valueStr
                            // sex holds the gender code that is submitted. The dialog's value is
                            // shifted up by one before it is stored.
                            sex = value + 1
                        }
                    }))
                    .show()
            }
            R.id.llyt_birthday -> {

                mPvTime?.show()
            }
            // Request code 102 marks background picks in onActivityResult.
            R.id.ll_info_back_img -> {    //背景图

                // 默认打开裁剪页面
                XPopup.Builder(this)
                    .asCustom(AvatarEditDialog(mActivity!!, object:AvatarEditDialog.CallBack{
                        override fun onSelect() {
                            showImgSelect(false, 102)
                        }

                        override fun onCamera() {
                            showImgSelect(true, 102)
                        }
                    }))
                    .show()
            }
            R.id.ll_sign -> {
                var intent = Intent(this, ModifyIntroActivity::class.java)
                mDetails?.introduce?.let { intent.putExtra("content",it) }
                modifySignResultLauncher.launch(intent)
            }
            // Nickname and birthday are trimmed and added whenever their text is non-null, so
            // empty strings are sent too. The gender code is always sent.
            R.id.tv_submit -> {
                val mPrams = HashMap<String, Any>()
                binding.edtNickName.getText()?.toString()?.trim()?.let {
                    mPrams["nickname"] = it
                }
                binding.tvBirthday.getText()?.toString()?.trim()?.let {
                    mPrams["birthday"] = it
                }
                mPrams["gender"] = sex
                // The "请填写" placeholder set in loadDataComplete is turned back into an empty
                // introduce. Both strings must stay identical, or the placeholder would be
                // submitted as the user's text.
                mPrams["introduce"] = binding.tvSign.getText()?.toString()?.trim()?.takeIf { it != "请填写" } ?: ""

                // The loading overlay stays visible until submitComplete hides it.
                binding.flAvi.visibility = View.VISIBLE
                binding.createAvi.show()
                if (!TextUtils.isEmpty(headImg) || !TextUtils.isEmpty(backImg)) {
                    mPresenter.uploadImg(headImg, backImg, mPrams, "avatar")
                } else {
                    // With no new image, the loaded URLs are copied in so the submit keeps the
                    // current avatar and background.
                    mDetails?.avatar?.let { mPrams["avatar"] = it }
                    mDetails?.background_image?.let { mPrams["background_image"] = it }
                    mPresenter.submit(mPrams)
                }
            }

            else -> {}
        }
    }

    /**
     * Both branches crop to a 16:9 ratio. Both deliver their result to onActivityResult with the
     * given request code, which decides whether the avatar or the background is updated.
     */
    private fun showImgSelect(isCamera: Boolean, requestCod: Int) {
        val selector = PictureSelector.create(this)
        if (isCamera) {
            selector
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(ImageCropEngine(16, 9))
                .forResultActivity(requestCod)
        } else {
            selector
                .openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setCropEngine(ImageCropEngine(16, 9))
                .isGif(false)
                .forResult(requestCod)
        }
    }

    private fun initTime() {
        val startDate = Calendar.getInstance()
        // The selectable range runs from this start date to today. The picker opens on today until
        // a loaded birthday replaces it.
        startDate[Calendar.YEAR] = 1950
        startDate[Calendar.MONTH] = 1
        startDate[Calendar.DAY_OF_MONTH] = 1
        val endDate = Calendar.getInstance()
        // Fires when returnData is called. It formats the date as yyyy-MM-dd, the same pattern
        // loadDataComplete splits on "-".
        mPvTime = TimePickerBuilder(mActivity) { date, v ->
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val format = sdf.format(date)

            binding.tvBirthday.setText(format)
            mBirthday = format
        } //只显示年月日
            .setType(booleanArrayOf(true, true, true, false, false, false)) //时间范围
            .setRangDate(startDate, endDate) //默认系统当前时间
            .setDate(endDate)
            .isCenterLabel(true)
            .setTextColorOut(resources.getColor(R.color.ps_color_99_black))
            .setBgColor(resources.getColor(R.color.transparent))
            .setLabel("年", "月", "日", "", "", "")
            .setOutSideCancelable(true)
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)
                // The custom layout replaces the default buttons. Finish pushes the selection to
                // the listener above and then closes the picker.
                tvSubmit.setOnClickListener {
                    // The non-null assertion holds because these listeners only run on a tap,
                    // which comes after build() has been assigned to mPvTime.
                    mPvTime!!.returnData()
                    mPvTime!!.dismiss()
                }
                val ivCancel = v.findViewById<TextView>(R.id.tv_cancel)
                ivCancel.setOnClickListener { mPvTime!!.dismiss() }
            }
            .setDividerColor(resources.getColor(R.color.white))
            .setSubmitColor(Color.parseColor("#FF771C"))
            .setSubmitText("确定")
            .build()
    }

    /**
     * Hides the overlay shown on submit in either case. Only a success reloads, so the views show
     * what the server now stores.
     */
    override fun submitComplete(isComplete: Boolean) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (isComplete){
            mPresenter.loadData()
        }
    }

    override fun loadDataComplete(data: UserInfo?) {
        // A null result is ignored, and the views and fields keep their previous state.
        data?: return
        mDetails=data
        // 头像
        ImageLoader.loadNetImage(
            this@PersonalActivity,
            data.avatar,
            R.mipmap.icon_add_img,
            R.mipmap.icon_add_img,
            binding.ivHeader
        )

        var birthday = data.birthday
        if (birthday != null) {
            var calendar = Calendar.getInstance()
            // Expects yyyy-MM-dd; for example, "1990-05-20" gives YEAR 1990, MONTH 4 and DAY 20.
            var birth = birthday.split("-").toTypedArray()
            calendar.set(Calendar.YEAR, Integer.parseInt(birth[0]))
            // Calendar.MONTH 从 0 开始
            calendar.set(Calendar.MONTH, Integer.parseInt(birth[1]) - 1)
            calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(birth[2]))
            mPvTime?.setDate(calendar)
        }
        //ID
        binding.tvId.text = transitionValue(this, data.id.toString())

        //昵称
        binding.edtNickName.setText(transitionValue(this, data.nickname))

        //性别
        data.gender?.let { sex = it.toInt() }

        //头像
        if (data.avatar != null && !data.avatar!!.endsWith("name.png")) {
            // Because the loaded avatar is kept here, a later submit takes the upload branch even
            // if no new image was picked.
            headImg = data.avatar
        }
        backImg = data.background_image
        //性别
        when (data.gender) {
            "0" -> {
                binding.tvSex.text = "保密"
            }
            "1" -> {
                binding.tvSex.text = "男"
            }
            "2" -> {
                binding.tvSex.text = "女"
            }
            else -> {}
        }
        //生日
        binding.tvBirthday.text = transitionValue(this, data.birthday)

        //签名
        binding.tvSign.text = if (TextUtils.isEmpty(data.introduce)) "请填写" else transitionValue(this, data.introduce)

        //背景图
        ImageLoader.loadNetImage(
            this@PersonalActivity,
            data.background_image,
            R.mipmap.icon_add_img,
            R.mipmap.icon_add_img,
            binding.ivBackroundImg
        )
    }

    private fun clicks() {
        binding.ivHeader.setOnClickListener(this)
        binding.edtNickName.setOnClickListener(this)
        binding.llInfoSex.setOnClickListener(this)
        binding.llytBirthday.setOnClickListener(this)
        binding.llSign.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.llInfoBackImg.setOnClickListener(this)
    }


    /**
     * Only results with RESULT_OK are handled. The first usable photo is taken, and the request
     * code chooses which field and view it updates.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            var photo = parseData(this, data).getOrNull(0)
            photo?.localPath?.let { localPath ->
                if (requestCode == 101) {
                    headImg = localPath
                    ImageLoader.loadNetImage(
                        this@PersonalActivity,
                        localPath,
                        binding.ivHeader
                    );
                }
                if (requestCode == 102) {
                    backImg = localPath
                    ImageLoader.loadNetImage(
                        this@PersonalActivity,
                        localPath,
                        binding.ivBackroundImg
                    );
                }
            }
        }
    }

    /**
     * For each media item, the cropped path is preferred and the original real path is the
     * fallback. Size is the file length divided by 1024 as an integer. For example, 2048 bytes
     * gives 2 and the item is kept, while 900 bytes gives 0 and it is dropped. A null selector
     * list yields an empty list.
     */
    private fun parseData(context: Context, data: Intent?): ArrayList<UpdatePhotoInfo> {
        val mPhotoList = ArrayList<UpdatePhotoInfo>()
        val resolveList: List<LocalMedia>? = PictureSelector.obtainSelectorList(data)
        if (resolveList != null) {
            for (media in resolveList) {
                val info = UpdatePhotoInfo()
                if (media.isCut) {
                    info.localPath = media.cutPath
                }
                if (TextUtils.isEmpty(info.localPath)) {
                    info.localPath = media.realPath
                }
                info.photoSize = (FileUtil.getInstance()
                    .getFileSizeL(context, info.localPath) / 1024).toInt()
                if (info.photoSize > 0) mPhotoList.add(info)
            }
        }
        return mPhotoList
    }
}
