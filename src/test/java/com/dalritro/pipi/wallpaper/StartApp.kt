package com.dalritro.pipi.wallpaper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import backend.BackendServer
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start (not a test; `mvn test -Dtest=StartApp`): the stand-in backend on loopback,
 * then the app from its launcher Activity with the real MainApplication, followed until it settles.
 * Prints the texts and ids of the shown screen and writes a PNG of it (target/start/screen.png).
 * The device keeps its id and the backend its device records across starts (target/start), so a
 * later start is a returning user's; delete target/start to start as a new user again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    companion object {
        /**
         * The app.start.dir property moves the state folder.
         */
        private val dir = File(System.getProperty("app.start.dir", "target/start"))
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Device records are loaded from and saved to this file, which makes a later start a
            // returning user's.
            server = BackendServer.startForApp(File(dir, "devices.json"))
            println("backend: ${server.url()}")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            server.stop()
        }
    }

    @Test
    fun start() {
        val driver = AppDriver()
        // A fixed id, so the kept device record is found again on the next start.
        Settings.Secure.putString(driver.app.contentResolver, Settings.Secure.ANDROID_ID, "start-device")
        // Follows the launch for up to 20 s before describing what is shown.
        val shown = driver.launch(timeoutMs = 20_000)
        println("screen: ${shown.javaClass.name}")
        driver.describe().forEach(::println)
        val png = File(dir, "screen.png")
        writeScreen(png)
        println("png: ${png.absolutePath}")
    }

    /** Draws every window (Activity, dialogs, with their dim) into one bitmap. */
    private fun writeScreen(file: File) {
        val roots = windowRoots()
        // coerceAtLeast(1) keeps createBitmap from receiving a zero size when a root has not been
        // laid out.
        val width = roots.maxOf { it.rootView.width }.coerceAtLeast(1)
        val height = roots.maxOf { it.rootView.height }.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (root in roots) {
            val params = root.layoutParams as? WindowManager.LayoutParams
            // The dim is drawn before the window, so it darkens only the windows already drawn
            // below it.
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            // Each window is drawn at its own screen offset, so dialogs land where they appear.
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The root views of all windows, bottom first (WindowManagerGlobal is hidden API). */
    private fun windowRoots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val names = global.getMethod("getViewRootNames").invoke(instance) as Array<*>
        val getRoot = global.getMethod("getRootView", String::class.java)
        // Roots that are not views, or not shown, are left out.
        return names.mapNotNull { getRoot.invoke(instance, it) as? View }.filter { it.isShown }
    }
}
