/*
 * Shows the three guide images in a banner with auto-looping off and reveals tv_into only on the
 * last page. Both the skip and enter taps open the main screen and finish the guide.
 */
package com.ixvera.pickmdia

import android.view.View
import com.ixvera.pickmdia.base.BaseActivity
import com.ixvera.pickmdia.databinding.WelcomeGuidBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener

/**
 * 首次启动引导页：逐页展示引导图，最后一页显示“立即进入”；跳过或进入都打开首页。
 */
class WelComeGuidActivity : BaseActivity<WelcomeGuidBinding>() {

    private val guides = listOf(R.mipmap.icon_guide_1, R.mipmap.icon_guide_2, R.mipmap.icon_guide_3)

    override fun initViewsAndEvents() {
        binding.viewpager.isAutoLoop(false)
        // The false passed with the adapter turns off infinite looping, so swiping stops at the
        // last guide instead of wrapping to the first.
        binding.viewpager.setAdapter(object : BannerImageAdapter<Int>(guides) {
            override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
                holder.imageView.setImageResource(data)
            }
        }, false)
        binding.viewpager.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // With three guides, only position 2 shows the enter button, and paging back hides
                // it again.
                binding.tvInto.visibility = if (position == guides.size - 1) View.VISIBLE else View.GONE
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.tvSkip.setOnClickListener(this)
        binding.tvInto.setOnClickListener(this)
    }

    override fun onClickEvent(view: View) {
        // Both buttons share this handler; finish keeps the guide out of the back stack.
        openActivity(MainActivity::class.java)
        finish()
    }
}
