/*
 * setUrlList rebuilds the children, one RadiusImageView per url up to nine, and starts each load.
 * onMeasure and onLayout then place the cells row by row. The view takes the full width it is
 * offered and derives a square cell from it, so the height follows from the number of rows. The
 * radius is kept in dp and converted to px both for existing cells and for cells created later.
 */
package com.ixvera.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.ixvera.base.imageload.ImageLoader

/** Up to nine network images in a three-column grid of square, rounded cells. */
class NineGridTestLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {
    private val density = resources.displayMetrics.density
    private val spacing = (4 * density).toInt()
    private var radiusDp = 0
    private var listener: OnImageLoaderListener? = null

    /** Called for each cell after its image is requested. */
    fun interface OnImageLoaderListener {
        fun onImageLoad(imageView: ImageView, url: String)
    }

    /** Corner radius of every cell, in dp. */
    fun setRadius(radius: Int) {
        radiusDp = radius
        // The cast holds while setUrlList is the only code that adds children.
        for (i in 0 until childCount) (getChildAt(i) as RadiusImageView).radius = radius * density
    }

    fun setOnImageLoaderListener(listener: OnImageLoaderListener?) {
        this.listener = listener
    }

    fun setUrlList(urlList: List<String>) {
        removeAllViews()
        for (url in urlList.take(MAX_COUNT)) {
            val imageView = RadiusImageView(context)
            imageView.radius = radiusDp * density
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            addView(imageView)
            ImageLoader.loadNetImage(context, url, imageView)
            listener?.onImageLoad(imageView, url)
        }
        requestLayout()
    }

    /**
     * There are two gaps between three cells: at density 1 the spacing is 4 px, so a width of 308
     * gives (308 - 8) / 3 = 100 px cells.
     */
    private fun cellSize(width: Int) = (width - spacing * (COLUMNS - 1)) / COLUMNS

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val cell = cellSize(width)
        val rows = (childCount + COLUMNS - 1) / COLUMNS
        val cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(cellSpec, cellSpec)
        // With 100 px cells, five images make two rows, 2 * 100 + 1 * 4 = 204 px tall; no images
        // give a height of 0.
        setMeasuredDimension(width, if (rows == 0) 0 else rows * cell + (rows - 1) * spacing)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cell = cellSize(r - l)
        for (i in 0 until childCount) {
            // Index 4 sits in column 1, row 1, so its corner is at (cell + spacing, cell +
            // spacing).
            val left = (i % COLUMNS) * (cell + spacing)
            val top = (i / COLUMNS) * (cell + spacing)
            getChildAt(i).layout(left, top, left + cell, top + cell)
        }
    }

    companion object {
        private const val MAX_COUNT = 9
        private const val COLUMNS = 3
    }
}
