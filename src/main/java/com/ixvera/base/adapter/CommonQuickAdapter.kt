package com.ixvera.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** One-layout list adapter; subclasses bind each item in convert(). */
abstract class CommonQuickAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    /** Appends the items after those already shown. */
    fun addNewData(list: Collection<T>) = addData(list)
}
