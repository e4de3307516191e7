/*
 * A bottom popup offering four font-size choices, indexed 0 to 3, plus a cancel button. On
 * creation it highlights the choice matching Utils.getPxRadioType(). Tapping a choice highlights
 * it and passes its index to CallBack.confirm, and the popup stays open. Cancel only dismisses the
 * popup and reports nothing.
 */
package com.ixvera.pickmida.article

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.ixvera.pickmdia.article.R
import com.ixvera.pickmdia.article.databinding.DialogFontBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * @Description 调整资讯字号
 *
 */
class FontDialog(var mContext: Context, var mCallBack:CallBack) : BottomPopupView(mContext) {
    /**
     * popupImplView exists only after the layout is inflated, so the binding must first be read in
     * onCreate or later.
     */
    private val binding:DialogFontBinding by lazy { DialogFontBinding.bind(popupImplView) }



    /**
     * The layout resource the popup inflates as its content.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_font
    }

    override fun onCreate() {
        super.onCreate()
        // A value outside 0 to 3 matches no branch, so no option starts highlighted.
        when(Utils.getPxRadioType()){
            0->{
                updateFontSizeView(0)
            }
            1->{
                updateFontSizeView(1)
            }
            2->{
                updateFontSizeView(2)
            }
            3->{
                updateFontSizeView(3)
            }
        }
        // Each option first updates the highlight, then reports its index; the order matters only
        // for what is shown while the callback runs.
        binding.tvReduce.setOnClickListener {
            updateFontSizeView(0)
            mCallBack.confirm(0)
        }
        binding.tvNomarl.setOnClickListener {
            updateFontSizeView(1)
            mCallBack.confirm(1)
        }
        binding.tvAdd.setOnClickListener {
            updateFontSizeView(2)
            mCallBack.confirm(2)
        }
        binding.tvBigMax.setOnClickListener {
            updateFontSizeView(3)
            mCallBack.confirm(3)
        }
        // Closes the popup without calling the callback, so the size stays as it was.
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
    // 更新字号选项的选中样式
    private fun updateFontSizeView(type: Int) {
        // All four options are reset to the unselected text colour and a transparent background
        // first, so only the chosen one ends up highlighted.
        binding.tvReduce.setTextColor(ContextCompat.getColor(mContext, com.ixvera.network.R.color.color_333333))
        binding.tvNomarl.setTextColor(ContextCompat.getColor(mContext, com.ixvera.network.R.color.color_333333))
        binding.tvAdd.setTextColor(ContextCompat.getColor(mContext, com.ixvera.network.R.color.color_333333))
        binding.tvBigMax.setTextColor(ContextCompat.getColor(mContext, com.ixvera.network.R.color.color_333333))

        binding.tvReduce.setBackgroundColor(Color.TRANSPARENT)
        binding.tvNomarl.setBackgroundColor(Color.TRANSPARENT)
        binding.tvAdd.setBackgroundColor(Color.TRANSPARENT)
        binding.tvBigMax.setBackgroundColor(Color.TRANSPARENT)
        // Only the chosen option gets the selected drawable and white text; for a type outside 0
        // to 3, all four stay unselected.
        when (type) {
            0 -> {
                binding.tvReduce.setBackgroundResource(R.drawable.bg_house_details_tab_select)
                binding.tvReduce.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        com.ixvera.network.R.color.text_white
                    )
                )
            }
            1 -> {
                binding.tvNomarl.setBackgroundResource(R.drawable.bg_house_details_tab_select)
                binding.tvNomarl.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        com.ixvera.network.R.color.text_white
                    )
                )
            }
            2 -> {
                binding.tvAdd.setBackgroundResource(R.drawable.bg_house_details_tab_select)
                binding.tvAdd.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        com.ixvera.network.R.color.text_white
                    )
                )
            }
            3 -> {
                binding.tvBigMax.setBackgroundResource(R.drawable.bg_house_details_tab_select)
                binding.tvBigMax.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        com.ixvera.network.R.color.text_white
                    )
                )
            }

        }
    }

    /**
     * confirm receives 0, 1, 2 or 3, matching tvReduce, tvNomarl, tvAdd and tvBigMax in that
     * order.
     */
    interface CallBack{
        fun confirm(type:Int)
    }
}
