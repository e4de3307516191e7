/*
 * Bottom popup offering photo selection, camera capture or cancel. The first two notify CallBack
 * and then dismiss; cancel only dismisses.
 */
package com.ixvera.pickmdia.mine.personal

import android.content.Context
import com.ixvera.pickmdia.mine.R
import com.ixvera.pickmdia.mine.databinding.DialogPictureCameraViewBinding
import com.lxj.xpopup.core.BottomPopupView

class AvatarEditDialog(
    var mContext: Context,
    private val mClick: CallBack
) : BottomPopupView(mContext) {

    /**
     * Bound lazily to the inflated popup content, so it is first touched in onCreate, after the
     * layout from getImplLayoutId exists. Both must name the same layout.
     */
    private val binding: DialogPictureCameraViewBinding by lazy {
        DialogPictureCameraViewBinding.bind(popupImplView)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_picture_camera_view
    }

    override fun onCreate() {
        super.onCreate()
        binding.selectPhoto.setOnClickListener {
            mClick.onSelect()
            dismiss()
        }
        binding.takePictures.setOnClickListener {
            mClick.onCamera()
            dismiss()
        }
        binding.selectCancel.setOnClickListener { dismiss() }
    }

    interface CallBack {
        fun onSelect()
        fun onCamera()
    }

}
