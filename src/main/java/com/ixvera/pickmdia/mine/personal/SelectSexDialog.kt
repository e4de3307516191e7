/*
 * Bottom popup with a non-cyclic wheel offering "男" and "女". Confirming passes the selected index
 * and its text to CallBack.selectValue and closes the popup, while cancelling only closes it.
 */
package com.ixvera.pickmdia.mine.personal

import android.content.Context
import com.ixvera.pickmdia.mine.R
import com.ixvera.pickmdia.mine.databinding.DialogSelectSexBinding
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.lxj.xpopup.core.BottomPopupView

class SelectSexDialog(context: Context, var mCallBack: CallBack) : BottomPopupView(context) {

    /**
     * Bound lazily, on first use in onCreate, to the view inflated from getImplLayoutId.
     */
    private val binding: DialogSelectSexBinding by lazy {
        DialogSelectSexBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_select_sex
    }

    override fun onCreate() {
        super.onCreate()
        initData()
    }

    private fun initData() {

        val listData = arrayListOf<String>("男", "女")
        binding.options1.setAdapter(ArrayWheelAdapter(listData))
        binding.options1.setCyclic(false)


        binding.tvConfirm.setOnClickListener {
            // Index 0 is "男" and index 1 is "女", following the order of listData.
            val text: String = binding.options1.adapter.getItem(binding.options1.currentItem).toString()
            mCallBack.selectValue(binding.options1.currentItem, text)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }


    interface CallBack {
        fun selectValue(value: Int, valueStr: String)
    }


}
