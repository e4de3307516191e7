package com.ixvera.pickmedia.settings

import androidx.recyclerview.widget.RecyclerView
import com.ixvera.testing.AppTestSupport
import com.ixvera.testing.row
import org.robolectric.shadows.ShadowToast

/** The settings tests' steps: a list row's click, the toast an action ends with. */
object SettingsTestSupport {
    fun clickRow(list: RecyclerView, position: Int) = list.row(position).performClick()

    /** Runs the action and returns the text of the toast it ends with (waiting for answers from the server). */
    fun toastAfter(action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        AppTestSupport.await("toast") { AppTestSupport.toast() != null }
        return AppTestSupport.toast()
    }
}
