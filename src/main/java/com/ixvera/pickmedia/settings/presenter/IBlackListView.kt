/*
 * View callbacks for a paged black list: replace or append rows, or report a failure.
 */
package com.ixvera.pickmedia.settings.presenter

import com.ixvera.pickmedia.settings.bean.BlackListBean

interface IBlackListView {
    fun refreshData(data: List<BlackListBean>?)
    fun loadMoreData(data: List<BlackListBean>?)
    fun refreshFail()
    fun loadMoreFail()
}
