package com.dalritro.pipi.wallpaper

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Drives the app under Robolectric the way the system would: starts the launcher Activity from
 * the launch intent, runs the main looper (answers of the stand-in backend arrive on it) and
 * starts each Activity the shown one asks for.
 */
class AppDriver {

    val app: android.app.Application = RuntimeEnvironment.getApplication()

    init {
        // The taps' guards keep the times of the last test, and each test's clock starts anew.
        unnamed.ClickGuard::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
        (com.blankj.utilcode.util.DebouncingUtils::class.java.getDeclaredField("KEY_MILLIS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The system creates the manifest's content providers at the process start; Robolectric
        // only on use. androidx.startup's provider runs the Initializers (the ad networks).
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
    }

    /** The Activities started so far, in order; the last one is on top. */
    val started = mutableListOf<Activity>()

    /**
     * Throws while no Activity has started.
     */
    val top: Activity get() = started.last()

    /** Starts the app from its launch intent and follows it until [done] or the time runs out. */
    fun launch(timeoutMs: Long = 15_000, done: (Activity) -> Boolean = { false }): Activity {
        // !! fails when the manifest has no launcher Activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        start(intent)
        return follow(timeoutMs, done)
    }

    /** Starts the Activity of the intent, created, started and resumed. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { started.add(it) }
    }

    /**
     * Runs the main looper (and its clock, in small steps) and starts what the shown Activity asks
     * for, until [done] holds for the top Activity, no new Activity came for [quietMs], or the
     * time is out.
     */
    fun follow(timeoutMs: Long, done: (Activity) -> Boolean = { false }, quietMs: Long = 5_000): Activity {
        // Timeouts use wall time, while each pass moves the looper clock 50 ms.
        val end = System.currentTimeMillis() + timeoutMs
        var lastStart = System.currentTimeMillis()
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - lastStart < quietMs) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                // A new start resets the quiet timer and skips done, so done sees the newest top.
                start(next)
                lastStart = System.currentTimeMillis()
                continue
            }
            if (done(top)) break
            // Lets other threads post their answers to the main looper.
            Thread.sleep(20)
        }
        return top
    }

    /** The screen's views as lines: class, id name, visibility and text. */
    fun describe(root: View = top.window.decorView): List<String> {
        val lines = mutableListOf<String>()
        fun walk(view: View, depth: Int) {
            // Ids without a resource entry throw, so they are dropped.
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
            if (view.visibility == View.VISIBLE && (id != null || text != null)) {
                lines.add("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
            }
            if (view is ViewGroup && view.visibility == View.VISIBLE) {
                for (i in 0 until view.childCount) walk(view.getChildAt(i), depth + 1)
            }
        }
        walk(root, 0)
        return lines
    }

    /** Hands the result a finished Activity set back to the Activity that started it for one. */
    fun returnResult(from: Activity, to: Activity) {
        // The finished Activity's own intent stands as the request intent.
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    /** Puts face.jpg, [faces] red ovals side by side (200 px apart) on grey, in the app's Pictures album. */
    fun writeFacePhoto(faces: Int = 1) {
        // Width is 200 per face, at least 200 when faces is 0; each 120-wide oval starts at x 40
        // in its cell.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(200 * maxOf(faces, 1), 200, java.awt.image.BufferedImage.TYPE_INT_RGB).apply {
            createGraphics().apply { color = java.awt.Color.GRAY; fillRect(0, 0, width, 200); color = java.awt.Color.RED; repeat(faces) { fillOval(40 + 200 * it, 30, 120, 140) } }
        }, "jpg", java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "face.jpg"))
    }

    /** Starts the app again (a returning user's main screen) and taps the view of that id name in the home grid's header. */
    fun tapHomeHeader(name: String): Activity {
        val main = launch { it.javaClass.name == LaunchTest.MAIN }
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        // Searches each BaseQuickAdapter's header, depth first; the first match wins.
        fun header(view: View): View? =
            ((view as? androidx.recyclerview.widget.RecyclerView)?.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *>)?.headerLayout?.findViewById(id)
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { header(group.getChildAt(it)) } }
        // Waits up to 10 s for the header to be bound.
        follow(10_000, { header(main.window.decorView) != null })
        header(main.window.decorView)!!.performClick()
        return main
    }

    /** Puts a 128x128 photo in the app's Pictures album: a square subject of the colour over [range] on black. */
    fun writePhoto(name: String, rgb: Int, range: IntRange = 32 until 96) {
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(128, 128, java.awt.image.BufferedImage.TYPE_INT_RGB).apply {
            for (x in range) for (y in range) setRGB(x, y, rgb)
        }, "png", java.io.File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), name))
    }

    /** In the camera stand-in a pick opened: the gallery button, the album's photo of that name (else its first), the answer handed to the picker. */
    fun pickFromGallery(name: String? = null): Activity {
        val camera = follow(10_000, { it.javaClass.simpleName == "PictureCameraActivity" })
        viewByName(camera, "ivGallery")!!.performClick()
        val album = shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
        // indexOfFirst gives -1 for an unknown or null name; maxOf turns that into the first item.
        album.clickOnItem(maxOf(0, album.items.indexOfFirst { it.toString() == name }))
        // Runs the pick's posted work before the result is handed back.
        shadowOf(Looper.getMainLooper()).idle()
        // The transparent picker Activity opened the camera, so the camera's result goes back to
        // it.
        return started.last { it.javaClass.simpleName == "PictureSelectorTransparentActivity" }.also { returnResult(camera, it) }
    }

    fun viewByName(activity: Activity, name: String): View? =
        activity.findViewById(app.resources.getIdentifier(name, "id", app.packageName))
}

/** Calls a method of the app's session (AppSessionManager) by name. */
fun session(method: String): Any? {
    val cls = Class.forName("unnamed.AppSessionManager")
    // A Kotlin object's instance is its static INSTANCE field; only no-argument methods can be
    // called.
    return cls.getMethod(method).invoke(cls.getField("INSTANCE").get(null))
}

/** Whether the view or one of its descendants is of the class with that simple name. */
fun hasView(view: View, simpleName: String): Boolean =
    view.javaClass.simpleName == simpleName ||
        (view is ViewGroup && (0 until view.childCount).any { hasView(view.getChildAt(it), simpleName) })

/** Whether some pixel of the picture lies within 16 of the colour in each channel (a JPEG keeps colours near). */
fun hasColour(picture: java.awt.image.BufferedImage, rgb: Int): Boolean = (0 until picture.width).any { x ->
    (0 until picture.height).any { y -> (0..16 step 8).all { Math.abs((picture.getRGB(x, y) shr it and 0xff) - (rgb shr it and 0xff)) <= 16 } }
}

/** The content of the latest dialog (a pop-up's own view). */
fun popup(): View? = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)

/** The stand-in backend of a test class: started on loopback before its tests, stopped after them. */
class Backend : org.junit.rules.ExternalResource() {
    lateinit var server: backend.BackendServer

    override fun before() {
        server = backend.BackendServer.startForApp(null)
    }

    override fun after() {
        server.stop()
    }

    /** Runs [block] with the platform switch on (AppSessionManager.isPremiumActive), then puts back the switch the stand-in ships. */
    fun withPremiumSwitch(block: () -> Unit) {
        server.store.replace("switch.json", com.google.gson.JsonParser.parseString("{\"flag\": true}"))
        try {
            block()
        } finally {
            // Restores the switch from the shipped data file rather than a fixed value.
            server.store.replace("switch.json", com.google.gson.JsonParser.parseString(server.store.dataFile("switch.json").readText()))
        }
    }
}
