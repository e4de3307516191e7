package com.ixvera.pickmedia.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.testing.AppTestSupport
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The settings tests' screen steps: the screen an action opened, list rows, the toast an action ends with. */
object SettingsTestSupport {
    /** The intent of the screen opened last (waiting for it), asserting its class. */
    fun started(cls: Class<out Activity>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        AppTestSupport.await("${cls.simpleName} opened") { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return intent
    }

    /** Starts (and returns) the screen that the last action opened. */
    fun <T : Activity> opened(cls: Class<T>): T = Robolectric.buildActivity(cls, started(cls)).setup().get()

    /** The row at position of the list, laid out anew. */
    fun row(list: RecyclerView, position: Int): View {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        list.measure(exactly(1080), exactly(1920))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun clickRow(list: RecyclerView, position: Int) = row(list, position).performClick()

    /** Runs the action and returns the text of the toast it ends with (waiting for answers from the server). */
    fun toastAfter(action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        AppTestSupport.await("toast") { AppTestSupport.toast() != null }
        return AppTestSupport.toast()
    }
}
