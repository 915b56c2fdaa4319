/*
 * Runs by hand rather than as a check. It starts the app on a feed file named by a system
 * property, with the H.264 decoder registered. It then pumps the main looper while images load and
 * prints each shown view's tree of visible children, with their bounds and any text. Finally it
 * renders the whole window into a PNG. Native graphics mode and the fixed 800x1280 dp mdpi
 * qualifiers make the screenshot a real rendering at a set size.
 */
package app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import flipboard.gui.FLStaticTextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app on the feed file given by -Dfeed, prints what each shown view shows and writes a
 * screenshot (-Dscreenshot, target/screenshot.png by default).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
class RunApp {
    @Test
    fun run() {
        // Fails at once when -Dfeed is missing, before any app code runs.
        val feed = File(System.getProperty("feed") ?: error("name the feed file: -Dfeed=path"))
        Host.addH264Decoder()
        val activity = Host.start(feed)
        // Images load off the main thread; let them land.
        repeat(20) {
            // About two seconds in all: each of the 20 rounds sleeps 100 ms of real time, then
            // runs every task queued on the paused main looper.
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        for (view in Host.shownViews(activity)) {
            println("${view.javaClass.simpleName} ${bounds(view)}")
            printShown(view, "  ")
        }
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val out = File(System.getProperty("screenshot") ?: "target/screenshot.png")
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }

    private fun printShown(group: ViewGroup, indent: String) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child.visibility != View.VISIBLE) continue
            // Views without an id print their class name; the others print their resource entry
            // name.
            val name = if (child.id == View.NO_ID) child.javaClass.simpleName else child.resources.getResourceEntryName(child.id)
            // Only TextView and FLStaticTextView add their quoted text to the printed line.
            val text = when (child) {
                is TextView -> " \"${child.text}\""
                is FLStaticTextView -> " \"${child.text}\""
                else -> ""
            }
            // Each nesting level indents two more spaces, and bounds are relative to the parent.
            println("$indent$name ${bounds(child)}$text")
            if (child is ViewGroup) printShown(child, "$indent  ")
        }
    }

    private fun bounds(view: View) = "[${view.left},${view.top} ${view.width}x${view.height}]"
}
