/*
 * Builds the home screen: a header with time, title, an HTML-styled intro and a banner, above a
 * row of classify tabs over a ViewPager of article pages. At start it wires the classify and
 * search buttons and the intro's touch handling, then asks HomePresenter for banner and classify
 * data. The presenter answers through the CallBack methods, which fill the header and build the
 * tabs and pages. Tab i and page i share an index; the page-change and tab-click listeners keep
 * them in step, and curPos holds the selected index. Comment-count events arriving through
 * EventBus are passed to each recommend or list page.
 */
package com.ixvera.pickmdia.home

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.base.utils.HtmlTagHandler
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.pickmdia.base.BaseFragment
import com.ixvera.pickmdia.base.event.HomeArticleCommentNumRefreshEvent
import com.ixvera.pickmdia.home.adapter.HomeTabBarAdapter
import com.ixvera.pickmdia.home.classify.HomeClassifyActivity
import com.ixvera.pickmdia.home.databinding.FragmentHomeBinding
import com.ixvera.pickmdia.home.recommend.HomeRecommendListFragment
import com.ixvera.pickmdia.home.search.SearchActivity
import com.ixvera.pickmdia.ucarbarain.BannerImage2Adapter
import com.ixvera.pickmdia.ucarbarain.BannerImage2Holder
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import org.greenrobot.eventbus.Subscribe

class HomeFragment : BaseFragment<FragmentHomeBinding>(), HomePresenter.CallBack {

    override fun isUseEventBus(): Boolean {
        return true
    }

    /**
     * Built on first use from the activity AppManager reports as current; if there is none at that
     * moment, the !! throws.
     */
    private val mPresenter: HomePresenter by lazy {
        HomePresenter(
            AppManager.getAppManager()?.currentActivity()!!,
            this
        )
    }
    private val mFragmentAdapter: BaseFragmentAdapter by lazy {
        BaseFragmentAdapter(childFragmentManager)
    }
    /**
     * Index of the selected tab and page; it starts at 0, so the first tab is shown once the pages
     * are built.
     */
    private var curPos = 0
    private var mHomeTabBarAdapter: HomeTabBarAdapter? = null
    /**
     * Tab models in display order; entry i is the tab for page i of mFragmentAdapter.
     */
    private val arrayListTabBar = ArrayList<TabBar>()

    /**
     * Results of the two loads come back through loadBannerComplete and loadClassifyComplete.
     */
    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        clicks()
        mPresenter.loadBanner()
        mPresenter.loadClassify()
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
    }

    override fun loadBannerComplete(data: HomeBanner?) {
        if (data == null) return
        data.home_index_logo
        // A null or empty field becomes "", so each view is always given a String.
        binding.tvTime?.text = if (TextUtils.isEmpty(data.home_index_time))
            "" else data.home_index_time
        binding.tvTitle?.text = if (TextUtils.isEmpty(data.home_index_title))
            "" else data.home_index_title
        // The intro is not set here directly; initAutoSplitTextView sets it after the next layout
        // pass.
        initAutoSplitTextView(if (TextUtils.isEmpty(data.home_index_story))
            "" else data.home_index_story!!)
        // The banner is set up only when the list is non-null; an empty list still reaches
        // setBannerData.
        data.home_top_list?.let { setBannerData(it) }
    }

    override fun loadClassifyComplete(data: MutableList<HomeClassify>?) {
        if (data != null) {
            initTabBar(data)
        }
    }

    override fun onClickEvent(view: View) {

    }

    private fun initTabBar(data: List<HomeClassify>) {
        for ((index, bar) in data.withIndex()) {
            // Only the first entry starts out selected; each entry's aid and name become the tab's
            // id and title.
            arrayListTabBar.add(TabBar(bar.aid, bar.home_classify_name, index == 0))
        }
        // The adapter is given the tab row's RecyclerView and the tab count.
        mHomeTabBarAdapter = HomeTabBarAdapter(binding.recyclerView, arrayListTabBar.size)
        mHomeTabBarAdapter!!.setList(arrayListTabBar)
        binding.viewPage.adapter = mFragmentAdapter
        binding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Runs whenever the selected page changes, including after a tab click through
            // changePage. It moves the highlight, scrolls the tab row to that tab and collapses
            // the app bar.
            override fun onPageSelected(position: Int) {
                curPos = position
                mHomeTabBarAdapter?.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
                binding.appbar.setExpanded(false)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // A click only moves the pager; the highlight then follows through onPageSelected.
        mHomeTabBarAdapter?.setOnItemClickListener { adapter, view, position ->
            changePage(position)
        }
        // Index 0 always gets the recommend page, whatever its aid; every other tab gets a list
        // page for its own aid. For three classify entries the pages are recommend, list(aid1),
        // list(aid2).
        for ((index, bar) in arrayListTabBar.withIndex()) {
            if (index == 0) {
                mFragmentAdapter.add(HomeRecommendListFragment())
            } else {
                mFragmentAdapter.add(HomeListFragment(bar.id, bar.title))
            }
        }
        // Tells the pager the page set changed so that it creates the added pages.
        mFragmentAdapter.notifyDataSetChanged()
        mHomeTabBarAdapter?.setSelected(curPos)
        changePage(curPos)
    }

    /**
     * Jumps straight to the page without the swipe animation.
     */
    private fun changePage(pos: Int) {
        binding.viewPage.setCurrentItem(pos, false)
    }

    private fun clicks() {
        binding.ivClassify.setOnClickListener {
            startActivity(Intent(mActivity, HomeClassifyActivity::class.java))
        }
        binding.ivSearch.setOnClickListener {
            startActivity(Intent(mActivity, SearchActivity::class.java))
        }
        // Lets the intro text scroll inside its own bounds when dragged.
        binding.tvIntro.setMovementMethod(ScrollingMovementMethod.getInstance())
        binding.tvIntro!!.setOnTouchListener(OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                y1 = event.y
                binding.tvIntro.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                if (y1 - event.y > 50) {
                    Log.e("TAG", "向上滑");
                    binding.tvIntro!!.getParent()
                        .requestDisallowInterceptTouchEvent(canVerticalScroll(binding.tvIntro, true));
                } else if (event.y - y1 > 380) {
                    Log.e("TAG", "向下滑: ");
                    binding.tvIntro!!.getParent()
                        .requestDisallowInterceptTouchEvent(canVerticalScroll(binding.tvIntro, false));
                }
            }
            if (event.action == MotionEvent.ACTION_UP) {
                binding.tvIntro!!.getParent().requestDisallowInterceptTouchEvent(false);
            }
            false;
        })
        // On down, it records y1 and stops the parent from taking the gesture. A drag up of more
        // than 50 px keeps the gesture only while canVerticalScroll says the text can still scroll
        // toward its end. A drag down of more than 380 px keeps it only while the text can still
        // scroll back to the top. Between those distances the earlier request stays in place. Up
        // hands the gesture back. Returning false lets the TextView still handle the event.
        binding.tvIntro.setOnTouchListener(OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                y1 = event.y;
                binding.tvIntro!!.getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                if (y1 - event.y > 50) {
                    Log.e("TAG", "向上滑");
                    binding.tvIntro!!.getParent()
                        .requestDisallowInterceptTouchEvent(canVerticalScroll(binding.tvIntro, true))
                } else if (event.y - y1 > 380) {
                    Log.e("TAG", "向下滑: ");
                    binding.tvIntro!!.getParent()
                        .requestDisallowInterceptTouchEvent(canVerticalScroll(binding.tvIntro, false));
                }
            }
            if (event.action == MotionEvent.ACTION_UP) {
                binding.tvIntro!!.getParent().requestDisallowInterceptTouchEvent(false);
            }
            false
        })
    }

    /**
     * Y of the latest ACTION_DOWN on the intro, compared with each ACTION_MOVE to get the drag
     * direction and distance.
     */
    private var y1 = 0f

    /**
     * Returns whether the intro text should keep the gesture from its parent. The laid-out text
     * height minus the visible height inside compound padding is how far it can scroll. For
     * example, a layout 600 high in a 300 view with 20 top and 20 bottom padding gives 600 - 260 =
     * 340. With down true the text keeps the gesture until scrollY reaches 340; with down false,
     * until scrollY is back at 0. A text that cannot scroll never keeps it.
     */
    private fun canVerticalScroll(textView: TextView?, down: Boolean): Boolean {
        //滚动的距离
        val scrollY = textView!!.scrollY
        Log.e("TAG", "滚动距离: $scrollY")
        //控件内容的总高度
        val scrollRange = textView.layout.height
        Log.e("TAG", "控件内容的总高度: $scrollRange")
        //控件实际显示的高度
        val scrollExtent =
            textView.height - textView.compoundPaddingTop - textView.compoundPaddingBottom
        Log.e("TAG", "控件实际显示的高度: $scrollExtent")
        //控件内容总高度与实际显示高度的差值
        val scrollDifference = scrollRange - scrollExtent
        Log.e("TAG", "显示高度的差值: $scrollDifference")

        return if (down) {
            scrollY < scrollDifference
        } else {
            scrollY > 0
        }
    }

    /**
     * 设置轮播数据
     *
     * @param bannerList
     */
    private fun setBannerData(bannerList: MutableList<Banner>) {
        // Each slide shows a network image and its title, with an empty string for a missing
        // title. The banner is tied to this fragment's lifecycle and gets a rectangle indicator on
        // the left.
        binding.banner
            .setAdapter(object : BannerImage2Adapter<Banner>(bannerList) {
                override fun onBindView(
                    holder: BannerImage2Holder,
                    data: Banner,
                    position: Int,
                    size: Int
                ) {
                    // The default icon is the placeholder while loading and also the image shown
                    // on failure.
                    ImageLoader.loadNetImage(
                        mActivity,
                        data.image,
                        R.mipmap.icon_img_defalut,
                        R.mipmap.icon_img_defalut,
                        holder.image
                    )
                    holder.tv_title!!.text =
                        if (TextUtils.isEmpty(data.title)) "" else data.title
                }
            })
            .addBannerLifecycleObserver(this) //添加生命周期观察者
            .setIntercept(false)
            .setIndicator(RectangleIndicator(getActivity())) //设置指示器
            .setIndicatorGravity(IndicatorConfig.Direction.LEFT) //设置指示器居左
            .setIndicatorGravity(IndicatorConfig.Direction.LEFT) //设置指示器居左
        binding.banner.setOnBannerListener { data, position ->
            var bannerBean = data as Banner?

            if (bannerBean!!.homearticle_id <= 0) {
                // Entries whose article id is 0 or less do nothing on click.
                return@setOnBannerListener
            }
            var bundle = Bundle()
            // The id is sent as a String under "id" to the news detail route; for homearticle_id
            // 42 the bundle holds "42".
            bundle.putString("id", bannerBean!!.homearticle_id.toString())
            routeActivity("/article/NewsDetailsActivity", bundle)
        }
    }

    @Subscribe
    fun onHomeArticleCommentNumRefreshEvent(event: HomeArticleCommentNumRefreshEvent) {
        // Walks every page index; pages of any other type are skipped.
        for (i in 0 until mFragmentAdapter.count) {
            val fragment = mFragmentAdapter.getItem(i)
            if (fragment is HomeRecommendListFragment){
                fragment.refreshCommentNum(event.aid,event.commentNum)
            }else if (fragment is HomeListFragment){
                fragment.refreshCommentNum(event.aid,event.commentNum)
            }
        }
    }

    /**
     * 在TextView设置Text之前
     * 添加一个layout的观察监听
     * 当textView绘制layout成功时，会回调监听，再在这里设置简介文本
     */
    private fun initAutoSplitTextView(content: String) {
        // The listener removes itself first, so the text is set only once, on the first layout
        // after this call.
        binding!!.tvIntro?.getViewTreeObserver()
            ?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.tvIntro!!.getViewTreeObserver().removeOnGlobalLayoutListener(this)

                    // The content is wrapped in a custom myfont tag; Html.fromHtml passes tags it
                    // does not know to the HtmlTagHandler, which is built with the font name.
                    val spanned = Html.fromHtml(
                        "<p><myfont color='red' size='50px'>" + content + "</myfont></p>",
                        null,
                        HtmlTagHandler("source_han_serif_cn_semibold")
                    )

                    binding!!.tvIntro!!.setText(spanned)
                }
            })
    }

}
