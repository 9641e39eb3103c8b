package com.selvanor.aichat.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.selvanor.aichat.ui.activity.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import com.selvanor.aichat.net.NetConstants
import java.io.File
import java.net.URI
import java.time.Duration

/**
 * Not a test: the README's start command. Starts the app from its launcher activity with the
 * stand-in server running, waits for the splash, and saves what the screen shows (the activity and
 * any dialog on top) to the file in -Daichat.screenshot (default target/screenshot.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppScreenshot {
    @Test
    fun start() {
        StandInServer.start(URI(NetConstants.baseUrl).port)
        try {
            val activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { drawOnTop(canvas, it, root) }
            val file = File(System.getProperty("aichat.screenshot", "target/screenshot.png"))
            file.absoluteFile.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot saved to ${file.absolutePath}")
        } finally {
            StandInServer.stop()
        }
    }

    private fun drawOnTop(canvas: Canvas, view: View, root: View) {
        canvas.drawARGB(0x66, 0, 0, 0)
        canvas.save()
        canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
        view.draw(canvas)
        canvas.restore()
    }
}
