/*
 * Builds its screen in code: a black FrameLayout with a ViewPager filling it and a page counter
 * near the top. The adapter makes one ImageView per image, loads its address with Glide and
 * removes the view when the pager drops the page. The counter shows the one-based page and the
 * total, kept current by a page listener and set once at the end of onCreate.
 */
package com.ixvera.picture.ninegrid.preview

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.ixvera.picture.ninegrid.ImageInfo

/**
 * Full-screen preview of images (extra IMAGE_INFO: a list of ImageInfo), swiped page by page and
 * opened at CURRENT_ITEM; a tap on an image closes it.
 */
class ImagePreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val images = intent.getSerializableExtra(IMAGE_INFO) as? List<ImageInfo> ?: emptyList()
        val root = FrameLayout(this)
        root.setBackgroundColor(Color.BLACK)
        val pager = ViewPager(this)
        val indicator = TextView(this)
        indicator.setTextColor(Color.WHITE)
        indicator.textSize = 16f
        root.addView(pager, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // topMargin is in pixels, not dp.
        root.addView(indicator, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL).apply { topMargin = 80 })
        setContentView(root)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = images.size

            // instantiateItem returns the ImageView itself as the page key.
            override fun isViewFromObject(view: View, obj: Any) = view === obj

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context)
                image.scaleType = ImageView.ScaleType.FIT_CENTER
                image.setOnClickListener { finish() }
                Glide.with(this@ImagePreviewActivity).load(images[position].bigImageUrl).into(image)
                container.addView(image, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                return image
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                indicator.text = "${position + 1}/${images.size}"
            }
        })
        val current = intent.getIntExtra(CURRENT_ITEM, 0)
        pager.currentItem = current
        // ViewPager clamps the item into range and calls onPageSelected only when the item
        // changes, so page 0 would show no counter; the same clamp here gives e.g. 3/3 for
        // CURRENT_ITEM 5 with 3 images, and an empty list shows nothing.
        indicator.text = if (images.isEmpty()) "" else "${current.coerceIn(0, images.size - 1) + 1}/${images.size}"
    }

    companion object {
        const val IMAGE_INFO = "IMAGE_INFO"
        const val CURRENT_ITEM = "CURRENT_ITEM"
    }
}
