package com.soldarel.connect

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.soldarel.connect.activity.authentication.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start, with Robolectric as its host: starts the API stand-in, points the app at it with
 * its own base-URL setting, launches the launcher activity, lets the splash delay pass, then follows
 * every activity that gets started, printing its name and visible texts and saving a screenshot
 * under target/start/. It types and taps nothing. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTestBase() {
    @Test
    fun start() {
        var activity: Activity = launch(SplashActivity::class.java)
        // Advances the main looper clock by 1000 ms so the splash delay can fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val shots = File("target/start").apply { mkdirs() }
        var step = 0
        while (true) {
            waitFor(3000) { true }
            // The step number prefixes each file name, so screenshots sort in visit order.
            show(activity, File(shots, "${++step}-${activity.javaClass.simpleName}.png"))
            var next: Intent? = null
            try {
                // A timeout surfaces as AssertionError and ends the walk: no further activity was
                // started within 5000 ms.
                waitFor(5000) { nextStarted()?.also { next = it } != null }
            } catch (e: AssertionError) {
                break
            }
            // next is set inside the wait condition, so it is non-null once the wait succeeds.
            activity = launch(next!!)
        }
    }

    private fun show(activity: Activity, file: File) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        visibleTexts(root).forEach { println("   $it") }
        // Bitmap.createBitmap rejects zero sizes, and the view may not be laid out, so each side
        // is at least 1 pixel.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: $file")
    }
}
