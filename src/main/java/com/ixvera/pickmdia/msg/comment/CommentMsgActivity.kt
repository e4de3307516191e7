/*
 * Shows the user's received comments as a paged list with pull-to-refresh and load-more. Each
 * gesture sets the shared page counter and asks CommentMsgPresenter for that page. The presenter
 * answers through loadDataComplete, which replaces rows for page 1 and appends them for later
 * pages, then ends the refresh state and toggles the empty view. Tapping a row opens the commented
 * article by route.
 */
package com.ixvera.pickmdia.msg.comment

import android.os.Bundle
import android.view.View
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.msg.CommentMsg
import com.ixvera.pickmdia.msg.databinding.ActivityCommentMsgBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CommentMsgActivity : BaseActivity<ActivityCommentMsgBinding>(), CommentMsgPresenter.CallBack {
    private val mAdapter by lazy {  CommentMsgAdapter(binding.rvContent)}
    private val mPresenter by lazy { CommentMsgPresenter(this, this)}

    /**
     * The listener and loadDataComplete share this counter, which picks replace or append, so it
     * must be set before each loadData call.
     */
    private var page = 1

    override fun initViewsAndEvents() {
        initTitle("收到的评论")

        binding.srlRefresh.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(page)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.loadData(page)
            }
        })

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val msg = adapter.getItem(position) as CommentMsg
            val bundle = Bundle()
            bundle.putString("id", msg.article_id.toString())
            // Only types "1", "2" and "3" route. For example, article_type "2" with article_id 42
            // opens the media details route with id "42", and any other type does nothing.
            when(msg.article_type){
                "1" ->{
                    routeActivity("/article/NewsDetailsActivity",bundle)
                }
                "2" ->{
                    routeActivity("/article/MediaDetailsActivity",bundle)
                }
                "3" ->{
                    routeActivity("/article/UcarbarainDetailsActivity",bundle)
                }
            }
        }

        page = 1
        mPresenter.loadData(page)
    }

    override fun loadDataComplete(datas: List<CommentMsg>?) {
        val list = ArrayList<CommentMsg>()
        if (datas != null) {
            for(data in datas){
                list.add(data)
            }
        }
        // A null result on page 1 goes to setList as it is, while later pages append the copied
        // list, which is empty for null.
        if (page == 1) mAdapter.setList(datas) else mAdapter.addData(mAdapter.itemCount,list)
        if (list.size > 0) {
            if (page == 1) binding.srlRefresh.finishRefresh() else binding.srlRefresh.finishLoadMore()
        } else {
            if (page == 1) binding.srlRefresh.finishRefreshWithNoMoreData() else binding.srlRefresh.finishLoadMoreWithNoMoreData()
            // After an empty page, stepping back makes the next load-more ask for the same page
            // again; for example, an empty page 4 leaves page at 3.
            page--
        }
        val nodata = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (nodata) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (nodata) View.GONE else View.VISIBLE
    }

    override fun onClickEvent(v: View?) {

    }
}
