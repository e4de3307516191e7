package com.ixvera.pickmdia.mine

import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.utils.CommonUtil
import org.robolectric.shadows.ShadowDialog

/** Clicks the view as a user would, past the app's 500 ms double-tap guard. */
fun tap(view: View) {
    CommonUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    view.performClick()
}

/** The row's view at the position, after laying the list out on a phone-sized screen. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The last shown dialog holding a view with that id. */
fun dialogWith(id: Int): Dialog? =
    ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
