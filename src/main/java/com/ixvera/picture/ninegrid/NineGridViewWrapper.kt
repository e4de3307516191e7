package com.ixvera.picture.ninegrid

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/**
 * One image cell of a NineGridView.
 */
class NineGridViewWrapper(context: Context?) : AppCompatImageView(context!!)
