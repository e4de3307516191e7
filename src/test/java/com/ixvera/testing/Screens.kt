package com.ixvera.testing

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tests' screen steps: the screen an action opened, a tap as a user's, a list's row. */

/** The intent of the screen the app started last (waiting for it), checked for its class. */
fun started(cls: Class<out Activity>): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    AppTestSupport.await("${cls.simpleName} opened") { app.peekNextStartedActivity() != null }
    val intent = app.nextStartedActivity
    assertEquals(cls.name, intent.component?.className)
    return intent
}

/** Starts (and returns) the screen that the last action opened. */
fun <A : Activity> opened(cls: Class<A>): A = Robolectric.buildActivity(cls, started(cls)).setup().get()

/** Clicks the view as a user would, past the app's 500 ms double-tap guard. */
fun tap(view: View) {
    AppTestSupport.clearClickGuard()
    view.performClick()
}

/** The row's view at the position, scrolled to and laid out on a tall phone-width screen. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 6000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
