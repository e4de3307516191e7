package com.ixvera.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.ixvera.pickmdia.R
import com.ixvera.testing.AppTestSupport
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command, not a test (README: `mvn -B test -Dtest=AppStart`): starts stubs/server, points the app at it,
 * launches the app through its manifest's launcher under Robolectric, lets the splash's own flow run to MainActivity
 * (first start: consent, welcome guide; later start: the countdown) and writes a PNG of each screen it reaches,
 * named after the activity, to target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        val server = AppTestSupport.startServer()
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

        // First start: the splash asks for consent; the user ticks the box and agrees.
        val splash = launch(launcher)
        val consent = ShadowDialog.getLatestDialog()
        shot(splash, consent)
        consent.findViewById<View>(R.id.ll_check_agreement).performClick()
        consent.findViewById<View>(R.id.tv_garee).performClick()
        val guide = follow(splash)
        shot(guide)
        guide.findViewById<View>(R.id.tv_skip).performClick()
        shot(follow(guide))

        // A later start: the splash counts down and opens the main screen by itself.
        val again = launch(launcher)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val main = follow(again)
        settle()
        shot(main)
        AppTestSupport.stopServer(server)
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        return activity
    }

    private fun follow(from: Activity): Activity = launch(shadowOf(from).nextStartedActivity)

    /** Lets the screen's requests to stubs/server answer. */
    private fun settle() {
        val end = System.currentTimeMillis() + 2000
        AppTestSupport.await("screen") { System.currentTimeMillis() > end }
    }

    private fun shot(activity: Activity, dialog: Dialog? = null) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.decorView?.let {
            canvas.drawColor(Color.argb(100, 0, 0, 0))
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        val file = File("target", activity.javaClass.simpleName + ".png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
