/*
 * Declares the success and failure callbacks for refreshing and loading more feedback rows.
 */
package com.ixvera.pickmedia.settings.feedback

import com.ixvera.pickmedia.settings.bean.FeedBackItem

interface IFeedBackListView {

    fun refreshData(data: List<FeedBackItem>)

    fun refreshFail()

    fun loadMoreData(data: List<FeedBackItem>)

    fun loadMoreFail()

}
