package com.ixvera.pickmida.article

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.ixvera.pickmdia.article.R
import com.ixvera.server.BackendServer
import com.ixvera.testing.row
import com.ixvera.testing.started
import com.ixvera.testing.tap
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The details tests' steps: open a screen by its route, tap past the double-tap guard, rows, dialogs, toasts, store. */
fun <A : Activity> route(cls: Class<A>, path: String, id: String): A {
    ARouter.getInstance().build(path).with(Bundle().apply { putString("id", id) }).navigation()
    return opened(cls)
}

/** Starts the screen the last action opened (see started), so that closeAll ends it. */
fun <A : Activity> opened(cls: Class<A>): A {
    return start(cls, started(cls))
}

private val screens = mutableListOf<ActivityController<*>>()

fun <A : Activity> start(cls: Class<A>, intent: Intent): A = Robolectric.buildActivity(cls, intent).also { screens += it }.setup().get()

/** Destroys the screens a test opened, so none stays on the EventBus for the next test. */
fun closeAll() {
    screens.forEach { it.pause().stop().destroy() }
    screens.clear()
}

fun RecyclerView.text(i: Int, id: Int = R.id.tv_content) = row(i).findViewById<TextView>(id).text.toString()

/** The view with that id in the last dialog showing one. */
fun <V : View> shown(id: Int): V = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }.findViewById(id)

/** Taps the item of the share sheet with that title. */
fun shareItem(title: String) {
    val list = shown<RecyclerView>(R.id.recycler_view)
    tap((0 until list.adapter!!.itemCount).map { list.row(it) }.first { it.findViewById<TextView>(R.id.tv_title).text == title })
}

/** The share sheet showing: its callback takes the tags (e.g. "collect") that the sheet hands to its screen. */
fun sheet(): ShareArticleDialog = generateSequence(shown<View>(R.id.recycler_view)) { it.parent as? View }.filterIsInstance<ShareArticleDialog>().first()

/** The positions that the list's adapter reports as removed from now on. */
fun RecyclerView.removals(): List<Int> = mutableListOf<Int>().also { r ->
    adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeRemoved(start: Int, count: Int) { r += start }
    })
}

fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

fun clip(): String = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
    .primaryClip!!.getItemAt(0).text.toString()

fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** The store's records of a collection matching all the field values given (compared as text). */
fun BackendServer.rows(name: String, vararg match: Pair<String, Any>): List<JsonObject> =
    store.list(name).map { it.asJsonObject }.filter { r -> match.all { (k, v) -> r.get(k)?.asString == v.toString() } }
