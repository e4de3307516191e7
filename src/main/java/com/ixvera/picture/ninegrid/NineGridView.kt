package com.ixvera.picture.ninegrid

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The grid that holds the image views a NineGridViewAdapter makes.
 */
class NineGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
