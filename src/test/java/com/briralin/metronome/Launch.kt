/*
 * Finds the launcher activity through the package manager instead of naming it, starts it, runs
 * pending main-looper work, then draws its window into a bitmap. NATIVE graphics mode makes the
 * drawing produce real pixels. The qualifiers fix the screen at 400 by 700 dp at xhdpi, a factor
 * of 2, which gives 800 by 1400 pixels.
 */
package com.briralin.metronome

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * Starts the app as a launcher would: the manifest's launcher activity, whose screen is written to
 * target/screen.png. Run on demand: mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h700dp-xhdpi")
class Launch {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Null when the manifest declares no launcher activity; the !! turns that into a failed
        // test.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        // setup runs create, start, postCreate, resume and visible, so the window has a laid-out
        // decor view.
        val activity = Robolectric.buildActivity(launcher, intent).setup().get()
        // Runs work still posted to the main looper, so the drawn screen includes it.
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // Relative to the working directory the test runs in; PNG is lossless, so the quality
        // argument has no effect.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
