/*
 * Hosts four tab fragments in the single container R.id.fl_change and keeps exactly one of them
 * shown. A fragment is created the first time its tab is picked, added once, then reused; every
 * switch hides all the others. Tab clicks and TaskEvent both go through changeTab, which swaps the
 * fragment and then restyles the whole tab bar. Fragment references are stored by key in
 * onSaveInstanceState and read back in initFragment through savedState. The back key must be
 * pressed twice within 2000 ms to close all activities.
 */
package com.ixvera.pickmdia

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.pickmdia.base.BaseStateActivity
import com.ixvera.pickmdia.base.event.TaskEvent
import com.ixvera.pickmdia.databinding.ActivityMainBinding
import com.ixvera.pickmdia.home.HomeFragment
import com.ixvera.pickmedia.settings.util.AppUpdateCheckUtil
import com.ixvera.pickmdia.media.MediaFragment
import com.ixvera.pickmdia.mine.MineFragment
import com.ixvera.pickmdia.ucarbarain.UcarBarainFragment

import org.greenrobot.eventbus.Subscribe

@Route(path = "/main/main")
class MainActivity : BaseStateActivity<ActivityMainBinding>() {
    /**
     * Every fragment added to the container or restored in initFragment; showFragment hides only
     * fragments in this list, so a fragment missing here would stay visible under the selected
     * one.
     */
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Time of the last back press that showed the toast. Starting at 0 makes the first press
     * always toast, since the current time minus 0 is far above 2000.
     */
    private var exitTime: Long = 0
    /**
     * Each tab fragment stays null until its tab is first selected or restored, and the same
     * instance is then reused on every switch.
     */
    private var homeFragment: HomeFragment? = null
    private var ucarBarainFragment: UcarBarainFragment? = null
    private var mediaFragment: MediaFragment? = null
    private var mineFragment: MineFragment? = null
    /**
     * Kept so initFragment, which takes no Bundle, can reach the restored state.
     */
    private var savedState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it is already set if the base class runs
        // initViewsAndEvents from there.
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun initViewsAndEvents() {
        // Runs before the listeners are set, so home is in place before any tab can be clicked.
        initFragment()
        AppUpdateCheckUtil.getInstance().checkUpdate(this, false) // 检查更新
        // 设置底部导航切换事件
        binding.llHomeTab.setOnClickListener { changeTab(0) }
        // These positions must match the branches of onNavigationItemSelected and changeTab: 1 is
        // media and 2 is ucarbarain.
        binding.llMediaTab.setOnClickListener { changeTab(1) }
        binding.llUcarbarainTab.setOnClickListener { changeTab(2) }
        binding.llMineTab.setOnClickListener { changeTab(3) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only tabs that were created are saved. Each one was added right after creation, which
        // putFragment requires.
        if (null != homeFragment) {
            supportFragmentManager.putFragment(outState, USER_HOME_FRAGMENT_KEY, homeFragment!!)
        }
        if (null != mediaFragment) {
            supportFragmentManager.putFragment(outState, USER_MEDIA_FRAGMENT_KEY, mediaFragment!!)
        }
        if (null != ucarBarainFragment) {
            supportFragmentManager.putFragment(outState, USER_UCARBARAIN_FRAGMENT_KEY, ucarBarainFragment!!)
        }
        if (null != mineFragment) {
            supportFragmentManager.putFragment(outState, USER_MINE_FRAGMENT_KEY, mineFragment!!)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Any position outside 0..3 matches no branch, so nothing changes, and the result is true in
     * every case.
     */
    private fun onNavigationItemSelected(pos: Int): Boolean {
        when (pos) {
            0 -> {
                if (homeFragment == null) {
                    homeFragment = HomeFragment()
                }
                addFragment(homeFragment)
                showFragment(homeFragment)
            }
            1 -> {
                if (mediaFragment == null) {
                    mediaFragment = MediaFragment()
                }
                addFragment(mediaFragment)
                showFragment(mediaFragment)
            }
            2 -> {
                if (ucarBarainFragment == null) {
                    ucarBarainFragment = UcarBarainFragment()
                }
                addFragment(ucarBarainFragment)
                showFragment(ucarBarainFragment)
            }
            3 -> {
                if (mineFragment == null) {
                    mineFragment = MineFragment()
                }
                addFragment(mineFragment)
                showFragment(mineFragment)
            }
        }
        return true
    }

    private fun initFragment() {
        // Home is the visible tab at start. The tab bar styling is not changed here. After a
        // recreation the fragment manager has restored the tabs stored in onSaveInstanceState:
        // they are taken back under their keys, so showFragment hides them and none is added twice.
        savedState?.let {
            // getFragment gives null for a key that was never saved, so the nullable casts leave
            // that tab to be created lazily.
            homeFragment = supportFragmentManager.getFragment(it, USER_HOME_FRAGMENT_KEY) as HomeFragment?
            mediaFragment = supportFragmentManager.getFragment(it, USER_MEDIA_FRAGMENT_KEY) as MediaFragment?
            ucarBarainFragment = supportFragmentManager.getFragment(it, USER_UCARBARAIN_FRAGMENT_KEY) as UcarBarainFragment?
            mineFragment = supportFragmentManager.getFragment(it, USER_MINE_FRAGMENT_KEY) as MineFragment?
            fragmentList.addAll(listOfNotNull(homeFragment, mediaFragment, ucarBarainFragment, mineFragment))
        }
        // This covers a fresh start and also a saved state that has no home entry.
        if (homeFragment == null) {
            homeFragment = HomeFragment()
        }
        addFragment(homeFragment)
        showFragment(homeFragment)

        StatusBarUtils.translucentStatusBar(this, true, false)
    }

    //添加页面
    private fun addFragment(fragment: Fragment?) {
        // The isAdded check keeps a fragment from being added twice and from appearing twice in
        // fragmentList.
        if (null != fragment && !fragment.isAdded) {
            // commitAllowingStateLoss does not throw when the commit comes after the state was
            // saved, but that change may be missing after a restore.
            supportFragmentManager.beginTransaction().add(R.id.fl_change, fragment).commitAllowingStateLoss()
            fragmentList.add(fragment)
        }
    }

    private fun showFragment(fragment: Fragment?) {
        if (null == fragment) {
            return
        }
        // Each fragment gets its own transaction. For example, with three fragments listed,
        // showing media commits two hides and then one show.
        for (other in fragmentList) {
            if (other != fragment) {
                supportFragmentManager.beginTransaction().hide(other).commitAllowingStateLoss()
            }
        }
        supportFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
    }

    @SuppressLint("NonConstantResourceId")
    private fun changeTab(position: Int) {
        onNavigationItemSelected(position)
        val regularFont = ResourcesCompat.getFont(this, R.font.source_han_serifcn_regular)
        val boldFont = ResourcesCompat.getFont(this, R.font.source_han_serifcn_bold_2)
        // All four tabs are first reset to the regular font, grey text and the normal icon, and
        // then only the selected tab is highlighted.
        binding.tvHomeTab.typeface = regularFont
        binding.tvMediaTab.typeface = regularFont
        binding.tvUcarbarainTab.typeface = regularFont
        binding.tvMineTab.typeface = regularFont
        binding.tvHomeTab.setTextColor(resources.getColor(R.color.color_999999))
        binding.tvMediaTab.setTextColor(resources.getColor(R.color.color_999999))
        binding.tvUcarbarainTab.setTextColor(resources.getColor(R.color.color_999999))
        binding.tvMineTab.setTextColor(resources.getColor(R.color.color_999999))
        binding.ivHomeTab.setImageResource(R.mipmap.icon_home_normal)
        binding.ivMediaTab.setImageResource(R.mipmap.icon_media_normal)
        binding.ivUcarbarainTab.setImageResource(R.mipmap.icon_ucarbarain_normal)
        binding.ivMineTab.setImageResource(R.mipmap.icon_mine_normal)

        // Every tab first gets this call with true as the last argument; tab 3 then calls it again
        // with false.
        StatusBarUtils.translucentStatusBar(this@MainActivity, true, true)
        when (position) {
            0 -> {
                binding.tvHomeTab.typeface = boldFont
                binding.tvHomeTab.setTextColor(resources.getColor(R.color.main_color))
                binding.ivHomeTab.setImageResource(R.mipmap.icon_home_selected)
            }
            1 -> {
                binding.tvMediaTab.typeface = boldFont
                binding.tvMediaTab.setTextColor(resources.getColor(R.color.main_color))
                binding.ivMediaTab.setImageResource(R.mipmap.icon_media_selected)
            }
            2 -> {
                binding.tvUcarbarainTab.typeface = boldFont
                binding.tvUcarbarainTab.setTextColor(resources.getColor(R.color.main_color))
                binding.ivUcarbarainTab.setImageResource(R.mipmap.icon_ucarbarain_selected)
            }
            3 -> {
                binding.tvMineTab.typeface = boldFont
                binding.tvMineTab.setTextColor(resources.getColor(R.color.main_color))
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_selected)
                StatusBarUtils.translucentStatusBar(this@MainActivity, true, false)
            }
        }
    }

    override fun onClickEvent(view: View) {}
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Example: a press at t shows the toast; a second press at t+1500 closes everything,
            // while one at t+2500 shows the toast again and resets the timer.
            if (System.currentTimeMillis() - exitTime > 2000) {
                toast("再按一次退出")
                exitTime = System.currentTimeMillis()
            } else {
                // The !! throws if getAppManager returns null.
                AppManager.getAppManager()!!.finishAllActivity()
            }
            // A back press is consumed either way, so super never finishes this activity by
            // itself.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A true isWatchVideo selects tab 1 (media); any other event selects tab 0 (home).
     */
    @Subscribe
    fun onTaskEvent(event: TaskEvent) {
        if (event.isWatchVideo) {
            changeTab(1)
        } else {
            changeTab(0)
        }
    }

    companion object {
        /**
         * These keys link each fragment written in onSaveInstanceState to its lookup in
         * initFragment.
         */
        private const val USER_HOME_FRAGMENT_KEY = "HomeFragment"
        private const val USER_MEDIA_FRAGMENT_KEY = "MediaFragment"
        private const val USER_MINE_FRAGMENT_KEY = "MineFragment"
        private const val USER_UCARBARAIN_FRAGMENT_KEY = "UcarBarainFragment"
    }
}
