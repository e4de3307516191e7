/*
 * Shows an author profile page. The intent's "id" goes to ProfilePresenter, whose callbacks fill
 * the header and the follow button. A follow tap reloads the profile when it succeeds. A two-item
 * tab bar and a ViewPager of article and video fragments are kept in step, and both fragments are
 * built from mId.
 */
package com.ixvera.pickmdia.mine.profile

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.mine.Profile
import com.ixvera.pickmdia.mine.R
import com.ixvera.pickmdia.mine.collcot.TabBar
import com.ixvera.pickmdia.mine.databinding.ActivityProfleBinding
import com.ixvera.pickmdia.mine.profile.article.ProfileArticleFragment
import com.ixvera.pickmdia.mine.profile.video.ProfileVideoFragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/mine/ProfileActivity")
class ProfileActivity : BaseActivity<ActivityProfleBinding>(), ProfilePresenter.CallBack {


    private val mFragmentAdapter by lazy { BaseFragmentAdapter(supportFragmentManager) }
    private var mProfile: Profile? = null

    /**
     * Author id from the intent. It keeps its previous value when the extra is missing, and it is
     * sent as both the profile "aid" and the follow "writer_id".
     */
    private var mId: String? = null

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)

        intent?.getStringExtra("id")?.let {
            mId = it
        }

        mPresenter.loadData(mId)
    }

    override fun initViewsAndEvents() {
        initTitle("")
        initTabBar()
        binding?.tvFollows?.setOnClickListener {
            mPresenter.follows(mId)
        }
    }

    /**
     * The presenter also calls this with null when the request fails, so null data leaves the name
     * and intro empty and shows the not-followed style.
     */
    override fun loadDataComplete(data: Profile?) {
        mProfile = data
        ImageLoader.loadNetImage(this, data?.writer_image, R.mipmap.ic_logo, binding?.ivLogo)
        binding?.tvUserName?.text = if (TextUtils.isEmpty(data?.writer_name)) "" else data?.writer_name
        binding?.tvInto?.text = if (TextUtils.isEmpty(data?.synopsis)) "" else data?.synopsis

        // Only is_attention == 1 counts as followed. A value of 0, any other value, or null data
        // gives the red background, white text and hidden icon.
        val isFollow = data?.is_attention == 1
        binding?.llFollows?.setBackgroundResource(if (isFollow) R.drawable.bg_rect_f1f2e5_22 else R.drawable.bg_rect_d7000f_22)
        binding?.tvFollows?.setTextColor(Color.parseColor(if (isFollow) "#333333" else "#ffffff"))
        binding?.tvFollows?.text = if (isFollow) "已关注" else "+关注"
        binding?.ivFollows?.visibility = if (isFollow) View.VISIBLE else View.GONE
    }

    /**
     * A successful follow reloads the whole profile so the button reflects the server's follow
     * state. A false result changes nothing.
     */
    override fun submitFollowsComplete(data: Boolean) {
        if (data){
            mPresenter.loadData(mId)
        }
    }


    private var curPos = 0
    private val arrayListTabBar = ArrayList<TabBar>()

    private fun initTabBar() {
        arrayListTabBar.add(TabBar("1", "新闻", curPos == 0))
        arrayListTabBar.add(TabBar("2", "视听", curPos == 1))

        mHomeTabBarAdapter.setList(arrayListTabBar)
        binding?.viewPager?.adapter = mFragmentAdapter
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Keeps the tab bar in step with swipes: the highlight moves to the new page's tab,
            // and the tab list scrolls to show it.
            override fun onPageSelected(position: Int) {
                curPos = position
                mHomeTabBarAdapter.setSelected(curPos)
                binding?.recyclerView?.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Tab clicks only move the ViewPager. The highlight then follows from onPageSelected when
        // the page actually changes.
        mHomeTabBarAdapter.setOnItemClickListener { adapter, view, position ->
            changePage(position)
        }

        // Fragment order must match the tab order: position 0 is the first tab built above and
        // position 1 the second. A null mId throws at `!!` here.
        mFragmentAdapter.add(ProfileArticleFragment(mId!!))
        mFragmentAdapter.add(ProfileVideoFragment(mId!!))
        mFragmentAdapter.notifyDataSetChanged()
        mHomeTabBarAdapter.setSelected(curPos)
        changePage(curPos)
    }

    private fun changePage(pos: Int) {
        binding?.viewPager?.currentItem = pos
    }

    /**
     * Created lazily. Building it attaches the adapter and a horizontal layout manager to the
     * binding's recyclerView, so first use must come after the binding exists.
     */
    private val mHomeTabBarAdapter by lazy { ProfileTabBarAdapter(binding?.recyclerView) }

    private val mPresenter by lazy { ProfilePresenter(this, this) }

    override fun onClickEvent(view: View?) {}
}
